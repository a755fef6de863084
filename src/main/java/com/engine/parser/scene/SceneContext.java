package com.engine.parser.scene;

import android.content.Context;

import theme_engine.ParseListener;
import theme_engine.model.BaseModel;
import theme_engine.script.ScriptEngine;

// SKELETON: to be written for real.
public class SceneContext implements ParseListener {

    public SceneContext(Context context, ScriptEngine scriptEngine) {
    }

    @Override
    public void onDocumentStart() {
    }

    @Override
    public void onDocumentEnd() {
    }

    @Override
    public void onElementStart(BaseModel model) {
    }

    @Override
    public void onElementEnd(BaseModel model) {
    }

    public void stop() {
    }
}
