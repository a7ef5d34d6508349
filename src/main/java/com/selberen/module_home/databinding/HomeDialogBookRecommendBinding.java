/*
 * Wraps the book recommendation dialog layout: inflate builds the view tree and passes it to bind,
 * which looks up five required children by id and stores them in final fields next to the
 * FrameLayout root. Callers reach the children through the public fields and place getRoot in a
 * dialog. A layout that lacks any of the ids fails inside bind, before any field can be used.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_home.R;

public final class HomeDialogBookRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeIvDialogClose;

  @NonNull
  public final ImageView homeIvThumb;

  @NonNull
  public final LinearLayout homeLlContainer;

  @NonNull
  public final TextView homeTvBookname;

  @NonNull
  public final TextView homeTvDesc;

  private HomeDialogBookRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView homeIvDialogClose, @NonNull ImageView homeIvThumb,
      @NonNull LinearLayout homeLlContainer, @NonNull TextView homeTvBookname,
      @NonNull TextView homeTvDesc) {
    this.rootView = rootView;
    this.homeIvDialogClose = homeIvDialogClose;
    this.homeIvThumb = homeIvThumb;
    this.homeLlContainer = homeLlContainer;
    this.homeTvBookname = homeTvBookname;
    this.homeTvDesc = homeTvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogBookRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogBookRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the returned root is always
    // this layout's own root, not the parent. A true attachToParent therefore needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.home_dialog_book_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogBookRecommendBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result breaks out of this labelled block to the throw after it. Only a complete set
    // of views reaches the return inside the block.
    missingId: {
      id = R.id.home_iv_dialog_close;
      ImageView homeIvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (homeIvDialogClose == null) {
        break missingId;
      }

      id = R.id.home_iv_thumb;
      ImageView homeIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (homeIvThumb == null) {
        break missingId;
      }

      id = R.id.home_ll_container;
      LinearLayout homeLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeLlContainer == null) {
        break missingId;
      }

      id = R.id.home_tv_bookname;
      TextView homeTvBookname = ViewBindings.findChildViewById(rootView, id);
      if (homeTvBookname == null) {
        break missingId;
      }

      id = R.id.home_tv_desc;
      TextView homeTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeTvDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new HomeDialogBookRecommendBinding((FrameLayout) rootView, homeIvDialogClose,
          homeIvThumb, homeLlContainer, homeTvBookname, homeTvDesc);
    }
    // getResourceName turns the int id into its full resource name. For example, if the last
    // lookup failed, the message ends in home_tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
