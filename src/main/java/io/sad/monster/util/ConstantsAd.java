/*
 * Holds string keys for ad slots, grouped by name prefix (INTER, OPEN, BANNER, NATIVE). Every
 * value equals its constant's name except INTER_SPLASH.
 */
package io.sad.monster.util;

public class ConstantsAd {

    /**
     * The value is INTER_WELCOME, not the constant's name, so any code that compares or looks up
     * by string must use INTER_WELCOME.
     */
    public static final String INTER_SPLASH = "INTER_WELCOME";
    public static final String INTER_OPEN_WITH_NOTIFY = "INTER_OPEN_WITH_NOTIFY";
    public static final String OPEN_OPEN_WITH_NOTIFY = "OPEN_OPEN_WITH_NOTIFY";
    public static final String OPEN_RESUME = "OPEN_RESUME";
    public static final String OPEN_SPLASH = "OPEN_SPLASH";

    public static final String BANNER_TODO_LIST = "BANNER_TODO_LIST";
    public static final String BANNER_UNIT_CONVERT = "BANNER_UNIT_CONVERT";
    public static final String BANNER_WATER = "BANNER_WATER";
    public static final String BANNER_MONEY = "BANNER_MONEY";
    public static final String BANNER_CALCULATOR = "BANNER_CALCULATOR";

    public static final String NATIVE_TODO_LIST = "NATIVE_TODO_LIST";
    public static final String NATIVE_UNIT_CONVERT = "NATIVE_UNIT_CONVERT";
    public static final String NATIVE_WATER = "NATIVE_WATER";
    public static final String NATIVE_MONEY = "NATIVE_MONEY";
    public static final String NATIVE_CALCULATOR = "NATIVE_CALCULATOR";
    public static final String NATIVE_LANGUAGE = "NATIVE_LANGUAGE";
    public static final String NATIVE_LIST_FILE = "NATIVE_LIST_FILE";
    public static final String NATIVE_UNIT = "NATIVE_UNIT";

    public static final String INTER_TODO_LIST = "INTER_TODO_LIST";
    public static final String INTER_MONEY = "INTER_MONEY";
    public static final String INTER_TOOLS = "INTER_TOOLS";
}
