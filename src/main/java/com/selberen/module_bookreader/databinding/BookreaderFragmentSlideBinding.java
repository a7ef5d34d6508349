/*
 * Declares typed fields for the slide-out book drawer layout. These cover the cover image, the
 * title and close row, the author row, the text count, a menu with download and add-to-shelf
 * containers, an order icon and a RecyclerView. The class is abstract: the inflate and bind
 * helpers go through the data binding runtime, which inflates the layout and returns the concrete
 * subclass that fills these fields from its mapped views. Overloads without a component use
 * DataBindingUtil's default component, and the deprecated overloads pass the given component
 * straight through.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.library_common.ui.view.NoPaddingTextView;
import com.selberen.module_bookreader.R;

/**
 * The fields are final and set once in the constructor, so they point at the views of one inflated
 * tree for the life of the binding.
 */
public abstract class BookreaderFragmentSlideBinding extends ViewDataBinding {
  @NonNull
  public final CustomContainerLayout bookreaderCclAddtoShelf;

  @NonNull
  public final CustomContainerLayout bookreaderCclDownloadBook;

  @NonNull
  public final CustomContainerLayout bookreaderCclThumb;

  @NonNull
  public final RecyclerView bookreaderDrawerRcv;

  @NonNull
  public final ImageView bookreaderIvAuthor;

  @NonNull
  public final ImageView bookreaderIvClose;

  @NonNull
  public final ImageView bookreaderIvOrder;

  @NonNull
  public final ImageView bookreaderIvThumb;

  @NonNull
  public final LinearLayout bookreaderLlAuthor;

  @NonNull
  public final LinearLayout bookreaderLlMenu;

  /**
   * Holds the layout's root container itself, not a child of it.
   */
  @NonNull
  public final CustomContainerLayout bookreaderSlideLlParent;

  @NonNull
  public final TextView bookreaderTvAddToShelf;

  @NonNull
  public final NoPaddingTextView bookreaderTvAuthor;

  @NonNull
  public final NoPaddingTextView bookreaderTvBookname;

  @NonNull
  public final TextView bookreaderTvDownloadBook;

  @NonNull
  public final TextView bookreaderTvTextCount;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. It is
   * passed on unchanged.
   */
  protected BookreaderFragmentSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomContainerLayout bookreaderCclAddtoShelf, CustomContainerLayout bookreaderCclDownloadBook,
      CustomContainerLayout bookreaderCclThumb, RecyclerView bookreaderDrawerRcv,
      ImageView bookreaderIvAuthor, ImageView bookreaderIvClose, ImageView bookreaderIvOrder,
      ImageView bookreaderIvThumb, LinearLayout bookreaderLlAuthor, LinearLayout bookreaderLlMenu,
      CustomContainerLayout bookreaderSlideLlParent, TextView bookreaderTvAddToShelf,
      NoPaddingTextView bookreaderTvAuthor, NoPaddingTextView bookreaderTvBookname,
      TextView bookreaderTvDownloadBook, TextView bookreaderTvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookreaderCclAddtoShelf = bookreaderCclAddtoShelf;
    this.bookreaderCclDownloadBook = bookreaderCclDownloadBook;
    this.bookreaderCclThumb = bookreaderCclThumb;
    this.bookreaderDrawerRcv = bookreaderDrawerRcv;
    this.bookreaderIvAuthor = bookreaderIvAuthor;
    this.bookreaderIvClose = bookreaderIvClose;
    this.bookreaderIvOrder = bookreaderIvOrder;
    this.bookreaderIvThumb = bookreaderIvThumb;
    this.bookreaderLlAuthor = bookreaderLlAuthor;
    this.bookreaderLlMenu = bookreaderLlMenu;
    this.bookreaderSlideLlParent = bookreaderSlideLlParent;
    this.bookreaderTvAddToShelf = bookreaderTvAddToShelf;
    this.bookreaderTvAuthor = bookreaderTvAuthor;
    this.bookreaderTvBookname = bookreaderTvBookname;
    this.bookreaderTvDownloadBook = bookreaderTvDownloadBook;
    this.bookreaderTvTextCount = bookreaderTvTextCount;
  }

  @NonNull
  public static BookreaderFragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component get the one set
    // process-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookreaderFragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bookreader_fragment_slide into root, honours attachToRoot, and
    // returns the binding that the runtime builds for that layout.
    return ViewDataBinding.<BookreaderFragmentSlideBinding>inflateInternal(inflater, R.layout.bookreader_fragment_slide, root, attachToRoot, component);
  }

  @NonNull
  public static BookreaderFragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookreaderFragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the other deprecated overload but with no parent, so the root view is not
    // attached and no layout params from a parent are resolved.
    return ViewDataBinding.<BookreaderFragmentSlideBinding>inflateInternal(inflater, R.layout.bookreader_fragment_slide, null, false, component);
  }

  public static BookreaderFragmentSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookreaderFragmentSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id and builds it on the
    // given view. The cast is needed because that lookup is typed as ViewDataBinding.
    return (BookreaderFragmentSlideBinding)bind(component, view, R.layout.bookreader_fragment_slide);
  }
}
