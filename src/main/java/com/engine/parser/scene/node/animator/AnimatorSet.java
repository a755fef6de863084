package com.engine.parser.scene.node.animator;

import java.util.List;

// SKELETON: to be written for real.
public class AnimatorSet extends AnimatorEntry {

    public AnimatorSet(List<AnimatorEntry> entries, int repeatCount) {
    }
}
