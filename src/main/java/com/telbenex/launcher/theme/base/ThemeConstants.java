/*
 * Groups shared string and integer constants: a few top-level keys plus nested interfaces for
 * status and mode codes, color modes, categories, menu actions, weather backgrounds, theme
 * resource names and DIY settings. Fields in the interfaces are implicitly public static final and
 * are reached through the nested name, for example ThemeConstants.DiyKeys.CONFIG_FILE_NAME.
 */
package com.telbenex.launcher.theme.base;

/**
 * 主题的一些静态常量
 */

public class ThemeConstants {
    /**
     * Differs in spelling and case from DiyKeys.ONLINE_WALLPAPER_FLAG, so the two strings are not
     * interchangeable.
     */
    public static final String ONLINE_WALLPAPER_KEY = "IS_USING_ONLINE_WALLPAPER";
    public static final String NO_ICON_GROUP_KEY = "NO_ICON_GROUP";
    public static final String PACKAGE_NAME_KEY = "PACKAGE_NAME";

    /**
     * 主题设置中的状态码
     */
    public interface StatusCodes {
        /**
         * The numeric values overlap with ModeCodes (both define CODE_ONE as 1), so a bare int
         * does not tell which group it belongs to.
         */
        int CODE_ZERO = 0;
        int CODE_ONE = 1;
        int CODE_TWO = 2;
    }

    /**
     * 主题中配置的方案ID
     */
    public interface ModeCodes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
    }

    /**
     * 各种颜色模式
     */
    public interface ColorModeKeys {
        /**
         * Each inverse variant is its base value plus the suffix _inverse.
         */
        String DEFAULT = "default";
        String CURRENT = "current";
        String DEFAULT_INVERSE = "default_inverse";
        String CURRENT_INVERSE = "current_inverse";
        String ADD = "add";
        String ADD_WHITE = "add_white";
        String ADD_BLACK = "add_black";
        String ADD_INVERSE = "add_inverse";
    }

    /**
     * 主题中的集合分类
     */
    public interface CategoryKeys {
        String WIFI = "wifi";
        String DATA = "data";
        String TORCH = "torch";
        String MORE = "more";
        String ALL = "all";
    }

    /**
     * 菜单中按钮
     */
    public interface MenuActionKeys {
        String DESKTOP_SETTING = "desktop_setting";
        String FEEDBACK = "feedback";
        String SYS_SETTING = "sys_setting";
        String SCORE = "score";
        String ADD_WIDGET = "add_widget";
        String NEW_FOLDER = "new_folder";
        String SET_WALLPAPER = "set_wallpaper";
    }

    /**
     * 天气背景相关
     */
    public interface WeatherBackgroundKeys {
        /**
         * Most names end in _upgrade; JUFENG and BACKGROUND do not, so new entries cannot assume
         * the suffix.
         */
        String DUOYUN_UPGRADE = "duoyun_upgrade";
        String QING_NIGHT_UPGRADE = "qing_night_upgrade";
        String WU_NIGHT_UPGRADE = "wu_night_upgrade";
        String DUOYUN_NIGHT_UPGRADE = "duoyun_night_upgrade";
        String QING_UPGRADE = "qing_upgrade";
        String WU_UPGRADE = "wu_upgrade";
        String FENG_UPGRADE = "feng_upgrade";
        String XUE_UPGRADE = "xue_upgrade";
        String JUFENG = "jufeng";
        String YU_UPGRADE = "yu_upgrade";
        String YUJIAXUE_UPGRADE = "yujiaxue_upgrade";
        String BACKGROUND = "background";
        String LEIYU_UPGRADE = "leiyu_upgrade";
        String YIN_UPGRADE = "yin_upgrade";
    }

    /**
     * 主题资源的key
     */
    public interface ThemeResourceKeys {
        /**
         * The only upper-case value in this group, unlike the lower-case resource names below it.
         */
        String THEME_VERSION_KEY = "CMLAUNCHER_THEME_VERSION";

        String ICONBG_LIST = "iconbg_list";
        String FOLDER = "folder";
        String FOLDER_BG = "folder_bg";
        String FOLDER_MIDDLE = "folder_middle";
        String FOLDER_PADDING = "folder_padding";
        String FOLDER_SECOND_TOP = "folder_secondtop";
        String FOLDER_OFFSET_Y = "folder_offsety";
        String WALLPAPER = "wallpaper";
        String MENU = "menu";
        String WEATHER = "weather";
        String SHORTCUT_BAR = "shortcutbar";
        String SINGLE_BG = "single_bg";
        String ICON_HIGHLIGHT = "iconhighlight";
        String CLEAN_BG = "clean_bg";
        String CLEAN_SCALE = "clean_scale";
        String ICON_MASK = "iconmask";
        String ICON_CROP_PADDING = "icon_crop_padding";
        String ICONBG = "iconbg";
        String PAGE_INDICATOR = "pageindicator";
        String CHANGEWP_BG = "changewp_bg";
        String CHANGEWP_COLOR = "changewp_color";
        String CHANGEWP_ARROW = "changewp_arrow";
    }

    /**
     * Diy 相关
     */
    public interface DiyKeys {
        /**
         * A file name rather than a key, unlike the two flags that follow.
         */
        String CONFIG_FILE_NAME = "diy.config";
        /**
         * Flag values use camel case, unlike the upper-case keys at the top of the class.
         */
        String LOCAL_DIY_FLAG = "isLocalDiy";
        String ONLINE_WALLPAPER_FLAG = "isUsingOnLineWallpaper";
    }
}
