/*
 * Binds the recycler-list layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * list, its empty, error and progress frames, and a tip text. The inflate methods create the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and throws on the
 * first one that is absent, so a returned binding has every field set.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;
import com.selberen.module_bookreader.ui.view.recyclerview.swipe.SwipeRefreshLayout;

public final class BookreaderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FrameLayout error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout progress;

  /**
   * Same object as rootView: bind gets it by casting the root rather than by searching for an id.
   */
  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  @NonNull
  public final TextView tvTip;

  private BookreaderRecyclerviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout empty, @NonNull FrameLayout error, @NonNull RecyclerView list,
      @NonNull FrameLayout progress, @NonNull SwipeRefreshLayout ptrLayout,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.progress = progress;
    this.ptrLayout = ptrLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is attached below when requested, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.bookreader_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderRecyclerviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the lookup that failed, so the
    // message below can report it.
    int id;
    missingId: {
      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      FrameLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than from the module's R.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is ptrLayout. A root of any other type
      // throws ClassCastException at this cast.
      SwipeRefreshLayout ptrLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new BookreaderRecyclerviewBinding((SwipeRefreshLayout) rootView, empty, error, list,
          progress, ptrLayout, tvTip);
    }
    // Reached only through a break. For example, if tvTip is missing after the four earlier views
    // were found, id still holds R.id.tvTip, and getResourceName expands it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
