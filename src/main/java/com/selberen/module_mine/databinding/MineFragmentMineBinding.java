/*
 * Holds typed references to the views of the mine_fragment_mine layout and provides static
 * factories that inflate that layout or wrap an already inflated view. The three-argument inflate
 * and one-argument bind delegate to deprecated overloads that take an explicit binding component,
 * passing DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, and MineFragmentMineBindingImpl fills every view field through the protected
 * constructor. The fields are final and set once, so a binding keeps pointing at the views it was
 * built with for its whole life.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.library_common.ui.view.MsgTipsView;
import com.selberen.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so callers depend on this type while the subclass supplies view lookup and the rebind
 * bookkeeping.
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton mineBtnLoginNow;

  @NonNull
  public final CustomContainerLayout mineCclNotVip;

  @NonNull
  public final CustomContainerLayout mineCclUser;

  @NonNull
  public final CustomContainerLayout mineCclVip;

  @NonNull
  public final ComposeView mineCpvMenu;

  @NonNull
  public final FrameLayout mineFlAdvertBanner;

  @NonNull
  public final CircleImageView mineIvAvatar;

  @NonNull
  public final ImageView mineIvGoldExchange;

  @NonNull
  public final ImageView mineIvTopBg;

  @NonNull
  public final ImageView mineIvUserVip;

  @NonNull
  public final LinearLayout mineLlBrowseHistory;

  @NonNull
  public final LinearLayout mineLlContinueRead;

  @NonNull
  public final LinearLayout mineLlFeedback;

  @NonNull
  public final LinearLayout mineLlGoldExchange;

  @NonNull
  public final LinearLayout mineLlMenu;

  @NonNull
  public final LinearLayout mineLlMsg;

  @NonNull
  public final LinearLayout mineLlSetting;

  @NonNull
  public final ConstraintLayout mineLlUserTop;

  @NonNull
  public final MsgTipsView mineMtvMessage;

  /**
   * Takes slot 0 of the subclass's bindings array, which is the layout's root view rather than a
   * child found by id.
   */
  @NonNull
  public final SmartRefreshLayout mineSrl;

  @NonNull
  public final TextView mineTvGoldExchange;

  @NonNull
  public final TextView mineTvNickName;

  @NonNull
  public final TextView mineTvTodayGold;

  @NonNull
  public final TextView mineTvTodayRead;

  @NonNull
  public final TextView mineTvTotalGold;

  @NonNull
  public final TextView mineTvVipStatus;

  /**
   * Each view argument must already be located and cast by the caller, and each is stored as given
   * without a null check. _localFieldCount tells ViewDataBinding how many observable fields to
   * track; MineFragmentMineBindingImpl passes 0.
   */
  protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton mineBtnLoginNow, CustomContainerLayout mineCclNotVip,
      CustomContainerLayout mineCclUser, CustomContainerLayout mineCclVip,
      ComposeView mineCpvMenu, FrameLayout mineFlAdvertBanner, CircleImageView mineIvAvatar,
      ImageView mineIvGoldExchange, ImageView mineIvTopBg, ImageView mineIvUserVip,
      LinearLayout mineLlBrowseHistory, LinearLayout mineLlContinueRead,
      LinearLayout mineLlFeedback, LinearLayout mineLlGoldExchange, LinearLayout mineLlMenu,
      LinearLayout mineLlMsg, LinearLayout mineLlSetting, ConstraintLayout mineLlUserTop,
      MsgTipsView mineMtvMessage, SmartRefreshLayout mineSrl, TextView mineTvGoldExchange,
      TextView mineTvNickName, TextView mineTvTodayGold, TextView mineTvTodayRead,
      TextView mineTvTotalGold, TextView mineTvVipStatus) {
    // The superclass call has to come first in Java, and it records the root and the component
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBtnLoginNow = mineBtnLoginNow;
    this.mineCclNotVip = mineCclNotVip;
    this.mineCclUser = mineCclUser;
    this.mineCclVip = mineCclVip;
    this.mineCpvMenu = mineCpvMenu;
    this.mineFlAdvertBanner = mineFlAdvertBanner;
    this.mineIvAvatar = mineIvAvatar;
    this.mineIvGoldExchange = mineIvGoldExchange;
    this.mineIvTopBg = mineIvTopBg;
    this.mineIvUserVip = mineIvUserVip;
    this.mineLlBrowseHistory = mineLlBrowseHistory;
    this.mineLlContinueRead = mineLlContinueRead;
    this.mineLlFeedback = mineLlFeedback;
    this.mineLlGoldExchange = mineLlGoldExchange;
    this.mineLlMenu = mineLlMenu;
    this.mineLlMsg = mineLlMsg;
    this.mineLlSetting = mineLlSetting;
    this.mineLlUserTop = mineLlUserTop;
    this.mineMtvMessage = mineMtvMessage;
    this.mineSrl = mineSrl;
    this.mineTvGoldExchange = mineTvGoldExchange;
    this.mineTvNickName = mineTvNickName;
    this.mineTvTodayGold = mineTvTodayGold;
    this.mineTvTodayRead = mineTvTodayRead;
    this.mineTvTotalGold = mineTvTotalGold;
    this.mineTvVipStatus = mineTvVipStatus;
  }

  /**
   * Puts the inflated root under root's layout params when root is given; attachToRoot decides
   * whether it is also added to root.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has set, possibly null, so this
    // result matches a call to the four-argument overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; ViewDataBinding then builds the binding class
    // for that layout and casts the result to this type.
    return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no parent layout params, so any layout_* attributes on the
    // root element do not apply until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
  }

  /**
   * Use this when the view was inflated elsewhere, for example by a fragment; the view must be the
   * root of mine_fragment_mine.
   */
  public static MineFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from passing this layout's id; a view from another layout makes
    // ViewDataBinding fail rather than return this type.
    return (MineFragmentMineBinding)bind(component, view, R.layout.mine_fragment_mine);
  }
}
