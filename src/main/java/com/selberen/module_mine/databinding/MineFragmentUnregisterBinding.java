/*
 * Gives typed access to the two views of the mine_fragment_unregister layout, a CustomButton and a
 * TextView, and offers static factories that inflate that layout or wrap an existing view of it.
 * The non-deprecated factories supply DataBindingUtil's default component, and the deprecated ones
 * pass the layout id to ViewDataBinding, which builds MineFragmentUnregisterBindingImpl to fill
 * the fields.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.module_mine.R;

public abstract class MineFragmentUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton mineBtnUnregister;

  @NonNull
  public final TextView mineTvTip;

  /**
   * Both views arrive already cast from the subclass and are stored once; _localFieldCount is 0
   * for this layout.
   */
  protected MineFragmentUnregisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton mineBtnUnregister, TextView mineTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBtnUnregister = mineBtnUnregister;
    this.mineTvTip = mineTvTip;
  }

  @NonNull
  public static MineFragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated view takes root's layout params, and attachToRoot decides
    // whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentUnregisterBinding>inflateInternal(inflater, R.layout.mine_fragment_unregister, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached, without parent layout
    // params.
    return ViewDataBinding.<MineFragmentUnregisterBinding>inflateInternal(inflater, R.layout.mine_fragment_unregister, null, false, component);
  }

  public static MineFragmentUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be this layout's root, since the layout id decides the binding that is
    // built and the cast it has to survive.
    return (MineFragmentUnregisterBinding)bind(component, view, R.layout.mine_fragment_unregister);
  }
}
