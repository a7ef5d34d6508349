/*
 * Exposes the twelve views of the mine_fragment_teenager layout as final fields and provides
 * static inflate and bind factories for that layout. As in the other data binding classes here,
 * the non-deprecated factories pass DataBindingUtil's default component to deprecated overloads,
 * which give the layout id to ViewDataBinding. MineFragmentTeenagerBindingImpl supplies the views
 * through the protected constructor. The layout's root is a LinearLayout held only by the
 * subclass, so callers reach it through getRoot().
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomEditText;
import com.selberen.module_mine.R;

/**
 * Three CustomEditText fields and four CustomButton fields take input and actions, and the four
 * LinearLayout fields group them into sections.
 */
public abstract class MineFragmentTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton mineBtnEnterTeenager;

  @NonNull
  public final CustomButton mineBtnExitTeenager;

  @NonNull
  public final CustomButton mineBtnExitTeenagerAlready;

  @NonNull
  public final CustomButton mineBtnExplain;

  @NonNull
  public final CustomEditText mineEdtExitPwd;

  @NonNull
  public final CustomEditText mineEdtPwd;

  @NonNull
  public final CustomEditText mineEdtPwdConfirm;

  @NonNull
  public final LinearLayout mineLlAlreadyEnter;

  @NonNull
  public final LinearLayout mineLlEnterTeenager;

  @NonNull
  public final LinearLayout mineLlExitTeenager;

  @NonNull
  public final LinearLayout mineLlExplain;

  @NonNull
  public final TextView mineTvTip;

  /**
   * Views come from the subclass already cast, and each is stored without a null check; the order
   * of same-typed parameters must match the subclass exactly, since a swap would compile but bind
   * the wrong views.
   */
  protected MineFragmentTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton mineBtnEnterTeenager, CustomButton mineBtnExitTeenager,
      CustomButton mineBtnExitTeenagerAlready, CustomButton mineBtnExplain,
      CustomEditText mineEdtExitPwd, CustomEditText mineEdtPwd, CustomEditText mineEdtPwdConfirm,
      LinearLayout mineLlAlreadyEnter, LinearLayout mineLlEnterTeenager,
      LinearLayout mineLlExitTeenager, LinearLayout mineLlExplain, TextView mineTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBtnEnterTeenager = mineBtnEnterTeenager;
    this.mineBtnExitTeenager = mineBtnExitTeenager;
    this.mineBtnExitTeenagerAlready = mineBtnExitTeenagerAlready;
    this.mineBtnExplain = mineBtnExplain;
    this.mineEdtExitPwd = mineEdtExitPwd;
    this.mineEdtPwd = mineEdtPwd;
    this.mineEdtPwdConfirm = mineEdtPwdConfirm;
    this.mineLlAlreadyEnter = mineLlAlreadyEnter;
    this.mineLlEnterTeenager = mineLlEnterTeenager;
    this.mineLlExitTeenager = mineLlExitTeenager;
    this.mineLlExplain = mineLlExplain;
    this.mineTvTip = mineTvTip;
  }

  @NonNull
  public static MineFragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads build the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params and a parent when attachToRoot is true; the returned
    // binding is of the class chosen for this layout id.
    return ViewDataBinding.<MineFragmentTeenagerBinding>inflateInternal(inflater, R.layout.mine_fragment_teenager, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a container, and layout_* attributes on the root are
    // ignored until it is added.
    return ViewDataBinding.<MineFragmentTeenagerBinding>inflateInternal(inflater, R.layout.mine_fragment_teenager, null, false, component);
  }

  public static MineFragmentTeenagerBinding bind(@NonNull View view) {
    // The view passed in has to be the root of mine_fragment_teenager.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentTeenagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id ties the result to this type.
    return (MineFragmentTeenagerBinding)bind(component, view, R.layout.mine_fragment_teenager);
  }
}
