/*
 * Holds a single LinearLayout root and a set of variables that setVariable stores without marking
 * anything dirty or requesting a rebind. Five observable slots map property changes into dirty
 * bits 0x1 through 0x10 via onFieldChange, each reacting only to field id 0. executeBindings
 * clears the mask and writes nothing to the container.
 */
package com.talravan.guideforcodm.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talravan.guideforcodm.CardItem;
import com.talravan.guideforcodm.ItemViewModel;

public final class ContainerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewsWithIds = null;
    
    public final LinearLayout container;
    private String label;
    private ViewDataBinding childBinding;
    private ObservableInt position;
    private ObservableInt count;
    private ObservableBoolean expanded;
    private ItemViewModel viewModel;
    private int tint;
    private int size;
    private CardItem item;
    private long dirtyFlags = -1;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, numbered 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // The layout maps to one view; slot 0 is the root LinearLayout.
        this.container = (LinearLayout) mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 lies above every bit the change handlers set (0x1 to 0x10), so a full
                // invalidation stays distinguishable from field changes.
                dirtyFlags = 0x200;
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
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Each case stores the value and returns true without setting a dirty bit, so a new
            // value alone triggers no rebind; ids not listed return false.
            case 30 :
                this.viewModel = (ItemViewModel) variable;
                return true;
            case 29 :
                this.expanded = (ObservableBoolean) variable;
                return true;
            case 21 :
                this.childBinding = (ViewDataBinding) variable;
                return true;
            case 28 :
                this.count = (ObservableInt) variable;
                return true;
            case 52 :
                this.position = (ObservableInt) variable;
                return true;
            case 54 :
                this.label = (String) variable;
                return true;
            case 51 :
                this.tint = (Integer) variable;
                return true;
            case 42 :
                this.size = (Integer) variable;
                return true;
            case 26 :
                this.item = (CardItem) variable;
                return true;
        }
        return false;
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // Slot 0 sets 0x1, slot 1 0x2, slot 2 0x4, slot 3 0x8, slot 4 0x10; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMode(fieldId);
            case 1 :
                return onChangeCount(fieldId);
            case 2 :
                return onChangeTint(fieldId);
            case 3 :
                return onChangeSize(fieldId);
            case 4 :
                return onChangeLabel(fieldId);
        }
        return false;
    }
    private boolean onChangeMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSize(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Only resets the mask, so hasPendingBindings reports false until the next change or
        // invalidation.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
