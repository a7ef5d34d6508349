/*
 * Declares the binding for the bookdetail_activity_more_comment layout: twenty-one final view
 * references, set once by the constructor from views a subclass has already found. The static
 * inflate and bind methods pass the layout ID to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which let the data binding library pick the concrete subclass that fills
 * these fields. The overloads without a component argument use DataBindingUtil.getDefaultComponent
 * and delegate to the deprecated overloads that take one.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.library_common.ui.view.RatingView;
import com.selberen.library_common.ui.view.SmallDecimalView;
import com.selberen.module_bookdetail.R;

/**
 * Abstract so that the subclass chosen for the layout does the view lookup and the rebind cycle;
 * callers only read the public fields.
 */
public abstract class BookdetailActivityMoreCommentBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton bookdetailBtnRead;

  @NonNull
  public final CustomButton bookdetailBtnStar;

  @NonNull
  public final CustomButton bookdetailBtnWriteComment;

  @NonNull
  public final CustomContainerLayout bookdetailCclThumb;

  @NonNull
  public final ConstraintLayout bookdetailClParent;

  @NonNull
  public final ImageView bookdetailIvAuthor;

  @NonNull
  public final ImageView bookdetailIvBack;

  @NonNull
  public final ImageView bookdetailIvThumb;

  @NonNull
  public final ImageView bookdetailIvThumbBg;

  @NonNull
  public final View bookdetailLine;

  @NonNull
  public final LinearLayout bookdetailLlToCatalog;

  @NonNull
  public final RatingView bookdetailRating;

  @NonNull
  public final RecyclerView bookdetailRcvComment;

  @NonNull
  public final SmallDecimalView bookdetailSdvScore;

  /**
   * A SmartRefreshLayout from the refresh library; in the layout it wraps the comment
   * RecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout bookdetailSrl;

  @NonNull
  public final TextView bookdetailTvAuthor;

  @NonNull
  public final TextView bookdetailTvBookname;

  @NonNull
  public final TextView bookdetailTvCommentCount;

  @NonNull
  public final TextView bookdetailTvDesc;

  @NonNull
  public final TextView bookdetailTvUpdate;

  @NonNull
  public final TextView bookdetailTvXsjj;

  /**
   * Takes already resolved views; _localFieldCount is how many observable fields the subclass
   * tracks, and the subclass shown here passes 0.
   */
  protected BookdetailActivityMoreCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton bookdetailBtnRead, CustomButton bookdetailBtnStar,
      CustomButton bookdetailBtnWriteComment, CustomContainerLayout bookdetailCclThumb,
      ConstraintLayout bookdetailClParent, ImageView bookdetailIvAuthor, ImageView bookdetailIvBack,
      ImageView bookdetailIvThumb, ImageView bookdetailIvThumbBg, View bookdetailLine,
      LinearLayout bookdetailLlToCatalog, RatingView bookdetailRating,
      RecyclerView bookdetailRcvComment, SmallDecimalView bookdetailSdvScore,
      SmartRefreshLayout bookdetailSrl, TextView bookdetailTvAuthor, TextView bookdetailTvBookname,
      TextView bookdetailTvCommentCount, TextView bookdetailTvDesc, TextView bookdetailTvUpdate,
      TextView bookdetailTvXsjj) {
    // The superclass must be set up first because it stores the root and the binding component
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookdetailBtnRead = bookdetailBtnRead;
    this.bookdetailBtnStar = bookdetailBtnStar;
    this.bookdetailBtnWriteComment = bookdetailBtnWriteComment;
    this.bookdetailCclThumb = bookdetailCclThumb;
    this.bookdetailClParent = bookdetailClParent;
    this.bookdetailIvAuthor = bookdetailIvAuthor;
    this.bookdetailIvBack = bookdetailIvBack;
    this.bookdetailIvThumb = bookdetailIvThumb;
    this.bookdetailIvThumbBg = bookdetailIvThumbBg;
    this.bookdetailLine = bookdetailLine;
    this.bookdetailLlToCatalog = bookdetailLlToCatalog;
    this.bookdetailRating = bookdetailRating;
    this.bookdetailRcvComment = bookdetailRcvComment;
    this.bookdetailSdvScore = bookdetailSdvScore;
    this.bookdetailSrl = bookdetailSrl;
    this.bookdetailTvAuthor = bookdetailTvAuthor;
    this.bookdetailTvBookname = bookdetailTvBookname;
    this.bookdetailTvCommentCount = bookdetailTvCommentCount;
    this.bookdetailTvDesc = bookdetailTvDesc;
    this.bookdetailTvUpdate = bookdetailTvUpdate;
    this.bookdetailTvXsjj = bookdetailTvXsjj;
  }

  @NonNull
  public static BookdetailActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns the binding matched to it; the cast is
    // done through the generic type argument.
    return ViewDataBinding.<BookdetailActivityMoreCommentBinding>inflateInternal(inflater, R.layout.bookdetail_activity_more_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BookdetailActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path but with null parent and attach false fixed.
    return ViewDataBinding.<BookdetailActivityMoreCommentBinding>inflateInternal(inflater, R.layout.bookdetail_activity_more_comment, null, false, component);
  }

  public static BookdetailActivityMoreCommentBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one; the view should come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailActivityMoreCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library pick the matching binding class; a view from another layout
    // yields the wrong class or a failed cast.
    return (BookdetailActivityMoreCommentBinding)bind(component, view, R.layout.bookdetail_activity_more_comment);
  }
}
