/*
 * Abstract data-binding class for the reading activity layout. It exposes as final fields the top
 * bar, reader and advert containers, the slide area with its catalog parts, and the bottom bar
 * with page progress and menu items, plus a nested binding for the included settings layout. The
 * static inflate and bind entry points pass the layout resource to the data binding library, which
 * builds a concrete subclass. That subclass fills every field through the protected constructor.
 * Overloads without a component argument use the library's default component, so callers normally
 * need only an inflater or a view.
 */
package com.selberen.module_bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberen.library_common.ui.view.loading.CustomProgressBar;
import com.selberen.module_bookreader.R;

/**
 * 阅读页面
 */

public abstract class BookreaderActivityRead2Binding extends ViewDataBinding {

  /**
   * Typed as a plain View, the only field not narrowed to a specific widget or binding class.
   */
  @NonNull
  public final View bookreaderCatalogTop;

  @NonNull
  public final ConstraintLayout bookreaderCclBottombarProgress;

  @NonNull
  public final CustomProgressBar bookreaderCpb;

  @NonNull
  public final FrameLayout bookreaderFlAdvert;

  @NonNull
  public final FrameLayout bookreaderFlAdvertParent;

  @NonNull
  public final FrameLayout bookreaderFlBottombar;

  @NonNull
  public final FrameLayout bookreaderFlReader;

  @NonNull
  public final FrameLayout bookreaderFlRoot;

  @NonNull
  public final FrameLayout bookreaderFlSlide;

  @NonNull
  public final FrameLayout bookreaderFlSlideParent;

  @NonNull
  public final ImageView bookreaderIvBack;

  @NonNull
  public final ImageView bookreaderIvCatalog;

  @NonNull
  public final ImageView bookreaderIvMenu;

  @NonNull
  public final ImageView bookreaderIvSetting;

  @NonNull
  public final ImageView bookreaderIvSwitchMode;

  @NonNull
  public final LinearLayout bookreaderLlAddtoShelf;

  @NonNull
  public final LinearLayout bookreaderLlBottombar;

  @NonNull
  public final LinearLayout bookreaderLlBottombarMenu;

  @NonNull
  public final LinearLayout bookreaderLlCatalog;

  @NonNull
  public final LinearLayout bookreaderLlSetting;

  @NonNull
  public final LinearLayout bookreaderLlSwitchDayNight;

  @NonNull
  public final LinearLayout bookreaderLlTopbar;

  @NonNull
  public final TextView bookreaderTvAddtoShelf;

  @NonNull
  public final TextView bookreaderTvCatalog;

  @NonNull
  public final TextView bookreaderTvNextPage;

  @NonNull
  public final TextView bookreaderTvPrePage;

  @NonNull
  public final TextView bookreaderTvSetting;

  @NonNull
  public final TextView bookreaderTvSwitchMode;

  @NonNull
  public final TextView bookreaderTvTitle;

  /**
   * Binding for the included settings layout, built by the subclass from the view found for that
   * include.
   */
  @NonNull
  public final BookreaderIncludeReadSettingBinding includeSetting;

