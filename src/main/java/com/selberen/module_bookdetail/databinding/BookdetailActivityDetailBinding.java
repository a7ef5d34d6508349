/*
 * Exposes typed references to the twenty-five id-bearing views of the bookdetail_activity_detail
 * layout, together with inflate and bind factories for that layout. Beyond the book header,
 * description and bottom bar with add-to-shelf and start-read controls, this layout has read and
 * star buttons and a comment section: a RelativeLayout holding a comment RecyclerView, a comment
 * count and a more-comments text. The overloads without a component forward DataBindingUtil's
 * default component. The component-taking overloads hand R.layout.bookdetail_activity_detail to
 * ViewDataBinding, which creates the instance and assigns every final field once through the
 * protected constructor.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.RatingView;
import com.selberen.library_common.ui.view.SmallDecimalView;
import com.selberen.module_bookdetail.R;
import com.selberen.module_bookdetail.ui.view.BookDetailGestureFrameLayout;

public abstract class BookdetailActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton bookdetailBtnBottomStartRead;

  @NonNull
  public final CustomButton bookdetailBtnRead;

  @NonNull
  public final CustomButton bookdetailBtnStar;

  @NonNull
  public final ConstraintLayout bookdetailClBottom;

  @NonNull
  public final BookDetailGestureFrameLayout bookdetailFlParent;

  @NonNull
  public final ImageView bookdetailIvBottomAddtoShelf;

  @NonNull
  public final ImageView bookdetailIvThumb;

  @NonNull
  public final LinearLayout bookdetailLl;

  @NonNull
  public final LinearLayout bookdetailLlBottomAddtoShelf;

  @NonNull
  public final LinearLayout bookdetailLlParent;

  @NonNull
  public final NestedScrollView bookdetailNsv;

  @NonNull
  public final View bookdetailPlaceholder;

  @NonNull
  public final RatingView bookdetailRating;

  /**
   * An adapter and layout manager must be set on this RecyclerView elsewhere; the binding only
   * holds the reference.
   */
  @NonNull
  public final RecyclerView bookdetailRcvComment;

  @NonNull
  public final RelativeLayout bookdetailRlComment;

  @NonNull
  public final TextView bookdetailTvAuthor;

  @NonNull
  public final TextView bookdetailTvBookname;

  @NonNull
  public final TextView bookdetailTvBottomAddtoShelf;

  @NonNull
  public final TextView bookdetailTvCommentCount;

  @NonNull
  public final TextView bookdetailTvDesc;

  @NonNull
  public final TextView bookdetailTvMoreComment;

  /**
   * This field is a SmallDecimalView here but a NoPaddingTextView in
   * BookdetailActivityDetail2Binding, so code handling both screens cannot treat the same-named
   * fields as one type.
   */
  @NonNull
  public final SmallDecimalView bookdetailTvRating;

  @NonNull
  public final TextView bookdetailTvStatus;

  @NonNull
  public final TextView bookdetailTvTextCount;

  /**
   * In this layout the catalog entry is a TextView, whereas in BookdetailActivityDetail2Binding it
   * is the LinearLayout bookdetailLlToCatalog, so click or text handling attached here does not
   * carry over unchanged between the two.
   */
  @NonNull
  public final TextView bookdetailTvToCatalog;

  /**
   * Only subclasses call this. Parameters are ordered by field name, and each one is assigned
   * unchanged to its field, so a subclass must pass its views in exactly this order; swapping two
   * views of the same type would compile but bind the wrong widgets.
   */
  protected BookdetailActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton bookdetailBtnBottomStartRead, CustomButton bookdetailBtnRead,
      CustomButton bookdetailBtnStar, ConstraintLayout bookdetailClBottom,
      BookDetailGestureFrameLayout bookdetailFlParent, ImageView bookdetailIvBottomAddtoShelf,
      ImageView bookdetailIvThumb, LinearLayout bookdetailLl, LinearLayout bookdetailLlBottomAddtoShelf,
      LinearLayout bookdetailLlParent, NestedScrollView bookdetailNsv, View bookdetailPlaceholder,
      RatingView bookdetailRating, RecyclerView bookdetailRcvComment,
      RelativeLayout bookdetailRlComment, TextView bookdetailTvAuthor, TextView bookdetailTvBookname,
      TextView bookdetailTvBottomAddtoShelf, TextView bookdetailTvCommentCount,
      TextView bookdetailTvDesc, TextView bookdetailTvMoreComment, SmallDecimalView bookdetailTvRating,
      TextView bookdetailTvStatus, TextView bookdetailTvTextCount, TextView bookdetailTvToCatalog) {
    // The parent constructor runs first, giving the base class the root and the component before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookdetailBtnBottomStartRead = bookdetailBtnBottomStartRead;
    this.bookdetailBtnRead = bookdetailBtnRead;
    this.bookdetailBtnStar = bookdetailBtnStar;
    this.bookdetailClBottom = bookdetailClBottom;
    this.bookdetailFlParent = bookdetailFlParent;
    this.bookdetailIvBottomAddtoShelf = bookdetailIvBottomAddtoShelf;
    this.bookdetailIvThumb = bookdetailIvThumb;
    this.bookdetailLl = bookdetailLl;
    this.bookdetailLlBottomAddtoShelf = bookdetailLlBottomAddtoShelf;
    this.bookdetailLlParent = bookdetailLlParent;
    this.bookdetailNsv = bookdetailNsv;
    this.bookdetailPlaceholder = bookdetailPlaceholder;
    this.bookdetailRating = bookdetailRating;
    this.bookdetailRcvComment = bookdetailRcvComment;
    this.bookdetailRlComment = bookdetailRlComment;
    this.bookdetailTvAuthor = bookdetailTvAuthor;
    this.bookdetailTvBookname = bookdetailTvBookname;
    this.bookdetailTvBottomAddtoShelf = bookdetailTvBottomAddtoShelf;
    this.bookdetailTvCommentCount = bookdetailTvCommentCount;
    this.bookdetailTvDesc = bookdetailTvDesc;
    this.bookdetailTvMoreComment = bookdetailTvMoreComment;
    this.bookdetailTvRating = bookdetailTvRating;
    this.bookdetailTvStatus = bookdetailTvStatus;
    this.bookdetailTvTextCount = bookdetailTvTextCount;
    this.bookdetailTvToCatalog = bookdetailTvToCatalog;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static BookdetailActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to inflateInternal along with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static BookdetailActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityDetailBinding>inflateInternal(inflater, R.layout.bookdetail_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters derived
   * from a parent.
   */
  @NonNull
  public static BookdetailActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityDetailBinding>inflateInternal(inflater, R.layout.bookdetail_activity_detail, null, false, component);
  }

  /**
   * view should be the root of an already inflated bookdetail_activity_detail layout.
   */
  public static BookdetailActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (BookdetailActivityDetailBinding)bind(component, view, R.layout.bookdetail_activity_detail);
  }
}
