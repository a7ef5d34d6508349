/*
 * Exposes typed references to the six id-bearing views of the bookdetail_activity_catalog layout:
 * a header bar, four image views and a catalog RecyclerView. It also offers static factories that
 * either inflate that layout or attach to an already inflated root. Each overload without a
 * component forwards DataBindingUtil's default component to the overload that takes one, and that
 * overload hands this layout's resource id to ViewDataBinding, which returns the instance whose
 * constructor fills these fields.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberen.module_bookdetail.R;

public abstract class BookdetailActivityCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookdetailIvAddtoShelf;

  @NonNull
  public final ImageView bookdetailIvBack;

  @NonNull
  public final ImageView bookdetailIvDownload;

  @NonNull
  public final ImageView bookdetailIvOrder;

  @NonNull
  public final LinearLayout bookdetailLlHeaderbar;

  @NonNull
  public final RecyclerView bookdetailRcvCatalog;

  /**
   * Only subclasses call this. Each view argument is stored unchanged in the final field of the
   * same name, so callers must pass the views in this parameter order, not in the order they
   * appear in the layout.
   */
  protected BookdetailActivityCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookdetailIvAddtoShelf, ImageView bookdetailIvBack, ImageView bookdetailIvDownload,
      ImageView bookdetailIvOrder, LinearLayout bookdetailLlHeaderbar,
      RecyclerView bookdetailRcvCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookdetailIvAddtoShelf = bookdetailIvAddtoShelf;
    this.bookdetailIvBack = bookdetailIvBack;
    this.bookdetailIvDownload = bookdetailIvDownload;
    this.bookdetailIvOrder = bookdetailIvOrder;
    this.bookdetailLlHeaderbar = bookdetailLlHeaderbar;
    this.bookdetailRcvCatalog = bookdetailRcvCatalog;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static BookdetailActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityCatalogBinding>inflateInternal(inflater, R.layout.bookdetail_activity_catalog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static BookdetailActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookdetailActivityCatalogBinding>inflateInternal(inflater, R.layout.bookdetail_activity_catalog, null, false, component);
  }

  /**
   * view should be the root of an already inflated bookdetail_activity_catalog layout.
   */
  public static BookdetailActivityCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailActivityCatalogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (BookdetailActivityCatalogBinding)bind(component, view, R.layout.bookdetail_activity_catalog);
  }
}
