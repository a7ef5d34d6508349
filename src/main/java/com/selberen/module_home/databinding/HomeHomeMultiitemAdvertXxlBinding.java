/*
 * Wraps the inflated extra-large advert row and holds typed references to its root container and
 * the frame inside it. Callers either inflate a fresh layout or pass an existing view to bind.
 * Both paths end in bind, which looks up the required child once and throws if the layout lacks
 * it. The references are final, so one binding instance always points at the same views.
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

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_home.R;

public final class HomeHomeMultiitemAdvertXxlBinding implements ViewBinding {
  @NonNull
  private final CustomContainerLayout rootView;

  @NonNull
  public final CustomContainerLayout homeCclAdvertXxl;

  @NonNull
  public final FrameLayout homeFlAdvertXxl;

  private HomeHomeMultiitemAdvertXxlBinding(@NonNull CustomContainerLayout rootView,
      @NonNull CustomContainerLayout homeCclAdvertXxl, @NonNull FrameLayout homeFlAdvertXxl) {
    this.rootView = rootView;
    this.homeCclAdvertXxl = homeCclAdvertXxl;
    this.homeFlAdvertXxl = homeFlAdvertXxl;
  }

  @Override
  @NonNull
  public CustomContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeMultiitemAdvertXxlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeMultiitemAdvertXxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_home_multiitem_advert_xxl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeMultiitemAdvertXxlBinding bind(@NonNull View rootView) {
    // The root view is itself this layout's container, so this field and rootView end up as the
    // same object. A root of any other type fails here with ClassCastException.
    CustomContainerLayout homeCclAdvertXxl = (CustomContainerLayout) rootView;

    int id = R.id.home_fl_advert_xxl;
    FrameLayout homeFlAdvertXxl = ViewBindings.findChildViewById(rootView, id);
    if (homeFlAdvertXxl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new HomeHomeMultiitemAdvertXxlBinding((CustomContainerLayout) rootView,
        homeCclAdvertXxl, homeFlAdvertXxl);
  }
}
