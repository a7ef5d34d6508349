/*
 * Implements MineFragmentUnregisterBinding with a three-slot bindings array filled by mapBindings.
 * The root LinearLayout occupies slot 0 and the two id-mapped views fill slots 1 and 2. The
 * constructor marks the binding dirty, and executeBindings only clears that mark, because the
 * layout has no variables or observed fields.
 */
package com.selberen.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_mine.R;

public class MineFragmentUnregisterBindingImpl extends MineFragmentUnregisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mine_tv_tip goes to bindings[1] and mine_btn_unregister to bindings[2]; the constructor
        // reads those same indexes.
        sViewsWithIds.put(R.id.mine_tv_tip, 1);
        sViewsWithIds.put(R.id.mine_btn_unregister, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFragmentUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root element must be a LinearLayout, otherwise this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, so the scheduled rebind finds the
        // binding complete.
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
        // The lock pairs with the ones in invalidateAll and hasPendingBindings so that a flag
        // change is seen across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
