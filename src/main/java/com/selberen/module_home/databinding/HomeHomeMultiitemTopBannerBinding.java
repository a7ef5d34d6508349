/*
 * Binds the top-banner row, where a BannerViewPager and a Jetpack Compose ComposeView share one
 * FrameLayout root. inflate creates the view tree and can attach it to a parent, while bind checks
 * that both children exist and packages them with the root. Nothing here sets content on the
 * ComposeView, so it stays empty until the caller does so through homeHomeItemCpv.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_home.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HomeHomeMultiitemTopBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager homeHomeItemBvp;

  @NonNull
  public final ComposeView homeHomeItemCpv;

  private HomeHomeMultiitemTopBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager homeHomeItemBvp, @NonNull ComposeView homeHomeItemCpv) {
    this.rootView = rootView;
    this.homeHomeItemBvp = homeHomeItemBvp;
    this.homeHomeItemCpv = homeHomeItemCpv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeMultiitemTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeMultiitemTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_home_multiitem_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeMultiitemTopBannerBinding bind(@NonNull View rootView) {
    // The banner pager is resolved first. If both ids are missing, only this one is named in the
    // thrown exception.
    int id = R.id.home_home_item_bvp;
    BannerViewPager homeHomeItemBvp = ViewBindings.findChildViewById(rootView, id);
    if (homeHomeItemBvp == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.home_home_item_cpv;
    ComposeView homeHomeItemCpv = ViewBindings.findChildViewById(rootView, id);
    if (homeHomeItemCpv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast runs last, so a wrong root type is only caught after both children have been found.
    return new HomeHomeMultiitemTopBannerBinding((FrameLayout) rootView, homeHomeItemBvp,
        homeHomeItemCpv);
  }
}
