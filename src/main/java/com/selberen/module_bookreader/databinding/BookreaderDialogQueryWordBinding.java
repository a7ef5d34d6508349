/*
 * Wraps the query-word dialog layout, whose root is a FrameLayout, and keeps direct references to
 * its loading view, its two image views and its text view, so callers do not repeat lookups.
 * Either inflate overload inflates the layout and passes the root to bind. Bind finds each child
 * by id and builds the instance, and it can also be called on a view inflated elsewhere.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.loading.FlowerLoadingView;
import com.selberen.module_bookreader.R;

public final class BookreaderDialogQueryWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowerLoadingView bookreaderFlv;

  @NonNull
  public final ImageView bookreaderIvError;

  @NonNull
  public final ImageView bookreaderIvStar;

  @NonNull
  public final TextView bookreaderTv;

  private BookreaderDialogQueryWordBinding(@NonNull FrameLayout rootView,
      @NonNull FlowerLoadingView bookreaderFlv, @NonNull ImageView bookreaderIvError,
      @NonNull ImageView bookreaderIvStar, @NonNull TextView bookreaderTv) {
    this.rootView = rootView;
    this.bookreaderFlv = bookreaderFlv;
    this.bookreaderIvError = bookreaderIvError;
    this.bookreaderIvStar = bookreaderIvStar;
    this.bookreaderTv = bookreaderTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderDialogQueryWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a parent are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookreaderDialogQueryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view in a separate step, so the view returned
    // is the layout's own root and not the parent. Parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bookreader_dialog_query_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderDialogQueryWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check, so breaking out of this block
    // leaves the id of the first absent child for the error message.
    missingId: {
      id = R.id.bookreader_flv;
      FlowerLoadingView bookreaderFlv = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderFlv == null) {
        break missingId;
      }

      id = R.id.bookreader_iv_error;
      ImageView bookreaderIvError = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderIvError == null) {
        break missingId;
      }

      id = R.id.bookreader_iv_star;
      ImageView bookreaderIvStar = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderIvStar == null) {
        break missingId;
      }

      id = R.id.bookreader_tv;
      TextView bookreaderTv = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTv == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's FrameLayout root; any other root type
      // fails with a ClassCastException.
      return new BookreaderDialogQueryWordBinding((FrameLayout) rootView, bookreaderFlv,
          bookreaderIvError, bookreaderIvStar, bookreaderTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
