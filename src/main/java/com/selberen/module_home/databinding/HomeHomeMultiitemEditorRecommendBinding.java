/*
 * Gives typed access to the editor-recommendation section of the home list: a title, a refresh
 * control and a nested RecyclerView. Both inflate overloads end in bind, which resolves the three
 * children in a fixed order and throws on the first one missing. A returned binding therefore has
 * every field non-null. The root must be a LinearLayout, as the final cast in bind assumes.
 */
package com.selberen.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_home.R;

public final class HomeHomeMultiitemEditorRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeHomeRcvEditorRecommend;

  @NonNull
  public final LinearLayout homeLlEditorRecommendRefresh;

  @NonNull
  public final TextView homeTvRecommendTitle;

  private HomeHomeMultiitemEditorRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeHomeRcvEditorRecommend,
      @NonNull LinearLayout homeLlEditorRecommendRefresh, @NonNull TextView homeTvRecommendTitle) {
    this.rootView = rootView;
    this.homeHomeRcvEditorRecommend = homeHomeRcvEditorRecommend;
    this.homeLlEditorRecommendRefresh = homeLlEditorRecommendRefresh;
    this.homeTvRecommendTitle = homeTvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeMultiitemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeMultiitemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs. Attaching inside inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.home_home_multiitem_editor_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeMultiitemEditorRecommendBinding bind(@NonNull View rootView) {
    int id = R.id.home_home_rcv_editor_recommend;
    RecyclerView homeHomeRcvEditorRecommend = ViewBindings.findChildViewById(rootView, id);
    if (homeHomeRcvEditorRecommend == null) {
      // The message carries the full resource name, in the form
      // package:id/home_home_rcv_editor_recommend, so the missing view can be identified from the
      // stack trace.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.home_ll_editor_recommend_refresh;
    LinearLayout homeLlEditorRecommendRefresh = ViewBindings.findChildViewById(rootView, id);
    if (homeLlEditorRecommendRefresh == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    id = R.id.home_tv_recommend_title;
    TextView homeTvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
    if (homeTvRecommendTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new HomeHomeMultiitemEditorRecommendBinding((LinearLayout) rootView,
        homeHomeRcvEditorRecommend, homeLlEditorRecommendRefresh, homeTvRecommendTitle);
  }
}
