/*
 * Static pass-through setters that take the view first and forward a content description or a
 * background drawable to it.
 */
package com.talravan.guideforcodm;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewAdapters {

    public static void setContentDescription(View view, String description) {
        view.setContentDescription(description);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        // A null drawable removes the background.
        view.setBackground(drawable);
    }
}
