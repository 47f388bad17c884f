/*
 * Holds compile-time feature switches and the default theme name; each use of a switch is fixed
 * when the code using it is compiled.
 */
package com.telbenex.base.theme;

public class ThemeConfig {
    public static final boolean FLAG_FIRST = true;
    public static final boolean FLAG_SECOND = true;
    public static final boolean FLAG_THIRD = false;
    public static final boolean FLAG_FOURTH = true;
    public static final boolean FLAG_FIFTH = false;
    public static final boolean FLAG_SIXTH = true;
    public static final String DEFAULT_THEME = "themedefault";

    public ThemeConfig() {
    }
}
