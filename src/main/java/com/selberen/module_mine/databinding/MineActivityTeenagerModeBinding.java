/*
 * Holds typed references to the exit button, list and refresh container of the
 * mine_activity_teenager_mode layout, and offers static inflate and bind entry points. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and forward to
 * their siblings, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.mine_activity_teenager_mode. A subclass fills the fields through the protected
 * constructor.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.module_mine.R;

/**
 * Suppresses unchecked-cast warnings for the typed results of inflateInternal and bind.
 */
@SuppressWarnings("unchecked")
public abstract class MineActivityTeenagerModeBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton mineBtnExitTeenager;

  /**
   * The list view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView mineRcvTeenager;

  /**
   * SmartRefreshLayout from the scwang refresh library.
   */
  @NonNull
  public final SmartRefreshLayout mineTeenagerSrl;

  /**
   * Parameters follow the fields' alphabetical order: button, RecyclerView, then
   * SmartRefreshLayout.
   */
  protected MineActivityTeenagerModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton mineBtnExitTeenager, RecyclerView mineRcvTeenager,
      SmartRefreshLayout mineTeenagerSrl) {
    // The base class must be set up with the component, root and observed-field count before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBtnExitTeenager = mineBtnExitTeenager;
    this.mineRcvTeenager = mineRcvTeenager;
    this.mineTeenagerSrl = mineTeenagerSrl;
  }

  /**
   * Forwards root and attachToRoot unchanged and adds the default component.
   */
  @NonNull
  public static MineActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.selberen.module_mine.R.layout.mine_activity_teenager_mode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MineActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mine_activity_teenager_mode and returns the binding typed as this class. A
    // null component is allowed.
    return ViewDataBinding.<MineActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.mine_activity_teenager_mode, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with the default component.
   */
  @NonNull
  public static MineActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.selberen.module_mine.R.layout.mine_activity_teenager_mode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MineActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<MineActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.mine_activity_teenager_mode, null, false, component);
  }

  /**
   * Wraps an already inflated view tree, using the default component.
   */
  public static MineActivityTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MineActivityTeenagerModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was built from mine_activity_teenager_mode.
    return (MineActivityTeenagerModeBinding)bind(component, view, R.layout.mine_activity_teenager_mode);
  }
}
