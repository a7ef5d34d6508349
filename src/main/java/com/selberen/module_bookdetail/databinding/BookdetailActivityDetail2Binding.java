/*
 * Exposes typed references to all nineteen id-bearing views of the bookdetail_activity_detail2
 * layout, together with inflate and bind factories for that layout. The views include a
 * gesture-handling frame at the root, a scrolling area holding the thumbnail, title, rating,
 * author, status, text count, catalog link and description, and a bottom bar with an add-to-shelf
 * group and a start-read button. The overloads without a component forward DataBindingUtil's
 * default component. The component-taking overloads pass R.layout.bookdetail_activity_detail2 to
 * ViewDataBinding, which creates the instance and fills these final fields through the protected
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.library_common.ui.view.CustomButton;
import com.selberen.library_common.ui.view.NoPaddingTextView;
import com.selberen.library_common.ui.view.RatingView;
import com.selberen.module_bookdetail.R;
import com.selberen.module_bookdetail.ui.view.BookDetailGestureFrameLayout;

public abstract class BookdetailActivityDetail2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton bookdetailBtnBottomStartRead;

  @NonNull
  public final ConstraintLayout bookdetailClBottom;

  /**
   * This is the layout's root: the Impl passes bindings[0], the slot that mapBindings reserves for
   * the root, into this field.
   */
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
  public final LinearLayout bookdetailLlToCatalog;

  @NonNull
  public final NestedScrollView bookdetailNsv;

  /**
   * Typed as a plain View, so calling anything beyond View methods requires a cast.
   */
  @NonNull
  public final View bookdetailPlaceholder;

  @NonNull
  public final RatingView bookdetailRating;

  @NonNull
  public final TextView bookdetailTvAuthor;

  @NonNull
  public final TextView bookdetailTvBookname;

  @NonNull
  public final TextView bookdetailTvBottomAddtoShelf;

  @NonNull
  public final TextView bookdetailTvDesc;

  /**
   * This field is a NoPaddingTextView here but a SmallDecimalView in
   * BookdetailActivityDetailBinding, so code cannot use the same-named field from the two bindings
   * interchangeably.
   */
  @NonNull
  public final NoPaddingTextView bookdetailTvRating;

  @NonNull
  public final TextView bookdetailTvStatus;

  @NonNull
  public final TextView bookdetailTvTextCount;

  /**
   * Only subclasses call this. Parameters are ordered by field name, and each one is assigned
   * unchanged to its field, so a caller that swaps two views of the same type would silently bind
   * the wrong widgets.
   */
  protected BookdetailActivityDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton bookdetailBtnBottomStartRead,
      ConstraintLayout bookdetailClBottom, BookDetailGestureFrameLayout bookdetailFlParent,
      ImageView bookdetailIvBottomAddtoShelf, ImageView bookdetailIvThumb, LinearLayout bookdetailLl,
      LinearLayout bookdetailLlBottomAddtoShelf, LinearLayout bookdetailLlParent,
      LinearLayout bookdetailLlToCatalog, NestedScrollView bookdetailNsv, View bookdetailPlaceholder,
      RatingView bookdetailRating, TextView bookdetailTvAuthor, TextView bookdetailTvBookname,
      TextView bookdetailTvBottomAddtoShelf, TextView bookdetailTvDesc,
      NoPaddingTextView bookdetailTvRating, TextView bookdetailTvStatus,
      TextView bookdetailTvTextCount) {
    // The parent constructor runs first, so the base class has the root and the component before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookdetailBtnBottomStartRead = bookdetailBtnBottomStartRead;
    this.bookdetailClBottom = bookdetailClBottom;
    this.bookdetailFlParent = bookdetailFlParent;
    this.bookdetailIvBottomAddtoShelf = bookdetailIvBottomAddtoShelf;
    this.bookdetailIvThumb = bookdetailIvThumb;
    this.bookdetailLl = bookdetailLl;
    this.bookdetailLlBottomAddtoShelf = bookdetailLlBottomAddtoShelf;
    this.bookdetailLlParent = bookdetailLlParent;
    this.bookdetailLlToCatalog = bookdetailLlToCatalog;
    this.bookdetailNsv = bookdetailNsv;
    this.bookdetailPlaceholder = bookdetailPlaceholder;
    this.bookdetailRating = bookdetailRating;
    this.bookdetailTvAuthor = bookdetailTvAuthor;
    this.bookdetailTvBookname = bookdetailTvBookname;
    this.bookdetailTvBottomAddtoShelf = bookdetailTvBottomAddtoShelf;
    this.bookdetailTvDesc = bookdetailTvDesc;
    this.bookdetailTvRating = bookdetailTvRating;
    this.bookdetailTvStatus = bookdetailTvStatus;
    this.bookdetailTvTextCount = bookdetailTvTextCount;
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BookdetailActivityDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityDetail2Binding>inflateInternal(inflater, R.layout.bookdetail_activity_detail2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static BookdetailActivityDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityDetail2Binding>inflateInternal(inflater, R.layout.bookdetail_activity_detail2, null, false, component);
  }

  /**
   * view should be the root of an already inflated bookdetail_activity_detail2 layout.
   */
  public static BookdetailActivityDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailActivityDetail2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (BookdetailActivityDetail2Binding)bind(component, view, R.layout.bookdetail_activity_detail2);
  }
}
