/*
 * Binds the new-book shelf row: a FrameLayout root holding a RecyclerView for the shelf and a
 * LinearLayout for the more entry. inflate builds home_home_multiitem_newbook_shelve and hands the
 * root to bind, which resolves the RecyclerView first and then the LinearLayout. Each lookup
 * throws before the next one runs, so a layout missing both ids reports only the RecyclerView.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_home.R;

public final class HomeHomeMultiitemNewbookShelveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeHomeNewbookShelveRcv;

  @NonNull
  public final LinearLayout homeLlMoreNewbook;

  private HomeHomeMultiitemNewbookShelveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeHomeNewbookShelveRcv, @NonNull LinearLayout homeLlMoreNewbook) {
    this.rootView = rootView;
    this.homeHomeNewbookShelveRcv = homeHomeNewbookShelveRcv;
    this.homeLlMoreNewbook = homeLlMoreNewbook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeMultiitemNewbookShelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeMultiitemNewbookShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment happens separately below, so the
    // returned view is always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.home_home_multiitem_newbook_shelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeMultiitemNewbookShelveBinding bind(@NonNull View rootView) {
    int id = R.id.home_home_newbook_shelve_rcv;
    RecyclerView homeHomeNewbookShelveRcv = ViewBindings.findChildViewById(rootView, id);
    if (homeHomeNewbookShelveRcv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The same id variable is reused for each lookup, so the error message below names whichever
    // view was being resolved when the lookup failed.
    id = R.id.home_ll_more_newbook;
    LinearLayout homeLlMoreNewbook = ViewBindings.findChildViewById(rootView, id);
    if (homeLlMoreNewbook == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new HomeHomeMultiitemNewbookShelveBinding((FrameLayout) rootView,
        homeHomeNewbookShelveRcv, homeLlMoreNewbook);
  }
}
