/*
 * Binds the host-list row of the home screen, whose only tracked child is a RecyclerView inside a
 * LinearLayout root. inflate creates the layout and, if asked, attaches it to a parent before
 * handing it to bind. bind alone can also wrap a view that was inflated elsewhere.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_home.R;

public final class HomeHomeMultiitemHostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeHomeRcvHostList;

  private HomeHomeMultiitemHostListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeHomeRcvHostList) {
    this.rootView = rootView;
    this.homeHomeRcvHostList = homeHomeRcvHostList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeMultiitemHostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeMultiitemHostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_home_multiitem_host_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeMultiitemHostListBinding bind(@NonNull View rootView) {
    int id = R.id.home_home_rcv_host_list;
    // findChildViewById searches below the given root and never matches the root itself, so this
    // id must sit on a descendant.
    RecyclerView homeHomeRcvHostList = ViewBindings.findChildViewById(rootView, id);
    if (homeHomeRcvHostList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the layout's root is a LinearLayout. Any other view type throws
    // ClassCastException here, after the child lookup has already succeeded.
    return new HomeHomeMultiitemHostListBinding((LinearLayout) rootView, homeHomeRcvHostList);
  }
}
