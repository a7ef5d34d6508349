/*
 * Holds typed references to the views of the gold-exchange list item. The inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and then call bind, which
 * resolves each child by id. mineClParent is not looked up like the others: it is the root itself
 * cast to ConstraintLayout, so it and getRoot refer to the same view. A child that cannot be found
 * ends in a NullPointerException carrying its resource name.
 */
package com.selberen.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.NoPaddingTextView;
import com.selberen.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineItemGoldExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton mineBtnExchange;

  @NonNull
  public final CircleImageView mineCiv;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mineClParent;

  @NonNull
  public final NoPaddingTextView mineTvDesc;

  @NonNull
  public final NoPaddingTextView mineTvTitle;

  /**
   * Private, so instances come only from bind, once every looked-up child has been found.
   */
  private MineItemGoldExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton mineBtnExchange, @NonNull CircleImageView mineCiv,
      @NonNull ConstraintLayout mineClParent, @NonNull NoPaddingTextView mineTvDesc,
      @NonNull NoPaddingTextView mineTvTitle) {
    this.rootView = rootView;
    this.mineBtnExchange = mineBtnExchange;
    this.mineCiv = mineCiv;
    this.mineClParent = mineClParent;
    this.mineTvDesc = mineTvDesc;
    this.mineTvTitle = mineTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGoldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached, with no parent to resolve its XML layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGoldExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return the parent rather than the item.
    // bind would then search the wrong view, so attaching is done below with addView.
    View root = inflater.inflate(R.layout.mine_item_gold_exchange, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGoldExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block reports
    // that id.
    missingId: {
      id = R.id.mine_btn_exchange;
      CustomButton mineBtnExchange = ViewBindings.findChildViewById(rootView, id);
      if (mineBtnExchange == null) {
        break missingId;
      }

      id = R.id.mine_civ;
      CircleImageView mineCiv = ViewBindings.findChildViewById(rootView, id);
      if (mineCiv == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, so no null check is needed; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mineClParent = (ConstraintLayout) rootView;

      id = R.id.mine_tv_desc;
      NoPaddingTextView mineTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (mineTvDesc == null) {
        break missingId;
      }

      id = R.id.mine_tv_title;
      NoPaddingTextView mineTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTvTitle == null) {
        break missingId;
      }

      // rootView takes both roles here: once as the binding root and once, through the earlier
      // cast, as mineClParent.
      return new MineItemGoldExchangeBinding((ConstraintLayout) rootView, mineBtnExchange,
          mineCiv, mineClParent, mineTvDesc, mineTvTitle);
    }
    // The id is turned into its package:type/entry name so the message shows the view's XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
