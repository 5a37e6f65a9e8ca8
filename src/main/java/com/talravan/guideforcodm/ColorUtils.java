/*
 * Static helpers that judge a color's lightness, force a fixed alpha onto a color, and build an
 * enabled/disabled ColorStateList.
 */
package com.talravan.guideforcodm;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class ColorUtils {

    /**
     * 0xDE is 222 of 255, about 87% opacity.
     */
    private static final int HIGH_EMPHASIS_ALPHA = 0xDE;

    public static boolean isDark(int color) {
        return Color.luminance(color) < 0.5f;
    }

    public static int adjustColor(int color) {
        return (HIGH_EMPHASIS_ALPHA << 24) | (color & 0xFFFFFF);
    }

    public static ColorStateList createStateList(int normal, int disabled) {
        // State sets match in order, so the disabled entry must come before the empty set, which
        // matches any state and acts as the default.
        return new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {disabled, normal});
    }
}
