/*
 * Collects the fixed strings and integers that theme code uses as keys, resource names and modes,
 * grouped into nested interfaces by area. No logic lives here; each constant is a compile-time
 * value, so code compiled against it carries the literal itself. Interface fields are implicitly
 * public, static and final, so members declared without modifiers behave the same as those that
 * spell them out.
 */
package com.melrevia.u2beu2d1.u2beu2d1.theme;

public class ThemeConstants {
    /**
     * Six of the seven top-level strings equal their own constant names; THEME_BASE_PACKAGE alone
     * is a dotted package-style name.
     */
    public static final String EXIT_AFTER_APPLY_THEME = "EXIT_AFTER_APPLY_THEME";
    public static final String FROM_DIY_THEME = "FROM_DIY_THEME";
    public static final String DONOT_SHOW_LAUNCHER = "DONOT_SHOW_LAUNCHER";
    public final static String NO_ICON_GROUP = "NO_ICON_GROUP";
    public final static String PACKAGE_NAME = "PACKAGE_NAME";
    public final static String THEME_BASE_PACKAGE = "com.telbenex.launcher.theme.base";
    /**
     * Differs from DiyConfigKeys.IS_USING_ONLINE_WALLPAPER_KEY, whose value is the camel-case
     * isUsingOnLineWallpaper, so the two strings never match each other.
     */
    public static final String IS_USING_ONLINE_WALLPAPER = "IS_USING_ONLINE_WALLPAPER";

    public static interface DiyConfigKeys {
        public static final String IS_USING_ONLINE_WALLPAPER_KEY = "isUsingOnLineWallpaper";
        public static final String DIY_CONFIG = "diy.config";
        public static final String IS_LOCAL_DIY = "isLocalDiy";
    }

    public static interface ResourceNames {
        /**
         * Most values are the field name in lower case, but not all: CMLAUNCHER_THEME_VERSION
         * keeps upper case, SOUNDS_3D is 3DSounds and MODEL_3D reverses its parts to 3d_model, so
         * names must come from these constants rather than be built from field names.
         */
        public static final String ALERT_WIDGET_WEATHER = "alert_widget_weather";
        public static final String MENU = "menu";
        public static final String FOLDER_BG = "folder_bg";
        public static final String FOLDER = "folder";
        public static final String WEATHER = "weather";
        public static final String FOLDER_PADDING = "folder_padding";
        public static final String ICON_CROP_PADDING = "icon_crop_padding";
        public static final String FOLDER_MIDDLE = "folder_middle";
        public static final String FOLDER_OFFSETY = "folder_offsety";
        public static final String ICONMASK = "iconmask";
        public static final String FOLDER_SECONDTOP = "folder_secondtop";
        public static final String LIVE_IMAGES = "live_images";
        public static final String SEARCH = "search";
        public static final String ICONBG = "iconbg";
        public static final String ICONBG_LIST = "iconbg_list";
        public static final String CMLAUNCHER_THEME_VERSION = "CMLAUNCHER_THEME_VERSION";
        public static final String TEXTURE_CHARTLET_NEW = "texture_chartlet_new";

        public static final String CHANGEWP_COLOR = "changewp_color";
        public static final String CHANGEWP_ARROW = "changewp_arrow";
        public static final String CHANGEWP_BG = "changewp_bg";
        public static final String CLEAN_BG = "clean_bg";
        public static final String CLEAN_SCALE = "clean_scale";
        public static final String ICONHIGHLIGHT = "iconhighlight";
        public static final String OVERLAY_COLOR_NEW = "overlay_color_new";
        public static final String SCREEN_EFFECT = "screen_effect";
        public static final String WALLPAPER = "wallpaper";
        public static final String SOUNDS = "sounds";
        public static final String SOUNDS_3D = "3DSounds";

        public static final String WIDGETSKIN = "widgetskin";
        public static final String SHORTCUTBAR = "shortcutbar";
        public static final String PAGEINDICATOR = "pageindicator";
        public static final String SINGLE_WALLPAPER = "single_wallpaper";
        public static final String MODEL_3D = "3d_model";
        public static final String SINGLE_BG = "single_bg";

    }

    // 图标状态名称
    public static interface IconStateNames {
        /**
         * Eight names: default, current and add each with an _inverse form, plus add_black and
         * add_white.
         */
        String DEFAULT = "default";
        String CURRENT = "current";
        String ADD = "add";
        String ADD_INVERSE = "add_inverse";
        String DEFAULT_INVERSE = "default_inverse";
        String CURRENT_INVERSE = "current_inverse";
        String ADD_BLACK = "add_black";
        String ADD_WHITE = "add_white";
    }

