/*
 * Declares the typed view holder for the category_fragment_category_sub layout, with final fields
 * for a pull-to-refresh container, two RecyclerViews, a banner pager and the frames around the
 * banner and advert. The static inflate and bind overloads all resolve to the base ViewDataBinding
 * helpers keyed on this layout's resource id. The concrete subclass finds the views and passes
 * them to the protected constructor.
 */
package com.selberen.module_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.module_category.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CategoryFragmentCategorySubBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cateFlAdvert;

    @NonNull
    public final FrameLayout cateFlBanner;

    @NonNull
    public final BannerViewPager cateItemBvp;

    @NonNull
    public final RecyclerView categorySubRcvBottom;

    @NonNull
    public final RecyclerView categorySubRcvTop;

    @NonNull
    public final SmartRefreshLayout categorySubSrl;

    /**
     * Stores each view once, from the subclass's lookup. The subclass passes 0 as the count of
     * observable fields.
     */
    protected CategoryFragmentCategorySubBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout cateFlAdvert, FrameLayout cateFlBanner,
        BannerViewPager cateItemBvp, RecyclerView categorySubRcvBottom,
        RecyclerView categorySubRcvTop, SmartRefreshLayout categorySubSrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cateFlAdvert = cateFlAdvert;
        this.cateFlBanner = cateFlBanner;
        this.cateItemBvp = cateItemBvp;
        this.categorySubRcvBottom = categorySubRcvBottom;
        this.categorySubRcvTop = categorySubRcvTop;
        this.categorySubSrl = categorySubSrl;
    }

    @NonNull
    public static CategoryFragmentCategorySubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryFragmentCategorySubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root and attaches it only when attachToRoot is true. The type
        // argument removes the need for a cast.
        return ViewDataBinding.<CategoryFragmentCategorySubBinding>inflateInternal(inflater, R.layout.category_fragment_category_sub, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryFragmentCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then follows the parentless path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryFragmentCategorySubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the root view comes back detached, and the caller must add
        // it to a parent.
        return ViewDataBinding.<CategoryFragmentCategorySubBinding>inflateInternal(inflater, R.layout.category_fragment_category_sub, null, false, component);
    }

    public static CategoryFragmentCategorySubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryFragmentCategorySubBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the general binding returned by the layout-keyed base bind to this type.
        return (CategoryFragmentCategorySubBinding)bind(component, view, R.layout.category_fragment_category_sub);
    }
}
