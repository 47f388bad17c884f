/*
 * Describes a theme on disk by a root directory, a package name kept in the inherited packageName
 * field, and a folder name.
 */
package com.melrevia.u2beu2d1.u2beu2d1.theme;

public class ThemeLocation extends ThemeBase {
    // 根路径, 主题位于其下的 theme 文件夹
    public String rootPath;

    // 主题文件夹的名字
    public String themeName;

    public ThemeLocation(String rootPath, String themePkg, String themeName) {
        this.rootPath = rootPath;
        this.packageName = themePkg;
        this.themeName = themeName;
    }

    public String getThemePath() {
        // Joins as rootPath/theme/themeName, e.g. /r and blue give /r/theme/blue; a null themeName
        // yields null.
        return themeName != null ? rootPath + "/theme" + "/" + themeName : null;
    }

}