    public static interface MenuItemNames {
        /**
         * Seven values, each the field name in lower case.
         */
        String DESKTOP_SETTING = "desktop_setting";
        String NEW_FOLDER = "new_folder";
        String SYS_SETTING = "sys_setting";
        String FEEDBACK = "feedback";
        String SCORE = "score";
        String SET_WALLPAPER = "set_wallpaper";
        String ADD_WIDGET = "add_widget";
    }

    // 天气图标名称
    public static interface WeatherIconNames {
        /**
         * Same string as BalloonKeys.BACKGROUND, so the two are told apart only by where they are
         * used.
         */
        String BACKGROUND = "background";

        /**
         * Each name here carries an _upgrade suffix; three also have a night variant, and JUFENG
         * alone has no suffix.
         */
        String QING_UPGRADE = "qing_upgrade";
        String QING_NIGHT_UPGRADE = "qing_night_upgrade";

        String DUOYUN_UPGRADE = "duoyun_upgrade";
        String DUOYUN_NIGHT_UPGRADE = "duoyun_night_upgrade";

        String YIN_UPGRADE = "yin_upgrade";

        String YU_UPGRADE = "yu_upgrade";

        String XUE_UPGRADE = "xue_upgrade";

        String YUJIAXUE_UPGRADE = "yujiaxue_upgrade";

        String WU_UPGRADE = "wu_upgrade";
        String WU_NIGHT_UPGRADE = "wu_night_upgrade";

        String FENG_UPGRADE = "feng_upgrade";

        String LEIYU_UPGRADE = "leiyu_upgrade";

        String JUFENG = "jufeng";

    }

    public static interface ToggleCategoryNames {
        /**
         * Five values, each the field name in lower case.
         */
        String ALL = "all";
        String DATA = "data";
        String TORCH = "torch";
        String WIFI = "wifi";
        String MORE = "more";

    }

    public static interface BalloonKeys {
        String BACKGROUND = "background";
        String BUTTON = "button";
        String BALLOON_BACKGROUND = "balloon_background";
    }

    public static interface AlertClockImageNames {
        /**
         * Three water names numbered 0 to 2, declared from 2 down, plus a ship name and day and
         * night lighthouse names.
         */
        public static final String ALERT_CLOCK_WIDGET_WATER_2 = "alert_clock_widget_water_2";
        public static final String ALERT_CLOCK_WIDGET_WATER_1 = "alert_clock_widget_water_1";
        public static final String ALERT_CLOCK_WIDGET_WATER_0 = "alert_clock_widget_water_0";
        public static final String ALERT_CLOCK_WIDGET_SHIP = "alert_clock_widget_ship";
        public static final String ALERT_CLOCK_WIDGET_LIGHTHOUSE_NIGHT = "alert_clock_widget_lighthouse_night";
        public static final String ALERT_CLOCK_WIDGET_LIGHTHOUSE_DAY = "alert_clock_widget_lighthouse_day";

    }

    public static interface ModelTextureNames {
        /**
         * Twelve names: nine end in _texture and three start with model_.
         */
        public static final String EARTH_TEXTURE = "earth_texture";
        public static final String WALL_TEXTURE = "wall_texture";
        public static final String DOCK_TEXTURE = "dock_texture";
        public static final String DOCK_BOTTOM_TEXTURE = "dock_bottom_texture";
        public static final String LIGHT_BG_TEXTURE = "light_bg_texture";
        public static final String LIGHT_RAY_TEXTURE = "light_ray_texture";
        public static final String MODEL_WALL = "model_wall";
        public static final String MODEL_DOCK = "model_dock";
        public static final String MODEL_LIGHT_RAY = "model_light_ray";
        public static final String LIGHT_TAIL_TEXTURE = "light_tail_texture";
        public static final String OUTER_BALL_TEXTURE = "outer_ball_texture";
        public static final String INNER_TEXTURE = "inner_texture";
    }

    public static interface RotationModes {
        /**
         * Modes run from 1 to 5 with no zero, so an int left at its default of 0 matches none of
         * them.
         */
        public final static int MODE_ONE = 1;
        public final static int MODE_TWO = 2;
        public final static int MODE_THREE = 3;
        public final static int MODE_FOUR = 4;
        public final static int MODE_FIVE = 5;
    }

    public static interface ModeFlags {
        /**
         * Ascending from 0, so numeric comparison orders them low, medium, high, and an int left
         * at its default of 0 reads as MODE_LOW.
         */
        public final static int MODE_LOW = 0;
        public final static int MODE_MEDIUM = 1;
        public final static int MODE_HIGH = 2;
    }
}
