/*
 * Data-binding base for the home_fragment_home_home layout. It exposes a RecyclerView and a
 * SmartRefreshLayout that a subclass supplies through the protected constructor. The inflate and
 * bind overloads differ only in how the parent, attach flag and component are given. All of them
 * resolve to ViewDataBinding with this layout id, using DataBindingUtil's default component when
 * none is passed.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.module_home.R;

public abstract class HomeFragmentHomeHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeHomeRcv;

  @NonNull
  public final SmartRefreshLayout homeHomeSrl;

  /**
   * Both views are set once here and are final, so they cannot be reassigned later.
   */
  protected HomeFragmentHomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeHomeRcv, SmartRefreshLayout homeHomeSrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHomeRcv = homeHomeRcv;
    this.homeHomeSrl = homeHomeSrl;
  }

  @NonNull
  public static HomeFragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the layout inflater, not to a separate addView
    // step.
    return ViewDataBinding.<HomeFragmentHomeHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<HomeFragmentHomeHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home_home, null, false, component);
  }

  public static HomeFragmentHomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from this layout id; the cast narrows its ViewDataBinding
    // result to this type.
    return (HomeFragmentHomeHomeBinding)bind(component, view, R.layout.home_fragment_home_home);
  }
}
