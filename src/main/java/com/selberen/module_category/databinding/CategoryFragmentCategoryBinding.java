/*
 * Declares the typed view holder for the category_fragment_category layout, with five final fields
 * for the search container, the search and tab rows, the tab strip and the pager. Callers get an
 * instance through the static inflate or bind methods, and each of them passes this layout's
 * resource id to the base ViewDataBinding helpers. The concrete subclass finds the views and hands
 * them to the protected constructor.
 */
package com.selberen.module_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.library_common.ui.view.CustomTabLayout;
import com.selberen.module_category.R;

public abstract class CategoryFragmentCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CustomContainerLayout cateCclSearch;

    @NonNull
    public final LinearLayout cateLlSearch;

    @NonNull
    public final LinearLayout cateLlTab;

    @NonNull
    public final CustomTabLayout categoryCtl;

    @NonNull
    public final ViewPager categoryVp;

    /**
     * Each view reference is assigned once, from the subclass's lookup. _localFieldCount goes to
     * the base class as the number of observable fields, and the subclass passes 0.
     */
    protected CategoryFragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomContainerLayout cateCclSearch, LinearLayout cateLlSearch, LinearLayout cateLlTab,
        CustomTabLayout categoryCtl, ViewPager categoryVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cateCclSearch = cateCclSearch;
        this.cateLlSearch = cateLlSearch;
        this.cateLlTab = cateLlTab;
        this.categoryCtl = categoryCtl;
        this.categoryVp = categoryVp;
    }

    @NonNull
    public static CategoryFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so plain callers share the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the inflated binding be returned as this type without a
        // cast. root and attachToRoot are passed through unchanged.
        return ViewDataBinding.<CategoryFragmentCategoryBinding>inflateInternal(inflater, R.layout.category_fragment_category, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<CategoryFragmentCategoryBinding>inflateInternal(inflater, R.layout.category_fragment_category, null, false, component);
    }

    public static CategoryFragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryFragmentCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind works from the layout id and returns the general ViewDataBinding type, so
        // the result is narrowed here.
        return (CategoryFragmentCategoryBinding)bind(component, view, R.layout.category_fragment_category);
    }
}
