/*
 * Holds typed references to the views of the mine_activity_unregister layout: buttons, inputs for
 * a phone number and a verification code, grouping rows, a back icon and text views. Static
 * inflate and bind entry points build or wrap the tree. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the versions that call ViewDataBinding with
 * R.layout.mine_activity_unregister. A subclass fills the fields through the protected
 * constructor.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Suppresses unchecked-cast warnings for the typed results of inflateInternal and bind.
 */
@SuppressWarnings("unchecked")
public abstract class MineActivityUnregisterBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton mineBtnUnregister;

  @NonNull
  public final CustomButton mineBtnUnregisterSuccess;

  /**
   * The two CustomEditText fields hold the phone number and verification code inputs. Their text
   * is not bound here, so callers read it from the views.
   */
  @NonNull
  public final CustomEditText mineEdtPhone;

  @NonNull
  public final CustomEditText mineEdtVerify;

  /**
   * A plain ImageView; any click handling is attached by the caller.
   */
  @NonNull
  public final ImageView mineIvBack;

  /**
   * Four LinearLayout fields follow. Their names suggest sections for phone, another account type,
   * the success state and phone verification, but which one is shown is decided outside this
   * class.
   */
  @NonNull
  public final LinearLayout mineLlTypePhone;

  @NonNull
  public final LinearLayout mineLlTypeWx;

  @NonNull
  public final LinearLayout mineLlUnregisterSuccess;

  @NonNull
  public final LinearLayout mineLlVerifyPhone;

  /**
   * Two TextView fields: one for sending the code and one for the title.
   */
  @NonNull
  public final TextView mineTvSendVerify;

  @NonNull
  public final TextView mineTvTitle;

  /**
   * Parameters follow the alphabetical field order. Pairs and groups share a type (two
   * CustomButtons, two CustomEditTexts, four LinearLayouts, two TextViews), so swapped arguments
   * still compile but bind the wrong views.
   */
  protected MineActivityUnregisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton mineBtnUnregister, CustomButton mineBtnUnregisterSuccess,
      CustomEditText mineEdtPhone, CustomEditText mineEdtVerify, ImageView mineIvBack,
      LinearLayout mineLlTypePhone, LinearLayout mineLlTypeWx, LinearLayout mineLlUnregisterSuccess,
      LinearLayout mineLlVerifyPhone, TextView mineTvSendVerify, TextView mineTvTitle) {
    // The component, root and observed-field count go to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBtnUnregister = mineBtnUnregister;
    this.mineBtnUnregisterSuccess = mineBtnUnregisterSuccess;
    this.mineEdtPhone = mineEdtPhone;
    this.mineEdtVerify = mineEdtVerify;
    this.mineIvBack = mineIvBack;
    this.mineLlTypePhone = mineLlTypePhone;
    this.mineLlTypeWx = mineLlTypeWx;
    this.mineLlUnregisterSuccess = mineLlUnregisterSuccess;
    this.mineLlVerifyPhone = mineLlVerifyPhone;
    this.mineTvSendVerify = mineTvSendVerify;
    this.mineTvTitle = mineTvTitle;
  }

  /**
   * Forwards root and attachToRoot unchanged and adds the default component.
   */
  @NonNull
  public static MineActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.selberen.module_mine.R.layout.mine_activity_unregister, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MineActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mine_activity_unregister and returns the binding typed as this class. The
    // component may be null.
    return ViewDataBinding.<MineActivityUnregisterBinding>inflateInternal(inflater, R.layout.mine_activity_unregister, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with the default component.
   */
  @NonNull
  public static MineActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.selberen.module_mine.R.layout.mine_activity_unregister, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MineActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<MineActivityUnregisterBinding>inflateInternal(inflater, R.layout.mine_activity_unregister, null, false, component);
  }

  /**
   * Wraps an existing view tree, using the default component.
   */
  public static MineActivityUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MineActivityUnregisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from mine_activity_unregister.
    return (MineActivityUnregisterBinding)bind(component, view, R.layout.mine_activity_unregister);
  }
}
