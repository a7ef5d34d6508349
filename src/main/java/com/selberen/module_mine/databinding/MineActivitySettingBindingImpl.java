/*
 * Concrete binding for the setting layout. The static table sViewsWithIds gives each view with an
 * id a slot index, mapBindings fills a 15-slot array from the view tree using that table, and the
 * private constructor casts each slot into the parent's typed fields. No variable or observed
 * field is handled, so setVariable, onFieldChange and executeBindings touch no views. The only
 * mutable state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the
 * instance lock.
 */
package com.selberen.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_mine.R;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Index 0 is left
        // out because the constructor reads the root LinearLayout from it, so indexes run from 0
        // to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_hbv_setting, 1);
        sViewsWithIds.put(R.id.mine_ccl_setting, 2);
        sViewsWithIds.put(R.id.mine_ll_bind_phone, 3);
        sViewsWithIds.put(R.id.mine_line_bind_phone, 4);
        sViewsWithIds.put(R.id.mine_ll_teenager, 5);
        sViewsWithIds.put(R.id.mine_ll_user_protocol, 6);
        sViewsWithIds.put(R.id.mine_ll_privacy_policy, 7);
        sViewsWithIds.put(R.id.mine_ll_unregister_account, 8);
        sViewsWithIds.put(R.id.mine_line_unregister, 9);
        sViewsWithIds.put(R.id.mine_ll_personal_recommend, 10);
        sViewsWithIds.put(R.id.mine_line_personal_recommend, 11);
        sViewsWithIds.put(R.id.mine_ll_about_us, 12);
        sViewsWithIds.put(R.id.mine_btn_logout, 13);
        sViewsWithIds.put(R.id.mine_frag, 14);
    }
    /**
     * Root view, taken from slot 0. It has no entry in the id table and is kept private rather
     * than exposed as a field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover indexes 0 through 14, which the private constructor reads. With
        // a smaller array, the read of bindings[14] would be out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are picked by index: the
        // logout button, for example, is bindings[13], matching mine_btn_logout → 13 in the table.
        // The arguments follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[13]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (com.selberen.library_common.ui.view.HeaderBarView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then stores this binding on the root view
        // so later lookups on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock hasPendingBindings and
        // executeBindings use, so they see a consistent value.
        synchronized(this) {
                // Only bit 0 is used; it stands for "everything needs rebinding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, that is, from invalidateAll until the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing the value, since no variable is bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
