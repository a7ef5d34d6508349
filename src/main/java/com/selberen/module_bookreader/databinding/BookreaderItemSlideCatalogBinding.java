/*
 * Binds the bookreader_item_slide_catalog layout's RelativeLayout root and two children, a View
 * and a TextView, to typed fields. inflate creates the layout and passes its root to bind, which
 * finds bookreader_line and then bookreader_tv_chapter, throwing a NullPointerException that names
 * the first one absent.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.module_bookreader.R;

/**
 * Built only by bind, so both child fields are non-null in any instance.
 */
public final class BookreaderItemSlideCatalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bookreaderLine;

  @NonNull
  public final TextView bookreaderTvChapter;

  private BookreaderItemSlideCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull View bookreaderLine, @NonNull TextView bookreaderTvChapter) {
    this.rootView = rootView;
    this.bookreaderLine = bookreaderLine;
    this.bookreaderTvChapter = bookreaderTvChapter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookreaderItemSlideCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added by hand only when attachToParent is true, so that case
   * requires a non-null parent.
   */
  @NonNull
  public static BookreaderItemSlideCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookreader_item_slide_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookreaderItemSlideCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id looked up, so after a break it names the missing view; if
    // bookreader_line is absent the message names it and bookreader_tv_chapter is never searched.
    missingId: {
      id = R.id.bookreader_line;
      View bookreaderLine = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderLine == null) {
        break missingId;
      }

      id = R.id.bookreader_tv_chapter;
      TextView bookreaderTvChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookreaderTvChapter == null) {
        break missingId;
      }

      // The cast accepts only a RelativeLayout root; any other class fails here with
      // ClassCastException.
      return new BookreaderItemSlideCatalogBinding((RelativeLayout) rootView, bookreaderLine,
          bookreaderTvChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
