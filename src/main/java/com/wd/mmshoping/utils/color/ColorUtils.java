/*
 * Integer ARGB colour constants, each with full alpha, for colours that are set from code rather
 * than from resources.
 */
package com.wd.mmshoping.utils.color;

/**
 * Colours set from code (status bars, title bars, texts).
 */
public class ColorUtils {

    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK_333333 = 0xFF333333;
    public static final int GRAY_FAFAFA = 0xFFFAFAFA;
    public static final int RED_FC6637 = 0xFFFC6637;
    public static final int RED_E03E44 = 0xFFE03E44;
    public static final int Color_FF734A = 0xFFFF734A;
    public static final int Color_F1481D = 0xFFF1481D;
    public static final int Color_F5A43E = 0xFFF5A43E;

    /**
     * The private constructor means the class only serves its constants.
     */
    private ColorUtils() {
    }
}
