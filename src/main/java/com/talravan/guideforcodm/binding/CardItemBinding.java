/*
 * Binds a card layout (card, image, separator, title) to an ItemViewModel, a CardItem and a label,
 * and records what changed as bits in dirtyFlags. setVariable and the property callbacks routed
 * through onFieldChange set bits and request a rebind. executeBindings takes and clears the mask
 * under the lock, works out the background colour, tint builder and title only for the dirty
 * groups, then writes them into the views. Card clicks go through the numbered click listener into
 * onClick, which forwards to the view model's item click listener. Bit 0x100 comes from
 * invalidateAll and runs the one-time click and padding setup.
 */
package com.talravan.guideforcodm.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talravan.guideforcodm.CardItem;
import com.talravan.guideforcodm.ColorSpec;
import com.talravan.guideforcodm.ColorResolver;
import com.talravan.guideforcodm.ColorUtils;
import com.talravan.guideforcodm.ItemViewModel;
import com.talravan.guideforcodm.ViewAdapters;

public class CardItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewsWithIds = null;
    
    public final ImageView image;
    private CardItemBinding ownerBinding;
    private String label;
    private CardItem item;
    private ItemViewModel viewModel;
    public final CardView card;
    public final View separator;
    private int tint;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100.
     * Bits: 0x1 view model set or all its properties changed, 0x4 label, 0x10 item, 0x20/0x40/0x80
     * view model properties 44/3/50, 0x100 full rebind.
     */
    private long dirtyFlags = -1;
    public final TextView title;
    private final View.OnClickListener clickListener;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 is the view model (registered in setVariable), slot 1 is
        // dispatched to onChangeItem.
        super(bindingComponent, root, 2);
        // mapBindings fills four slots from the layout: 0 card, 1 image, 2 separator, 3 title;
        // each view's tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.separator = (View) bindings[2];
        this.separator.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        // A single listener instance; executeBindings attaches it to the card only under the
        // full-rebind bit.
        this.clickListener = new OnClickListener(this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this one bit makes every
                // view group recompute on the next pass.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }
    @Override
    public final void onClick(View view) {
        // Copies both fields into locals so the null check and the call use the same view model;
        // the item is passed on even when null.
        final ItemViewModel viewModel = this.viewModel;
        final CardItem item = this.item;
        if (viewModel != null && viewModel.itemClickListener != null) {
            viewModel.itemClickListener.onItemClick(view, item);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 30 : {
                final ItemViewModel viewModel = (ItemViewModel) variable;
                // keep the view model registered as local field 0
                if (viewModel == null) {
                    super.unregisterFrom();
                } else {
                    final ViewDataBinding.PropertyListener listener = localFieldObservers[0];
                    if (listener != null) {
                        // Re-registers only when a different object arrives, so setting the same
                        // view model twice keeps its existing listener.
                        if (listener.target != viewModel) {
                            super.unregisterFrom();
                            super.registerTo(viewModel, CREATE_PROPERTY_LISTENER);
                        }
                    } else {
                        super.registerTo(viewModel, CREATE_PROPERTY_LISTENER);
                    }
                }
                this.viewModel = viewModel;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                break;
            }
            // Stored without a dirty bit or rebind; returning early also skips
            // notifyPropertyChanged.
            case 21 :
                this.ownerBinding = (CardItemBinding) variable;
                return true;
            case 54 :
                this.label = (String) variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                break;
            case 42 :
                this.tint = (Integer) variable;
                return true;
            case 26 :
                this.item = (CardItem) variable;
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                break;
            default :
                return false;
        }
        // Only cases that break out of the switch reach here; ids returning early notify nothing.
        notifyPropertyChanged(variableId);
        super.requestRebind();
        return true;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Unknown slots return false, which tells the framework no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeItem(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as replacing the view
        // model and redraws all view-model-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock; a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ItemViewModel viewModel = this.viewModel;
        final String label = this.label;
        CharSequence titleText;
        ColorSpec spec;
        ItemViewModel.Style.Builder builder;
        // 0x1e1 is the union of the spec, title and tint masks, so the whole view model block is
        // skipped when only the label changed.
        if ((dirtyFlags & 0x1e1L) != 0) {
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null && viewModel.colorResolver != null) {
                spec = viewModel.colorResolver.resolveSpec(1);
            } else {
                spec = null;
            }
            if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                titleText = viewModel.getTitle();
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                int color;
                ItemViewModel.Style.Builder styleBuilder;
                if (viewModel != null) {
                    if (viewModel.builderField != null) {
                        viewModel.builderField.get();
                    }
                    styleBuilder = viewModel.getBuilder();
                    color = viewModel.color;
                } else {
                    styleBuilder = null;
                    color = 0;
                }
                // The builder is configured with mode 1, the view model's colour and a tint list
                // before bindTint applies it to the image.
                if (styleBuilder != null) {
                    styleBuilder.mode = 1;
                }
                ColorStateList tintList;
                if (viewModel != null) {
                    final Context context = this.root.getContext();
                    // white on dark colors, black otherwise
                    final int tintColor = ColorUtils.adjustColor(ColorUtils.isDark(color) ? Color.WHITE : Color.BLACK);
                    tintList = ColorUtils.createStateList(tintColor, ColorResolver.resolveColor(context, tintColor));
                } else {
                    tintList = null;
                }
                if (styleBuilder != null) {
                    styleBuilder.color = color;
                }
                if (styleBuilder != null) {
                    builder = styleBuilder.setTint(tintList);
                } else {
                    builder = null;
                }
            } else {
                builder = null;
            }
        } else {
            titleText = null;
            spec = null;
            builder = null;
        }
        // The label becomes the content description of both the image and the separator.
        if ((dirtyFlags & 0x104) != 0)  {
            ViewAdapters.setContentDescription(this.image, label);
            ViewAdapters.setContentDescription(this.separator, label);
        }
        if ((dirtyFlags & 0x121) != 0)  {
            ItemViewModel.bindTint(this.image, builder);
        }
        if ((dirtyFlags & 0x141) != 0)  {
            // A spec colour of 0 is treated as no background and clears the drawable.
            if (spec != null && spec.color != 0) {
                ViewAdapters.setBackgroundDrawable(this.image, new ColorDrawable(spec.color));
            } else {
                ViewAdapters.setBackgroundDrawable(this.image, null);
            }
        }
        if ((dirtyFlags & 0x100) != 0)  {
            this.card.setOnClickListener(this.clickListener);
            // distance from the last baseline to the bottom: 12dp
            final int lastBaselineToBottom = (int) (12.0F * this.root.getContext().getResources().getDisplayMetrics().density + 0.5);
            // Font padding is turned off so the bottom padding computed below alone sets the
            // baseline-to-bottom distance.
            this.title.setIncludeFontPadding(false);
            final Paint.FontMetricsInt fontMetrics = this.title.getPaint().getFontMetricsInt();
            final int fontDiff = lastBaselineToBottom - fontMetrics.descent;
            // Padding is the larger of the two: with descent 8 and bottom 10, 24 px gives fontDiff
            // 16 and padding 16, while 12 px gives fontDiff 4 and padding 10, so glyphs below the
            // baseline are never clipped.
            final int bottomPadding = fontDiff < fontMetrics.bottom ? fontMetrics.bottom : fontDiff;
            this.title.setPadding(this.title.getPaddingLeft(), this.title.getPaddingTop(), this.title.getPaddingRight(), bottomPadding);
        }
        if ((dirtyFlags & 0x181) != 0)  {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
}
