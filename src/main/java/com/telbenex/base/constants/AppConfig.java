/*
 * Holds app-wide constants: a default theme name and boolean flags. The three FLAG_ON values are
 * blank finals, so javac does not inline them, and reading one triggers class initialization.
 */
package com.telbenex.base.constants;

public class AppConfig {
    public static final String THEME_DEFAULT = "themedefault";
    public static final boolean FLAG_ENABLED = true;
    public static final boolean FLAG_DISABLED = false;
    public static final boolean FLAG_OFF = false;
    public static final boolean FLAG_ON_TERTIARY;
    public static final boolean FLAG_ON_PRIMARY;
    public static final boolean FLAG_ON_SECONDARY;

    // set at class initialization rather than as compile-time constants
    static {
        FLAG_ON_PRIMARY = true;
        FLAG_ON_SECONDARY = true;
        FLAG_ON_TERTIARY = true;
    }
}
