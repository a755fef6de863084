package com.engine.parser.scene.node.animator;

import java.util.List;

/**
 * A group of animations and the number of times it repeats.
 */
public class AnimatorSet extends AnimatorEntry {
    private final List<AnimatorEntry> entries;
    private final int repeatCount;

    public AnimatorSet(List<AnimatorEntry> entries, int repeatCount) {
        super(null, new float[0]);
        this.entries = entries;
        this.repeatCount = repeatCount;
    }

    public List<AnimatorEntry> getEntries() {
        return entries;
    }

    public int getRepeatCount() {
        return repeatCount;
    }
}
