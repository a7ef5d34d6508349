/*
 * Wraps the home_home_item_newbook_shelve layout. inflate creates the view tree, and bind looks up
 * its three required children by id and stores them beside the FrameLayout root in final fields.
 * Lookups run in a fixed order and stop at the first missing id, which a NullPointerException
 * reports by name.
 */
package com.selberen.module_home.databinding;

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

import com.selberen.module_home.R;

public final class HomeHomeItemNewbookShelveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeItemIvThumb;

  @NonNull
  public final TextView homeItemTvAuthor;

  @NonNull
  public final TextView homeItemTvBookName;

  private HomeHomeItemNewbookShelveBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView homeItemIvThumb, @NonNull TextView homeItemTvAuthor,
      @NonNull TextView homeItemTvBookName) {
    this.rootView = rootView;
    this.homeItemIvThumb = homeItemIvThumb;
    this.homeItemTvAuthor = homeItemTvAuthor;
    this.homeItemTvBookName = homeItemTvBookName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeItemNewbookShelveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeItemNewbookShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView after inflation, so the binding's root is the layout root even
    // when a parent is given. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.home_home_item_newbook_shelve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeItemNewbookShelveBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Success returns from inside the block; any null result breaks out to the throw below.
    missingId: {
      id = R.id.home_item_iv_thumb;
      ImageView homeItemIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (homeItemIvThumb == null) {
        break missingId;
      }

      id = R.id.home_item_tv_author;
      TextView homeItemTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTvAuthor == null) {
        break missingId;
      }

      id = R.id.home_item_tv_book_name;
      TextView homeItemTvBookName = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTvBookName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new HomeHomeItemNewbookShelveBinding((FrameLayout) rootView, homeItemIvThumb,
          homeItemTvAuthor, homeItemTvBookName);
    }
    // For example, if the author TextView is missing, id was last set to home_item_tv_author, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
