/*
 * Holds typed references to the child views of the browse-history list item so callers can use
 * them without repeated lookups. Both inflate overloads inflate the layout unattached, optionally
 * add it to the parent, and pass the root to bind. bind resolves each child by id and builds the
 * instance through the private constructor. The root must be a ConstraintLayout because bind casts
 * it. A child that cannot be found ends in a NullPointerException naming its resource, so any
 * change to the layout's ids has to be matched here.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_mine.R;

public final class MineItemBrowseHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated item; it is private, and callers reach it through getRoot from the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton mineBtnRead;

  @NonNull
  public final CustomContainerLayout mineCclThumb;

  @NonNull
  public final ImageView mineIvAuthor;

  @NonNull
  public final ImageView mineIvThumb;

  @NonNull
  public final LinearLayout mineLlAuthor;

  @NonNull
  public final TextView mineTvAuthor;

  @NonNull
  public final TextView mineTvBookName;

  @NonNull
  public final TextView mineTvDesc;

  @NonNull
  public final TextView mineTvProgress;

  @NonNull
  public final TextView mineTvProgressValue;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private MineItemBrowseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton mineBtnRead, @NonNull CustomContainerLayout mineCclThumb,
      @NonNull ImageView mineIvAuthor, @NonNull ImageView mineIvThumb,
      @NonNull LinearLayout mineLlAuthor, @NonNull TextView mineTvAuthor,
      @NonNull TextView mineTvBookName, @NonNull TextView mineTvDesc,
      @NonNull TextView mineTvProgress, @NonNull TextView mineTvProgressValue) {
    this.rootView = rootView;
    this.mineBtnRead = mineBtnRead;
    this.mineCclThumb = mineCclThumb;
    this.mineIvAuthor = mineIvAuthor;
    this.mineIvThumb = mineIvThumb;
    this.mineLlAuthor = mineLlAuthor;
    this.mineTvAuthor = mineTvAuthor;
    this.mineTvBookName = mineTvBookName;
    this.mineTvDesc = mineTvDesc;
    this.mineTvProgress = mineTvProgress;
    this.mineTvProgressValue = mineTvProgressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item stays detached and its XML layout params are not resolved against
    // any container; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML's width and height become matching LayoutParams, but
    // attachToRoot is false. With true, LayoutInflater would return the parent instead of the
    // item, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.mine_item_browse_history, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBrowseHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump to the error path below while id still holds
    // the id that failed. For example, if mine_tv_desc is absent, seven lookups succeed and the
    // eighth breaks out with id equal to R.id.mine_tv_desc.
    missingId: {
      id = R.id.mine_btn_read;
      CustomButton mineBtnRead = ViewBindings.findChildViewById(rootView, id);
      if (mineBtnRead == null) {
        break missingId;
      }

      id = R.id.mine_ccl_thumb;
      CustomContainerLayout mineCclThumb = ViewBindings.findChildViewById(rootView, id);
      if (mineCclThumb == null) {
        break missingId;
      }

      id = R.id.mine_iv_author;
      ImageView mineIvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (mineIvAuthor == null) {
        break missingId;
      }

      id = R.id.mine_iv_thumb;
      ImageView mineIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (mineIvThumb == null) {
        break missingId;
      }

      id = R.id.mine_ll_author;
      LinearLayout mineLlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (mineLlAuthor == null) {
        break missingId;
      }

      id = R.id.mine_tv_author;
      TextView mineTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (mineTvAuthor == null) {
        break missingId;
      }

      id = R.id.mine_tv_book_name;
      TextView mineTvBookName = ViewBindings.findChildViewById(rootView, id);
      if (mineTvBookName == null) {
        break missingId;
      }

      id = R.id.mine_tv_desc;
      TextView mineTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineTvDesc == null) {
        break missingId;
      }

      id = R.id.mine_tv_progress;
      TextView mineTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mineTvProgress == null) {
        break missingId;
      }

      id = R.id.mine_tv_progress_value;
      TextView mineTvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (mineTvProgressValue == null) {
        break missingId;
      }

      // This cast works only when the layout's root element is a ConstraintLayout; any other root
      // throws ClassCastException here, after every child was found.
      return new MineItemBrowseHistoryBinding((ConstraintLayout) rootView, mineBtnRead,
          mineCclThumb, mineIvAuthor, mineIvThumb, mineLlAuthor, mineTvAuthor, mineTvBookName,
          mineTvDesc, mineTvProgress, mineTvProgressValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it appears in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
