/*
 * Concrete data binding for task_fragment_task. The constructor calls mapBindings once to walk the
 * view tree into an 11-slot array. The root goes in slot 0, and each view whose id is in
 * sViewsWithIds goes in the slot given there. Those views are then passed to the base constructor.
 * setVariable stores nothing and onFieldChange reports no change, so the dirty-flag cycle only
 * moves mDirtyFlags. invalidateAll sets a flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.selberen.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_task.R;

public class TaskFragmentTaskBindingImpl extends TaskFragmentTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 must stay in step with the indices cast in the private constructor. For
        // example, task_bvp maps to 8, and bindings[8] is cast to BannerViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_srl, 1);
        sViewsWithIds.put(R.id.task_ll_gold_explain, 2);
        sViewsWithIds.put(R.id.task_tv_myGold, 3);
        sViewsWithIds.put(R.id.task_continute_sign_day, 4);
        sViewsWithIds.put(R.id.task_ll_sign_explain, 5);
        sViewsWithIds.put(R.id.task_ll_sign, 6);
        sViewsWithIds.put(R.id.task_ccl_banner, 7);
        sViewsWithIds.put(R.id.task_bvp, 8);
        sViewsWithIds.put(R.id.task_rcv, 9);
        sViewsWithIds.put(R.id.task_fl_advert_banner, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public TaskFragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TaskFragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then associates this binding with the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
        // Reads mDirtyFlags under the same lock its writers use, so a flag set by invalidateAll on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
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
            // With no variables or observed fields there is nothing to push into views, so a pass
            // only resets the flags. After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
