/*
 * Binds the player screen's drawer layout, exposing ten views as public fields and wrapping the
 * app bar and music controls stubs in ViewStubProxy objects. No variables or observable fields are
 * bound: setVariable accepts any id and onFieldChange always returns false. executeBindings resets
 * the dirty bit and refreshes the bindings of inflated stubs only.
 */
package com.talravan.guideforcodm.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talravan.guideforcodm.R;

public final class PlayerDrawerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.background_image, 2);
        viewsWithIds.put(R.id.app_bar, 3);
        viewsWithIds.put(R.id.music_controls, 4);
        viewsWithIds.put(R.id.bannerScrimStart, 5);
        viewsWithIds.put(R.id.bannerScrim, 6);
        viewsWithIds.put(R.id.bannerDivider, 7);
        viewsWithIds.put(R.id.bannerAdStaticContainer, 8);
        viewsWithIds.put(R.id.contentAdLayout, 9);
    }
    public final ImageView backgroundImage;
    public final ViewStubProxy musicControls;
    public final ViewStubProxy appBar;
    public final FrameLayout bannerAdContainer;
    public final CoordinatorLayout coordinator;
    public final LinearLayout contentAdLayout;
    public final DrawerLayout drawer;
    public final View bannerDivider;
    public final View bannerScrim;
    public final Space bannerScrimStart;
    private long dirtyFlags = -1;

    public PlayerDrawerBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; nothing in this layout listens for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.appBar = new ViewStubProxy((ViewStub) bindings[3]);
        // The back-reference lets the proxy attach the inflated stub's binding to this one.
        this.appBar.containingBinding = this;
        this.backgroundImage = (ImageView) bindings[2];
        this.bannerAdContainer = (FrameLayout) bindings[8];
        this.bannerDivider = (View) bindings[7];
        this.bannerScrim = (View) bindings[6];
        this.bannerScrimStart = (Space) bindings[5];
        this.contentAdLayout = (LinearLayout) bindings[9];
        this.drawer = (DrawerLayout) bindings[0];
        // Tag clearing applies to the tag-located drawer and coordinator only.
        this.drawer.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        this.musicControls = new ViewStubProxy((ViewStub) bindings[4]);
        this.musicControls.containingBinding = this;
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // A proxy's binding is null until its stub inflates; each non-null child runs its pending
        // bindings here.
        if (this.appBar.binding != null) {
            executeBindingsOn(this.appBar.binding);
        }
        if (this.musicControls.binding != null) {
            executeBindingsOn(this.musicControls.binding);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single dirty bit; hasPendingBindings reads true until executeBindings clears it.
                dirtyFlags = 0x1L;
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
        // Every id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observables exist, so no field change ever requests a rebind.
        return false;
    }
}
