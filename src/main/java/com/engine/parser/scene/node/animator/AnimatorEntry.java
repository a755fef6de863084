package com.engine.parser.scene.node.animator;

/**
 * One animation: its type and its numeric arguments.
 */
public class AnimatorEntry {
    private final String type;
    private final float[] values;

    protected AnimatorEntry(String type, float[] values) {
        this.type = type;
        this.values = values;
    }

    /**
     * The type with the comma-separated float values of args; null or empty args give none.
     */
    public static AnimatorEntry create(String type, String args) {
        String[] parts = args == null || args.isEmpty() ? new String[0] : args.split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Float.parseFloat(parts[i].trim());
        }
        return new AnimatorEntry(type, values);
    }

    public String getType() {
        return type;
    }

    public float[] getValues() {
        return values;
    }
}
