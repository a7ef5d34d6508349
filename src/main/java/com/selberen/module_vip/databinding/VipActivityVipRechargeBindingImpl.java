/*
 * Builds the binding for vip_activity_vip_recharge out of a view tree that is already inflated.
 * mapBindings uses sViewsWithIds to put each view with an ID into its numbered slot, with the root
 * in slot 0. The private constructor casts each slot to its view type and hands them to the parent
 * in field order. The layout binds no variables, so the dirty flags carry no per-variable bits.
 * invalidateAll sets a single bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.selberen.module_vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_vip.R;

/**
 * Concrete binding for vip_activity_vip_recharge: slot 0 is the root, the views with IDs follow.
 */
public class VipActivityVipRechargeBindingImpl extends VipActivityVipRechargeBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 must match the bindings[] indices the private constructor casts; a wrong
        // number hands a view to the wrong field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_ccb_recharge, 1);
        sViewsWithIds.put(R.id.vip_ccl_alipay, 2);
        sViewsWithIds.put(R.id.vip_ccl_novip, 3);
        sViewsWithIds.put(R.id.vip_ccl_recharge, 4);
        sViewsWithIds.put(R.id.vip_ccl_wxpay, 5);
        sViewsWithIds.put(R.id.vip_fl_wxpay, 6);
        sViewsWithIds.put(R.id.vip_hbv, 7);
        sViewsWithIds.put(R.id.vip_iv_avatar, 8);
        sViewsWithIds.put(R.id.vip_iv_select_alipay, 9);
        sViewsWithIds.put(R.id.vip_iv_select_wxpay, 10);
        sViewsWithIds.put(R.id.vip_iv_vip, 11);
        sViewsWithIds.put(R.id.vip_rcv_vip, 12);
        sViewsWithIds.put(R.id.vip_tv_nick_name, 13);
        sViewsWithIds.put(R.id.vip_tv_protocol, 14);
        sViewsWithIds.put(R.id.vip_tv_recharge_price, 15);
        sViewsWithIds.put(R.id.vip_tv_vip_status, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VipActivityVipRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen IDs; no include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private VipActivityVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomCheckBox) bindings[1]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[2]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[3]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[4]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.selberen.library_common.ui.view.HeaderBarView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has done its work once the mapper matched it; setRootTag then
        // marks the root with this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags are all ones from their initializer; this resets them to a single bit and asks
        // for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long is read and written only under this lock, as in hasPendingBindings and
        // executeBindings, since Java doesn't promise atomic writes to a plain long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
}
