/*
 * Turns palette indices into ColorSpec objects and derives a theme-dimmed copy of a color for
 * disabled states.
 */
package com.talravan.guideforcodm;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class ColorResolver {

    private final int[] palette;

    public ColorResolver(int[] palette) {
        this.palette = palette;
    }

    public ColorSpec resolveSpec(int index) {
        // An index at or past the palette length gives null instead of throwing; a negative index
        // still throws.
        return index < palette.length ? new ColorSpec(palette[index]) : null;
    }

    public static int resolveColor(Context context, int color) {
        final TypedValue disabledAlpha = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, disabledAlpha, true);
        // Scales the color's own alpha by the theme's disabledAlpha float, e.g. opaque 255 with
        // disabledAlpha 0.5 rounds to 128, while the RGB bits are kept.
        final int alpha = Math.round(Color.alpha(color) * disabledAlpha.getFloat());
        return (alpha << 24) | (color & 0xFFFFFF);
    }
}
