/*
 * Wraps a CameraController as a scene node and maps script commands onto it. create reads preview
 * size, front/back choice, a frame-rate cap and a color effect from an attribute map. It fills in
 * defaults for missing entries and builds the controller. invoke runs the matching camera action
 * and then passes every command on to EmitterItem.invoke.
 */
package com.engine.parser.node;

import com.cmcm.gl.engine.c3dengine.object.Object3D;
import com.engine.parser.scene.SceneContext;
import com.engine.parser.scene.node.camera.CameraController;

import java.util.Map;

import theme_engine.script.CommandParser;

public class CameraNode extends EmitterItem {
    private final CameraController camera;
    public CameraNode(SceneContext context, Object3D node) {
        super(context, node);
        // A non-CameraController node throws ClassCastException here. A null node passes the cast
        // and leaves camera null, which the checks in invoke allow for.
        camera = (CameraController) node;
    }

    public final static String KEY_PREVIEW_WIDTH="previewWidth";
    public final static String KEY_PREVIEW_HEIGHT="previewHeight";
    public final static String KEY_IS_FRONT_CAMERA="isFrontCamera";
    public final static String KEY_MAX_FPS="maxFPS";
    public final static String KEY_COLOR_EFFECT="colorEffect";

    public final static String CMD_PAUSE_CAMERA = "pauseCamera";
    public final static String CMD_RESUME_CAMERA = "resumeCamera";
    public final static String CMD_ROTATE_CAMERA="rotateCamera";
    public final static String CMD_SWITCH_TO_FRONT_CAMERA="switchtoFrontCamera";
    public final static String CMD_SWITCH_TO_BACK_CAMERA="switchtoBackCamera";
    public final static String CMD_TAKE_PICTURE="takePicture";
    public final static String CMD_SET_COLOR_EFFECT="setColorEffect";
    /**
     * 根据属性表创建相机节点，未给出的属性使用默认值。
     */
    public static CameraNode create(Map attributes, SceneContext sceneContext) {
        // Defaults are a 1080×1920 preview, the back camera, 60 fps and effect "none". The
        // controller's third argument is always false.
        int previewWidth = 1080;
        int previewHeight = 1920;
        boolean isFrontCamera = false;
        int maxFPS = 60;
        String colorEffect = "none";

        // Presence is tested with containsKey, so a key that maps to an empty or null value still
        // reaches Integer.parseInt and throws.
        if (attributes.containsKey(KEY_PREVIEW_WIDTH)) {
            previewWidth = Integer.parseInt((String) attributes.get(KEY_PREVIEW_WIDTH));
        }
        if (attributes.containsKey(KEY_PREVIEW_HEIGHT)) {
            previewHeight = Integer.parseInt((String) attributes.get(KEY_PREVIEW_HEIGHT));
        }
        if (attributes.containsKey(KEY_IS_FRONT_CAMERA)) {
            isFrontCamera = Boolean.parseBoolean((String) attributes.get(KEY_IS_FRONT_CAMERA));
        }
        if (attributes.containsKey(KEY_MAX_FPS)) {
            maxFPS = Integer.parseInt((String) attributes.get(KEY_MAX_FPS));
        }
        if (attributes.containsKey(KEY_COLOR_EFFECT)) {
            colorEffect = (String) attributes.get(KEY_COLOR_EFFECT);
        }
        return new CameraNode(sceneContext,
                new CameraController(previewWidth, previewHeight, false, isFrontCamera, maxFPS, colorEffect));
    }

    @Override
    public CommandParser.Value invoke(String command, CommandParser.Value... param) {
        if (CMD_PAUSE_CAMERA.equals(command)) {
            if(camera!=null){
               camera.pause();
            }
        }else if (CMD_RESUME_CAMERA.equals(command)) {
            if(camera!=null){
                camera.resume();
            }
        }else if(CMD_SWITCH_TO_FRONT_CAMERA.equals(command)){
            if(camera!=null){
               camera.setFrontCamera(true);
                camera.resume();
            }
        }else if(CMD_SWITCH_TO_BACK_CAMERA.equals(command)){
            if(camera!=null){
                camera.setFrontCamera(false);
                camera.resume();
            }
        }else if(CMD_ROTATE_CAMERA.equals(command)) {
            if(camera!=null)
            camera.rotate();
        }else if(CMD_SET_COLOR_EFFECT.equals(command)) {
            if(camera!=null){
                camera.setColorEffect(param[0].stringValue);
                camera.resume();
            }
        }else if (CMD_TAKE_PICTURE.equals(command)) {
              if(camera!=null){
                  camera.takePicture();
              }
        }

        return super.invoke(command, param);
    }
}
