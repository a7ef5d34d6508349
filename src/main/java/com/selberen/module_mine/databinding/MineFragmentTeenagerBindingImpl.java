/*
 * Implements MineFragmentTeenagerBinding by walking the inflated tree once with mapBindings and
 * passing each located view to the superclass. A static id-to-slot map decides which array slot
 * each view lands in, and the constructor reads the fields from those slots by index. The root
 * LinearLayout sits in slot 0 and is kept in a private field. With no variables or observed
 * fields, a rebind only clears the dirty flag.
 */
package com.selberen.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_mine.R;

public class MineFragmentTeenagerBindingImpl extends MineFragmentTeenagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; mine_ll_explain, for example, goes
        // to bindings[1] and becomes mineLlExplain.
        sViewsWithIds.put(R.id.mine_ll_explain, 1);
        sViewsWithIds.put(R.id.mine_tv_tip, 2);
        sViewsWithIds.put(R.id.mine_btn_explain, 3);
        sViewsWithIds.put(R.id.mine_ll_enter_teenager, 4);
        sViewsWithIds.put(R.id.mine_edt_pwd, 5);
        sViewsWithIds.put(R.id.mine_edt_pwd_confirm, 6);
        sViewsWithIds.put(R.id.mine_btn_enter_teenager, 7);
        sViewsWithIds.put(R.id.mine_ll_already_enter, 8);
        sViewsWithIds.put(R.id.mine_btn_exit_teenager_already, 9);
        sViewsWithIds.put(R.id.mine_ll_exit_teenager, 10);
        sViewsWithIds.put(R.id.mine_edt_exit_pwd, 11);
        sViewsWithIds.put(R.id.mine_btn_exit_teenager, 12);
    }
    /**
     * Kept here rather than in the base class because no id maps to it; it is the layout's root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFragmentTeenagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root plus the 12 ids in the map; the size has to grow with the map or
        // a new view's slot would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineFragmentTeenagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view's class in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[7]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[12]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[9]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[3]
            , (com.selberen.library_common.ui.view.CustomEditText) bindings[11]
            , (com.selberen.library_common.ui.view.CustomEditText) bindings[5]
            , (com.selberen.library_common.ui.view.CustomEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, so the cast fails if the layout's root element is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings read on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lets a caller find this binding from the root view and then schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the layout's single flag, and it covers every binding at once.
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
        // variableId and variable are ignored; the call always returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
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
