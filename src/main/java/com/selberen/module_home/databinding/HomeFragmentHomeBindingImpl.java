/*
 * Concrete binding for home_fragment_home. The public constructor has mapBindings walk the
 * inflated tree into a six-slot array: slot 0 holds the FrameLayout root and slots 1 to 5 hold the
 * ids registered in sViewsWithIds. The private constructor casts those slots into the base fields.
 * No variables or observed fields exist, so binding only tracks one dirty flag, which
 * invalidateAll raises and executeBindings clears.
 */
package com.selberen.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_home.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, home_ctl goes to slot 4, which the
        // private constructor casts to CustomTabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_ll_tab, 1);
        sViewsWithIds.put(R.id.home_ccl_search, 2);
        sViewsWithIds.put(R.id.home_ll_search, 3);
        sViewsWithIds.put(R.id.home_ctl, 4);
        sViewsWithIds.put(R.id.home_vp, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. Slot 2 comes first as the
        // CustomContainerLayout, and slot 1 is passed fourth as homeLlTab.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[2]
            , (com.selberen.library_common.ui.view.CustomTabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones initial mDirtyFlags becomes 0x1 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, so hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
