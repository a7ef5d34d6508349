/*
 * Binds the mine_dialog_gold_exchange layout by direct lookup, without data binding's slot array.
 * inflate builds the tree and passes its root to bind, which looks up each child by id in a fixed
 * order. The first missing view aborts the lookup with an exception naming that id. On success it
 * returns an object holding the root and six child views, none of which changes afterwards.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.module_mine.R;

public final class MineDialogGoldExchangeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot() and expected to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton mineBtn;

  @NonNull
  public final FrameLayout mineFlMygold;

  @NonNull
  public final ImageView mineIvClose;

  @NonNull
  public final RecyclerView mineRcv;

  @NonNull
  public final TextView mineTvMygold;

  @NonNull
  public final TextView mineTvTitle;

  private MineDialogGoldExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton mineBtn, @NonNull FrameLayout mineFlMygold,
      @NonNull ImageView mineIvClose, @NonNull RecyclerView mineRcv,
      @NonNull TextView mineTvMygold, @NonNull TextView mineTvTitle) {
    this.rootView = rootView;
    this.mineBtn = mineBtn;
    this.mineFlMygold = mineFlMygold;
    this.mineIvClose = mineIvClose;
    this.mineRcv = mineRcv;
    this.mineTvMygold = mineTvMygold;
    this.mineTvTitle = mineTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. The caller attaches getRoot(), for example as dialog content.
   */
  @NonNull
  public static MineDialogGoldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogGoldExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so inflate returns the layout's own root
    // rather than the parent. parent is still used for layout parameters, and attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.mine_dialog_gold_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, never the parent.
    return bind(root);
  }

  @NonNull
  public static MineDialogGoldExchangeBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for. When a lookup breaks out of the
    // block, id still holds the missing id for the error message.
    int id;
    // missingId labels a block. Each failed lookup breaks out of it to the throw below, so the
    // return inside is reached only when all six views were found.
    missingId: {
      id = R.id.mine_btn;
      // findChildViewById searches rootView's children for the id. A null result means the view is
      // absent, and the check below catches it.
      CustomButton mineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineBtn == null) {
        break missingId;
      }

      id = R.id.mine_fl_mygold;
      FrameLayout mineFlMygold = ViewBindings.findChildViewById(rootView, id);
      if (mineFlMygold == null) {
        break missingId;
      }

      id = R.id.mine_iv_close;
      ImageView mineIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mineIvClose == null) {
        break missingId;
      }

      id = R.id.mine_rcv;
      RecyclerView mineRcv = ViewBindings.findChildViewById(rootView, id);
      if (mineRcv == null) {
        break missingId;
      }

      id = R.id.mine_tv_mygold;
      TextView mineTvMygold = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMygold == null) {
        break missingId;
      }

      id = R.id.mine_tv_title;
      TextView mineTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // the children were found.
      return new MineDialogGoldExchangeBinding((ConstraintLayout) rootView, mineBtn, mineFlMygold,
          mineIvClose, mineRcv, mineTvMygold, mineTvTitle);
    }
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
