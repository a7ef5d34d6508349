/*
 * Implements MineFragmentMineBinding by finding each view of the layout once and passing them up
 * to the abstract binding's constructor. A static SparseIntArray maps every view id to a slot in
 * an Object array that mapBindings fills by walking the view tree, and the private constructor
 * reads each field's view from its slot. The layout binds no variables or observable fields, so
 * the dirty flag goes back and forth between 0x1 after invalidateAll and 0 after executeBindings,
 * and no view is ever changed by a rebind.
 */
package com.selberen.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_mine.R;

public class MineFragmentMineBindingImpl extends MineFragmentMineBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; slot 0 is not
        // listed because mapBindings stores the root itself there.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example the view with id mine_iv_top_bg ends up in bindings[1], which the
        // constructor passes on as mineIvTopBg.
        sViewsWithIds.put(R.id.mine_iv_top_bg, 1);
        sViewsWithIds.put(R.id.mine_ccl_user, 2);
        sViewsWithIds.put(R.id.mine_ll_user_top, 3);
        sViewsWithIds.put(R.id.mine_iv_avatar, 4);
        sViewsWithIds.put(R.id.mine_iv_user_vip, 5);
        sViewsWithIds.put(R.id.mine_tv_nickName, 6);
        sViewsWithIds.put(R.id.mine_tv_vip_status, 7);
        sViewsWithIds.put(R.id.mine_ccl_not_vip, 8);
        sViewsWithIds.put(R.id.mine_btn_login_now, 9);
        sViewsWithIds.put(R.id.mine_tv_total_gold, 10);
        sViewsWithIds.put(R.id.mine_tv_today_gold, 11);
        sViewsWithIds.put(R.id.mine_tv_today_read, 12);
        sViewsWithIds.put(R.id.mine_ccl_vip, 13);
        sViewsWithIds.put(R.id.mine_ll_menu, 14);
        sViewsWithIds.put(R.id.mine_ll_continue_read, 15);
        sViewsWithIds.put(R.id.mine_ll_gold_exchange, 16);
        sViewsWithIds.put(R.id.mine_iv_gold_exchange, 17);
        sViewsWithIds.put(R.id.mine_tv_gold_exchange, 18);
        sViewsWithIds.put(R.id.mine_ll_browse_history, 19);
        sViewsWithIds.put(R.id.mine_ll_msg, 20);
        sViewsWithIds.put(R.id.mine_mtv_message, 21);
        sViewsWithIds.put(R.id.mine_ll_setting, 22);
        sViewsWithIds.put(R.id.mine_ll_feedback, 23);
        sViewsWithIds.put(R.id.mine_cpv_menu, 24);
        sViewsWithIds.put(R.id.mine_fl_advert_banner, 25);
    }

    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 ids listed above. If a new id were
        // added to the map without raising this size, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed. Every cast must match the view's type in the
        // layout or a ClassCastException is thrown here, and the argument order must follow the
        // superclass constructor exactly, since two views of the same type would be swapped
        // without any error.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[9]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[8]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[2]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.selberen.library_common.ui.view.MsgTipsView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find the root, so nothing else reads it as a
        // binding marker.
        this.mineSrl.setTag(null);
        // Stores this binding on the root view so the same binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because requestRebind can lead to executeBindings on a
        // different thread from the caller.
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it means that everything must be
                // rebound.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual work; views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
