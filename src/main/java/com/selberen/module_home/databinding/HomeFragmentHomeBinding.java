/*
 * Data-binding base for the home_fragment_home layout. It holds a CustomContainerLayout, a
 * CustomTabLayout, two LinearLayouts and a ViewPager as final fields, which a subclass fills
 * through the protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id. The short forms supply DataBindingUtil's default component.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.library_common.ui.view.CustomTabLayout;
import com.selberen.module_home.R;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomContainerLayout homeCclSearch;

  @NonNull
  public final CustomTabLayout homeCtl;

  @NonNull
  public final LinearLayout homeLlSearch;

  @NonNull
  public final LinearLayout homeLlTab;

  @NonNull
  public final ViewPager homeVp;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its per-field observer tracking. The Impl
   * passes 0 because it observes nothing.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomContainerLayout homeCclSearch, CustomTabLayout homeCtl, LinearLayout homeLlSearch,
      LinearLayout homeLlTab, ViewPager homeVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCclSearch = homeCclSearch;
    this.homeCtl = homeCtl;
    this.homeLlSearch = homeLlSearch;
    this.homeLlTab = homeLlTab;
    this.homeVp = homeVp;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater directly, unlike the addView step in the ViewBinding
    // classes.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a container.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout id; the cast narrows the ViewDataBinding
    // it returns.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
