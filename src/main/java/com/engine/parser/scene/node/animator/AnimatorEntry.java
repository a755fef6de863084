package com.engine.parser.scene.node.animator;

// SKELETON: to be written for real.
public class AnimatorEntry {

    public static AnimatorEntry create(String type, String args) {
        return new AnimatorEntry();
    }
}
