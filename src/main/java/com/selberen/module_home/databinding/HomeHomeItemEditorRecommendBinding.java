/*
 * Wraps the home_home_item_editor_recommend layout. inflate builds the tree and passes it to bind,
 * which fetches four required children by id and keeps them with the LinearLayout root in final
 * fields. Callers work through the public fields and getRoot. If a child id is missing, bind
 * throws a NullPointerException that names the id.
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

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_home.R;

public final class HomeHomeItemEditorRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomContainerLayout homeCcl;

  @NonNull
  public final FrameLayout homeFl;

  @NonNull
  public final ImageView homeHomeItemIvThumb;

  @NonNull
  public final TextView homeHomeItemIvTitle;

  private HomeHomeItemEditorRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContainerLayout homeCcl, @NonNull FrameLayout homeFl,
      @NonNull ImageView homeHomeItemIvThumb, @NonNull TextView homeHomeItemIvTitle) {
    this.rootView = rootView;
    this.homeCcl = homeCcl;
    this.homeFl = homeFl;
    this.homeHomeItemIvThumb = homeHomeItemIvThumb;
    this.homeHomeItemIvTitle = homeHomeItemIvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the returned root is always this
    // layout's root. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_home_item_editor_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeItemEditorRecommendBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block gives one exit for every failed lookup; only a full set of views reaches
    // the return inside it.
    missingId: {
      id = R.id.home_ccl;
      CustomContainerLayout homeCcl = ViewBindings.findChildViewById(rootView, id);
      if (homeCcl == null) {
        break missingId;
      }

      id = R.id.home_fl;
      FrameLayout homeFl = ViewBindings.findChildViewById(rootView, id);
      if (homeFl == null) {
        break missingId;
      }

      id = R.id.home_home_item_iv_thumb;
      ImageView homeHomeItemIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (homeHomeItemIvThumb == null) {
        break missingId;
      }

      id = R.id.home_home_item_iv_title;
      TextView homeHomeItemIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeHomeItemIvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeHomeItemEditorRecommendBinding((LinearLayout) rootView, homeCcl, homeFl,
          homeHomeItemIvThumb, homeHomeItemIvTitle);
    }
    // For example, if home_fl is absent, id still equals R.id.home_fl here, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
