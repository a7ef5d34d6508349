/*
 * Holds direct references to the views of the category_item_sub layout, whose root is a
 * CustomContainerLayout that also serves as categorySubItemCcl. inflate creates the view tree and
 * passes it to bind. bind looks up the thumbnail image and title text by id and builds the holder,
 * or throws if either is absent.
 */
package com.selberen.module_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selberen.library_common.ui.view.CustomContainerLayout;
import com.selberen.module_category.R;

public final class CategoryItemSubBinding implements ViewBinding {

    @NonNull
    private final CustomContainerLayout rootView;

    @NonNull
    public final CustomContainerLayout categorySubItemCcl;

    @NonNull
    public final ImageView categorySubIvThumb;

    @NonNull
    public final TextView categorySubTvTitle;

    private CategoryItemSubBinding(@NonNull CustomContainerLayout rootView,
        @NonNull CustomContainerLayout categorySubItemCcl, @NonNull ImageView categorySubIvThumb,
        @NonNull TextView categorySubTvTitle) {
        this.rootView = rootView;
        this.categorySubItemCcl = categorySubItemCcl;
        this.categorySubIvThumb = categorySubIvThumb;
        this.categorySubTvTitle = categorySubTvTitle;
    }

    @Override
    @NonNull
    public CustomContainerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so attaching happens only below. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.category_item_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemSubBinding bind(@NonNull View rootView) {
        // Breaks out of the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The root itself is the categorySubItemCcl field, so it needs no lookup. A root of
            // any other type fails here with a ClassCastException.
            CustomContainerLayout categorySubItemCcl = (CustomContainerLayout) rootView;

            // id is set before each lookup so that, after a break, it names the view that was
            // missing.
            id = R.id.category_sub_iv_thumb;
            ImageView categorySubIvThumb = ViewBindings.findChildViewById(rootView, id);
            if (categorySubIvThumb == null) {
                break missingId;
            }

            id = R.id.category_sub_tv_title;
            TextView categorySubTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (categorySubTvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new CategoryItemSubBinding((CustomContainerLayout) rootView, categorySubItemCcl,
                categorySubIvThumb, categorySubTvTitle);
        }
        // For example, a missing title leaves id equal to R.id.category_sub_tv_title, and its full
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
