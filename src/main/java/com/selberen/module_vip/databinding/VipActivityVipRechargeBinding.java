/*
 * Gives the VIP recharge screen typed references to the sixteen views with IDs in
 * vip_activity_vip_recharge, so it reaches them as fields instead of looking them up. inflate
 * builds the layout and its binding together, and bind wraps a tree already inflated from that
 * layout. Either way, DataBinderMapperImpl picks VipActivityVipRechargeBindingImpl for this
 * layout. That subclass passes the views it found to the protected constructor, which stores each
 * in its final field once.
 */
package com.selberen.module_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_vip.R;

/**
 * Holds the views with IDs in vip_activity_vip_recharge, in the order of their IDs' names.
 */
public abstract class VipActivityVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final com.selberen.library_common.ui.view.CustomCheckBox vipCcbRecharge;

  @NonNull
  public final com.selberen.library_common.ui.view.CustomContainerLayout vipCclAlipay;

  @NonNull
  public final com.selberen.library_common.ui.view.CustomContainerLayout vipCclNovip;

  @NonNull
  public final com.selberen.library_common.ui.view.CustomContainerLayout vipCclRecharge;

  @NonNull
  public final com.selberen.library_common.ui.view.CustomContainerLayout vipCclWxpay;

  @NonNull
  public final android.widget.FrameLayout vipFlWxpay;

  @NonNull
  public final com.selberen.library_common.ui.view.HeaderBarView vipHbv;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView vipIvAvatar;

  @NonNull
  public final android.widget.ImageView vipIvSelectAlipay;

  @NonNull
  public final android.widget.ImageView vipIvSelectWxpay;

  @NonNull
  public final android.widget.ImageView vipIvVip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vipRcvVip;

  @NonNull
  public final android.widget.TextView vipTvNickName;

  @NonNull
  public final android.widget.TextView vipTvProtocol;

  @NonNull
  public final android.widget.TextView vipTvRechargePrice;

  @NonNull
  public final android.widget.TextView vipTvVipStatus;

  /**
   * The subclass passes 0 for _localFieldCount and its onFieldChange returns false, so nothing
   * here observes fields. The view arguments come in the same order as the fields, which is also
   * the order of the subclass's slots 1 to 16.
   */
  protected VipActivityVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.selberen.library_common.ui.view.CustomCheckBox vipCcbRecharge,
      com.selberen.library_common.ui.view.CustomContainerLayout vipCclAlipay,
      com.selberen.library_common.ui.view.CustomContainerLayout vipCclNovip,
      com.selberen.library_common.ui.view.CustomContainerLayout vipCclRecharge,
      com.selberen.library_common.ui.view.CustomContainerLayout vipCclWxpay,
      android.widget.FrameLayout vipFlWxpay,
      com.selberen.library_common.ui.view.HeaderBarView vipHbv,
      de.hdodenhof.circleimageview.CircleImageView vipIvAvatar,
      android.widget.ImageView vipIvSelectAlipay,
      android.widget.ImageView vipIvSelectWxpay,
      android.widget.ImageView vipIvVip,
      androidx.recyclerview.widget.RecyclerView vipRcvVip,
      android.widget.TextView vipTvNickName,
      android.widget.TextView vipTvProtocol,
      android.widget.TextView vipTvRechargePrice,
      android.widget.TextView vipTvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so the layout must hold every one of these IDs;
    // @NonNull states that, it does not check it.
    this.vipCcbRecharge = vipCcbRecharge;
    this.vipCclAlipay = vipCclAlipay;
    this.vipCclNovip = vipCclNovip;
    this.vipCclRecharge = vipCclRecharge;
    this.vipCclWxpay = vipCclWxpay;
    this.vipFlWxpay = vipFlWxpay;
    this.vipHbv = vipHbv;
    this.vipIvAvatar = vipIvAvatar;
    this.vipIvSelectAlipay = vipIvSelectAlipay;
    this.vipIvSelectWxpay = vipIvSelectWxpay;
    this.vipIvVip = vipIvVip;
    this.vipRcvVip = vipRcvVip;
    this.vipTvNickName = vipTvNickName;
    this.vipTvProtocol = vipTvProtocol;
    this.vipTvRechargePrice = vipTvRechargePrice;
    this.vipTvVipStatus = vipTvVipStatus;
  }

  @NonNull
  public static VipActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is attached nowhere and
    // the caller adds it itself.
    return ViewDataBinding.<VipActivityVipRechargeBinding>inflateInternal(inflater, R.layout.vip_activity_vip_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper answers this layout's root tag with
   * VipActivityVipRechargeBindingImpl.
   */
  public static VipActivityVipRechargeBinding bind(@NonNull View view) {
    return (VipActivityVipRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_activity_vip_recharge);
  }
}
