/*
 * Holds typed references to the views of the mine_activity_setting layout and offers static ways
 * to obtain them: inflate builds a new view tree from the layout resource, and bind wraps a tree
 * that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling that takes a component, which
 * then calls into ViewDataBinding with R.layout.mine_activity_setting. The abstract class only
 * stores the views handed to its constructor. A subclass decides which view goes into which field.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.library_common.ui.view.HeaderBarView;
import com.selberen.module_mine.R;

/**
 * Suppresses unchecked-cast warnings for the typed casts applied to what inflateInternal and bind
 * return.
 */
@SuppressWarnings("unchecked")
public abstract class MineActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton mineBtnLogout;

  @NonNull
  public final CustomContainerLayout mineCclSetting;

  @NonNull
  public final FrameLayout mineFrag;

  @NonNull
  public final HeaderBarView mineHbvSetting;

  /**
   * The three line fields are typed as plain View, so callers get only View methods, such as
   * setVisibility, without a cast.
   */
  @NonNull
  public final View mineLineBindPhone;

  @NonNull
  public final View mineLinePersonalRecommend;

  @NonNull
  public final View mineLineUnregister;

  /**
   * The seven LinearLayout rows, like all fields here, are declared in alphabetical order of name,
   * not in layout order.
   */
  @NonNull
  public final LinearLayout mineLlAboutUs;

  @NonNull
  public final LinearLayout mineLlBindPhone;

  @NonNull
  public final LinearLayout mineLlPersonalRecommend;

  @NonNull
  public final LinearLayout mineLlPrivacyPolicy;

  @NonNull
  public final LinearLayout mineLlTeenager;

  @NonNull
  public final LinearLayout mineLlUnregisterAccount;

  @NonNull
  public final LinearLayout mineLlUserProtocol;

  /**
   * Parameters follow the alphabetical field order. Several share a type (seven LinearLayouts,
   * three Views), so a swapped argument still compiles but puts the wrong view in a field.
   */
  protected MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton mineBtnLogout, CustomContainerLayout mineCclSetting, FrameLayout mineFrag,
      HeaderBarView mineHbvSetting, View mineLineBindPhone, View mineLinePersonalRecommend,
      View mineLineUnregister, LinearLayout mineLlAboutUs, LinearLayout mineLlBindPhone,
      LinearLayout mineLlPersonalRecommend, LinearLayout mineLlPrivacyPolicy,
      LinearLayout mineLlTeenager, LinearLayout mineLlUnregisterAccount,
      LinearLayout mineLlUserProtocol) {
    // The component, root and count of observed local fields must reach ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBtnLogout = mineBtnLogout;
    this.mineCclSetting = mineCclSetting;
    this.mineFrag = mineFrag;
    this.mineHbvSetting = mineHbvSetting;
    this.mineLineBindPhone = mineLineBindPhone;
    this.mineLinePersonalRecommend = mineLinePersonalRecommend;
    this.mineLineUnregister = mineLineUnregister;
    this.mineLlAboutUs = mineLlAboutUs;
    this.mineLlBindPhone = mineLlBindPhone;
    this.mineLlPersonalRecommend = mineLlPersonalRecommend;
    this.mineLlPrivacyPolicy = mineLlPrivacyPolicy;
    this.mineLlTeenager = mineLlTeenager;
    this.mineLlUnregisterAccount = mineLlUnregisterAccount;
    this.mineLlUserProtocol = mineLlUserProtocol;
  }

  /**
   * root and attachToRoot are forwarded unchanged, and the default component is filled in.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.selberen.module_mine.R.layout.mine_activity_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_activity_setting and returns the binding typed as
    // this class. The component may be null.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree: no parent, no attachment, default component.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.selberen.module_mine.R.layout.mine_activity_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a tree with no parent, so the caller must place getRoot() into
    // a hierarchy itself.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  /**
   * Wraps an existing view tree, for example one already set as content, using the default
   * component.
   */
  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The view must have been built from
    // mine_activity_setting for the result to be this type.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
