/*
 * Concrete binding for the unregister layout. sViewsWithIds maps eleven view ids to slots 1 to 11,
 * mapBindings fills a 12-slot array from the tree with the root LinearLayout in slot 0, and the
 * private constructor casts each slot into the parent's fields. No variables or observed fields
 * are handled, so mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.selberen.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_mine.R;

public class MineActivityUnregisterBindingImpl extends MineActivityUnregisterBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout, e.g. the back icon gets 1 and
        // the success button gets 11. They differ from the parent's alphabetical parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_iv_back, 1);
        sViewsWithIds.put(R.id.mine_ll_verify_phone, 2);
        sViewsWithIds.put(R.id.mine_tv_title, 3);
        sViewsWithIds.put(R.id.mine_ll_type_phone, 4);
        sViewsWithIds.put(R.id.mine_edt_phone, 5);
        sViewsWithIds.put(R.id.mine_edt_verify, 6);
        sViewsWithIds.put(R.id.mine_tv_send_verify, 7);
        sViewsWithIds.put(R.id.mine_ll_type_wx, 8);
        sViewsWithIds.put(R.id.mine_btn_unregister, 9);
        sViewsWithIds.put(R.id.mine_ll_unregister_success, 10);
        sViewsWithIds.put(R.id.mine_btn_unregister_success, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 through 11. A smaller array would make the read of
        // bindings[11] go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineActivityUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order into the parent's alphabetical order. For
        // example, the unregister button comes from slot 9 but is the first argument, and the
        // success button comes from slot 11 and is the second.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[9]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[11]
            , (com.selberen.library_common.ui.view.CustomEditText) bindings[5]
            , (com.selberen.library_common.ui.view.CustomEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on the root view so
        // later lookups on it can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it marks the whole binding as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
