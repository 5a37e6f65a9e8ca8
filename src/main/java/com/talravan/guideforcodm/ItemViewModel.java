package com.talravan.guideforcodm;

import android.content.res.ColorStateList;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

/**
 * Observable model for one card: title, palette color, a ColorResolver and the click callback,
 * plus a Style.Builder carrying the icon tint.
 */
public class ItemViewModel extends BaseObservable {

    /**
     * Field id sent on title changes; the card test shows that notifying another id schedules no
     * rebind.
     */
    private static final int TITLE = 50;

    public final OnItemClickListener itemClickListener;
    public final ColorResolver colorResolver;
    /**
     * Starts with a Builder whose tint is null, so bindTint clears the tint until setTint is
     * called.
     */
    public final ObservableField<Style.Builder> builderField = new ObservableField<>(new Style.Builder());
    public final int color;
    private String title;

    public ItemViewModel(String title, int color, ColorResolver colorResolver, OnItemClickListener itemClickListener) {
        this.title = title;
        this.color = color;
        this.colorResolver = colorResolver;
        this.itemClickListener = itemClickListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The field is assigned before notifying so listeners that re-read getTitle see the new
        // value.
        notifyPropertyChanged(TITLE);
    }

    public Style.Builder getBuilder() {
        return builderField.get();
    }

    public static void bindTint(ImageView view, Style.Builder builder) {
        // A null builder clears any tint rather than throwing.
        view.setImageTintList(builder == null ? null : builder.tint);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CardItem item);
    }

    public static class Style {

        public static class Builder {
            public int mode;
            public int color;
            /**
             * Private, yet read directly by bindTint, which Java allows within the enclosing
             * class.
             */
            private ColorStateList tint;

            /**
             * Returns this so calls can be chained.
             */
            public Builder setTint(ColorStateList tint) {
                this.tint = tint;
                return this;
            }
        }
    }
}
