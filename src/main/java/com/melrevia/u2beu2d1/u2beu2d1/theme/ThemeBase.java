/*
 * Carries one value: the name of the package a theme is installed in.
 */
package com.melrevia.u2beu2d1.u2beu2d1.theme;

public class ThemeBase {
    // 主题所在的包名
    public String packageName;
}