  /**
   * Receives every view already looked up and cast by the subclass, so this class only stores
   * references. _localFieldCount tells the base class how many observable fields to track, and the
   * subclass passes zero.
   */
  protected BookreaderActivityRead2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bookreaderCatalogTop, ConstraintLayout bookreaderCclBottombarProgress,
      CustomProgressBar bookreaderCpb, FrameLayout bookreaderFlAdvert,
      FrameLayout bookreaderFlAdvertParent, FrameLayout bookreaderFlBottombar,
      FrameLayout bookreaderFlReader, FrameLayout bookreaderFlRoot, FrameLayout bookreaderFlSlide,
      FrameLayout bookreaderFlSlideParent, ImageView bookreaderIvBack,
      ImageView bookreaderIvCatalog, ImageView bookreaderIvMenu, ImageView bookreaderIvSetting,
      ImageView bookreaderIvSwitchMode, LinearLayout bookreaderLlAddtoShelf,
      LinearLayout bookreaderLlBottombar, LinearLayout bookreaderLlBottombarMenu,
      LinearLayout bookreaderLlCatalog, LinearLayout bookreaderLlSetting,
      LinearLayout bookreaderLlSwitchDayNight, LinearLayout bookreaderLlTopbar,
      TextView bookreaderTvAddtoShelf, TextView bookreaderTvCatalog, TextView bookreaderTvNextPage,
      TextView bookreaderTvPrePage, TextView bookreaderTvSetting, TextView bookreaderTvSwitchMode,
      TextView bookreaderTvTitle, BookreaderIncludeReadSettingBinding includeSetting) {
    // The superclass keeps the binding component, root view and observable field count; the
    // assignments after it only store the given references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookreaderCatalogTop = bookreaderCatalogTop;
    this.bookreaderCclBottombarProgress = bookreaderCclBottombarProgress;
    this.bookreaderCpb = bookreaderCpb;
    this.bookreaderFlAdvert = bookreaderFlAdvert;
    this.bookreaderFlAdvertParent = bookreaderFlAdvertParent;
    this.bookreaderFlBottombar = bookreaderFlBottombar;
    this.bookreaderFlReader = bookreaderFlReader;
    this.bookreaderFlRoot = bookreaderFlRoot;
    this.bookreaderFlSlide = bookreaderFlSlide;
    this.bookreaderFlSlideParent = bookreaderFlSlideParent;
    this.bookreaderIvBack = bookreaderIvBack;
    this.bookreaderIvCatalog = bookreaderIvCatalog;
    this.bookreaderIvMenu = bookreaderIvMenu;
    this.bookreaderIvSetting = bookreaderIvSetting;
    this.bookreaderIvSwitchMode = bookreaderIvSwitchMode;
    this.bookreaderLlAddtoShelf = bookreaderLlAddtoShelf;
    this.bookreaderLlBottombar = bookreaderLlBottombar;
    this.bookreaderLlBottombarMenu = bookreaderLlBottombarMenu;
    this.bookreaderLlCatalog = bookreaderLlCatalog;
    this.bookreaderLlSetting = bookreaderLlSetting;
    this.bookreaderLlSwitchDayNight = bookreaderLlSwitchDayNight;
    this.bookreaderLlTopbar = bookreaderLlTopbar;
    this.bookreaderTvAddtoShelf = bookreaderTvAddtoShelf;
    this.bookreaderTvCatalog = bookreaderTvCatalog;
    this.bookreaderTvNextPage = bookreaderTvNextPage;
    this.bookreaderTvPrePage = bookreaderTvPrePage;
    this.bookreaderTvSetting = bookreaderTvSetting;
    this.bookreaderTvSwitchMode = bookreaderTvSwitchMode;
    this.bookreaderTvTitle = bookreaderTvTitle;
    this.includeSetting = includeSetting;
  }

  /**
   * Inflates the reading layout into an optional parent with the default binding component,
   * delegating to the four-argument overload.
   */
  @NonNull
  public static BookreaderActivityRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BookreaderActivityRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that matches it; when
    // attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<BookreaderActivityRead2Binding>inflateInternal(inflater, R.layout.bookreader_activity_read2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned binding's root view is not attached anywhere yet.
   */
  @NonNull
  public static BookreaderActivityRead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BookreaderActivityRead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with the attach flag false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<BookreaderActivityRead2Binding>inflateInternal(inflater, R.layout.bookreader_activity_read2, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static BookreaderActivityRead2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BookreaderActivityRead2Binding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout resource to the library, which builds the binding; the cast
    // narrows its general return type to this class.
    return (BookreaderActivityRead2Binding)bind(component, view, R.layout.bookreader_activity_read2);
  }
}
