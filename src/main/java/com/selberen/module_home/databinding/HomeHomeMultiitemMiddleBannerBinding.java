/*
 * Holds the inflated middle-banner row, a FrameLayout wrapping a BannerViewPager from the zhpan
 * banner library. Both inflate overloads hand the root to bind, which does the one id lookup and
 * builds the binding. The binding keeps no state beyond its two final view references.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_home.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HomeHomeMultiitemMiddleBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerViewPager homeHomeItemBvp;

  private HomeHomeMultiitemMiddleBannerBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager homeHomeItemBvp) {
    this.rootView = rootView;
    this.homeHomeItemBvp = homeHomeItemBvp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeMultiitemMiddleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeMultiitemMiddleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_home_multiitem_middle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeMultiitemMiddleBannerBinding bind(@NonNull View rootView) {
    int id = R.id.home_home_item_bvp;
    BannerViewPager homeHomeItemBvp = ViewBindings.findChildViewById(rootView, id);
    // A missing banner pager is reported here as a NullPointerException naming the id, rather than
    // showing up later as a null field.
    if (homeHomeItemBvp == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new HomeHomeMultiitemMiddleBannerBinding((FrameLayout) rootView, homeHomeItemBvp);
  }
}
