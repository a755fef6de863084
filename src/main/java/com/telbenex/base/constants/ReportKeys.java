/*
 * Defines string constants used as report keys, step codes and event names. Each value is a
 * compile-time constant that javac inlines into callers, so changing one means recompiling the
 * classes that use it. Nothing here is computed or shared as mutable state.
 */
package com.telbenex.base.constants;

public class ReportKeys {
    public static final String SHOW_LINE = "showline";

    /**
     * Step codes hold their number as a string. The values run 1 to 18, then 22 to 32, then 40,
     * with STEP_0 declared separately below.
     */
    public static final String STEP_1 = "1";
    public static final String STEP_2 = "2";
    public static final String STEP_3 = "3";
    public static final String STEP_4 = "4";
    public static final String STEP_5 = "5";
    public static final String STEP_6 = "6";
    public static final String STEP_7 = "7";
    public static final String STEP_8 = "8";
    public static final String STEP_9 = "9";
    public static final String STEP_10 = "10";
    public static final String STEP_11 = "11";
    public static final String STEP_12 = "12";
    public static final String STEP_13 = "13";
    public static final String STEP_14 = "14";
    public static final String STEP_15 = "15";
    public static final String STEP_16 = "16";
    public static final String STEP_17 = "17";
    public static final String STEP_18 = "18";
    public static final String STEP_22 = "22";
    public static final String STEP_23 = "23";
    public static final String STEP_24 = "24";
    public static final String STEP_25 = "25";
    public static final String STEP_26 = "26";
    public static final String STEP_27 = "27";
    public static final String STEP_28 = "28";
    public static final String STEP_29 = "29";
    public static final String STEP_30 = "30";
    public static final String STEP_31 = "31";
    public static final String STEP_32 = "32";
    public static final String STEP_40 = "40";

    public static final String STEP_0 = "0";

    // 本地包安装
    public static final String CM_INSTALLED = "cminstalled";
    /**
     * These keys continue the installed-package group started by CM_INSTALLED. The launcher key's
     * value is shortened to cmlinstalled.
     */
    public static final String HD_INSTALLED = "hdinstalled";
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String CM_LAUNCHER_INSTALLED = "cmlinstalled";

    /**
     * A generic action value, distinct from the event names that follow.
     */
    public static final String CLICK = "click";

    /**
     * Every event name below starts with beautify_, and the ad events add an adSDK_ segment.
     * String comparison in Java is case-sensitive, so mixed-case values such as LoadAD must be
     * sent exactly as written.
     */
    public static final String THEME_BACK_CLICK_EVENT =
            "beautify_theme_back_click";

    public static final String THEME_OPEN_EVENT =
            "beautify_theme_open";
    //主题详情
    public static final String THEME_DETAIL_EVENT =
            "beautify_theme_detail";
    //点击应用
    public static final String THEME_SET_EVENT =
            "beautify_theme_set";

    public static final String THEME_RESULT_EVENT =
            "beautify_theme_result";

    /**
     * This value is THEME_RESULT_EVENT's value plus a _line suffix, so a prefix match on the
     * result event would also catch it.
     */
    public static final String RESULT_LINE_EVENT =
            "beautify_theme_result_line";

    public static final String THEME_SHOW_RESULT_EVENT =
            "beautify_theme_showresult";

    //隐私条款请求
    public static final String PRIVACY_REQUEST_EVENT =
            "beautify_privacyrequest";
    //隐私条款
    public static final String PRIVACY_EVENT =
            "beautify_privacy";

    //ad LoadAD
    public static final String AD_LOAD_EVENT =
            "beautify_theme_adSDK_LoadAD";

    //ad showAD
    public static final String AD_SHOW_EVENT =
            "beautify_theme_adSDK_showAD";

    //ad clickAD
    public static final String AD_CLICK_EVENT =
            "beautify_theme_adSDK_clickAD";

    //ad ReturnAD
    public static final String AD_RETURN_EVENT =
            "beautify_theme_adSDK_ReturnAD";

    /**
     * Action values that name display and click stages, including window and retention prompts.
     * Like the step codes, they are plain lowercase strings.
     */
    public static final String SHOW_CASE = "showcase";
    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";
    public static final String WINDOW_SHOW = "windowshow";
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String RETENTION_CLICK = "retentionclick";

    public static final String SHOW_RESULT = "showresult";
    public static final String RESULT = "result";

    /**
     * Parameter keys such as themeid or loadtime, each written lowercase without separators.
     */
    public static final String VALUE = "value";
    public static final String PLACE = "place";
    public static final String BIG_THEME = "bigtheme";
    public static final String THEME_ID = "themeid";
    public static final String ACTION = "action";
    public static final String INLET = "inlet";

    /**
     * CONTEXT and CLASS reuse Java words, but their values are just the lowercase strings context
     * and class.
     */
    public static final String CONTEXT = "context";
    public static final String CLASS = "class";

    public static final String LOAD_TIME = "loadtime";
}
