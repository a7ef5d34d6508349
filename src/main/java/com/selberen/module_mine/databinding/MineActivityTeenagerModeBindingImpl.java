/*
 * Concrete binding for the teenager-mode layout. mapBindings fills a four-slot array, using
 * sViewsWithIds to map view ids to slots 1 to 3, with the root LinearLayout in slot 0. The private
 * constructor casts each slot into the parent's fields. No variables or observed fields are
 * handled, so a binding pass only clears mDirtyFlags under the instance lock.
 */
package com.selberen.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_mine.R;

public class MineActivityTeenagerModeBindingImpl extends MineActivityTeenagerModeBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot: the refresh layout to 1, the RecyclerView to 2, the exit
        // button to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_teenager_srl, 1);
        sViewsWithIds.put(R.id.mine_rcv_teenager, 2);
        sViewsWithIds.put(R.id.mine_btn_exit_teenager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityTeenagerModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3. A smaller array would make the read of bindings[3]
        // go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityTeenagerModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, 3, 2, 1, so the button, list and
        // refresh layout each land in their own field.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
