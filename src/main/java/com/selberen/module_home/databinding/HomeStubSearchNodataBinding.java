/*
 * Binds a small no-results layout for search: a FrameLayout root with one TextView exposed as
 * tvMsg. Callers either inflate it directly or pass an already-inflated view to bind. bind checks
 * for the text view and builds the binding.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_home.R;

public final class HomeStubSearchNodataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private HomeStubSearchNodataBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStubSearchNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStubSearchNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_stub_search_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStubSearchNodataBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the descendants of rootView, not the whole window, so tv_msg
    // is matched only inside this layout.
    int id = R.id.tv_msg;
    TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvMsg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new HomeStubSearchNodataBinding((FrameLayout) rootView, tvMsg);
  }
}
