/*
 * Wraps one ARGB color int, as returned by ColorResolver.resolveSpec.
 */
package com.talravan.guideforcodm;

public class ColorSpec {

    public final int color;

    public ColorSpec(int color) {
        this.color = color;
    }
}
