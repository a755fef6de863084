/*
 * Keeps an ordered list of animation type strings, a parallel list of argument strings and a
 * repeat count, and turns them into one AnimatorSet. The lists are filled in one of two ways.
 * parse reads them from an element's attributes and replaces them all at once through
 * setAnimations. Script calls to addAnimation append one pair at a time. createAnimator then pairs
 * entry i of each list into an AnimatorEntry, so both lists must stay the same length.
 */
package com.engine.parser.animation;

import android.text.TextUtils;

import com.engine.parser.scene.node.animator.AnimatorEntry;
import com.engine.parser.scene.node.animator.AnimatorSet;

import java.util.ArrayList;

import theme_engine.model.Element;
import theme_engine.script.CommandParser;
import theme_engine.script.ScriptObject;

public class AnimatorSequence implements ScriptObject {
    /**
     * Raw list of type strings, read back with casts to String; index i matches index i of
     * animArgList.
     */
    private ArrayList animTypeList;
    private ArrayList animArgList;
    private int repeatCount;

    public AnimatorSequence() {
        animTypeList = new ArrayList();
        animArgList = new ArrayList();
        repeatCount = 0;
    }

    private static final String KEY_ANIM_NUM = "animNum";
    private static final String KEY_ANIM_TYPE = "animType";
    private static final String KEY_ANIM_ARGS = "animArgs";
    private static final String KEY_ANIM_REPEAT = "animRepeat";
    /**
     * With no animNum, it reads one animType/animArgs pair and keeps it only if both are
     * non-empty. With animNum = 2, it reads animType0/animArgs0 and animType1/animArgs1 and adds
     * them even when absent, as null. A missing animRepeat gives a repeat of 0.
     */
    public static AnimatorSequence parse(AnimatorSequence animatorSequence, Element element) {
        ArrayList<String> animList = new ArrayList<String>();
        final ArrayList<String> animArgs = new ArrayList<String>();
        String animNumStr=(String) element.getAttributes().get(KEY_ANIM_NUM);
        if(TextUtils.isEmpty(animNumStr)) {
            //单个动画
            String type = (String) element.getAttributes().get(KEY_ANIM_TYPE);
            String args = (String) element.getAttributes().get(KEY_ANIM_ARGS);
            if (!TextUtils.isEmpty(type)&&!TextUtils.isEmpty(args)) {
                animList.add(type);
                animArgs.add(args);
            }
        }else {
            //多个动画
            int animNum = Integer.parseInt(animNumStr);
            for (int j = 0; j < animNum; j ++) {
                String type = (String) element.getAttributes().get(KEY_ANIM_TYPE + j);
                String args = (String) element.getAttributes().get(KEY_ANIM_ARGS + j);
                animList.add(type);
                animArgs.add(args);
            }
        }
        String repStr=(String) element.getAttributes().get(KEY_ANIM_REPEAT);
        int repeat = 0;
        if (!TextUtils.isEmpty(repStr)) {
            repeat = Integer.parseInt(repStr);
        }
        // The new lists replace the instance's lists rather than being merged, so entries added
        // earlier are dropped.
        animatorSequence.setAnimations(animList, animArgs, repeat);
        return animatorSequence;
    }
    private static final String CMD_ADD_ANIMATION="addAnimation";

    private static final String CMD_ADD_ANIMATORS="addAnimators";
    /**
     * Entries are built in list order and wrapped with the current repeat count; each call builds
     * a new AnimatorSet.
     */
    public AnimatorEntry createAnimator(){
        ArrayList<AnimatorEntry> animatorEntries = new ArrayList();
        for(int i=0;i<animTypeList.size();i++){
            AnimatorEntry entry = AnimatorEntry.create((String)animTypeList.get(i),(String)animArgList.get(i));
            animatorEntries.add(entry);
        }
        return new AnimatorSet(animatorEntries, repeatCount);
    }
    private static final String CMD_GET_ANIMATOR= "getAnimator";
    private static final String CMD_SET_REPEAT = "setRepeat";
    @Override
    public CommandParser.Value invoke(String method, CommandParser.Value... params) {
        CommandParser.Value result = null;
        if (CMD_GET_ANIMATOR.equals(method)) {
            result = new CommandParser.Value(CommandParser.Value.TYPE_OBJECT, createAnimator());
            result = result.clone();
        } else if (CMD_SET_REPEAT.equals(method)) {
            setRepeatCount((int) params[0].floatValue);
        } else if(CMD_ADD_ANIMATORS.equals(method)){
            addAnimation(params);
        }else if(CMD_ADD_ANIMATION.equals(method)){
            addAnimation(params);
        }

        return result;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /**
     * The lists are stored by reference, so later addAnimation calls append to the caller's lists.
     */
    public void setAnimations(ArrayList animationTypeList,ArrayList animationArgList,int repeatCount){

        this.animTypeList = animationTypeList;
        this.animArgList = animationArgList;
        this.repeatCount = repeatCount;
    }
    /**
     * 第一个参数为动画类型，其余参数以逗号连接作为动画参数。
     */
    public void addAnimation(CommandParser.Value... params) {
        if(params!=null){
              // A non-null but empty params array fails here on params[0].
              String type=params[0].stringValue;
              String args="";
                for(int i=1;i<params.length;i++){

                    // Only the float value of each later parameter is used, written in float form.
                    // For example, "rotate", 1, 90 gives the args "1.0,90.0", and a type with no
                    // numbers gives "".
                    args+=params[i].floatValue;
                    if(i!=(params.length-1)){
                        args+=",";
                    }
                }
            animTypeList.add(type);
            animArgList.add(args);
        }
    }
}
