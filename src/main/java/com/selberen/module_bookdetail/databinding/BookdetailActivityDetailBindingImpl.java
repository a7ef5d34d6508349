/*
 * Binds the views of the book detail screen layout to the typed fields of
 * BookdetailActivityDetailBinding. A static table gives each view ID a slot number, mapBindings
 * walks the root view once and fills an array by those slots, and the private constructor casts
 * each slot and passes it to the superclass constructor. The layout has no variables or observed
 * fields, so the dirty-flag cycle only records that a rebind was requested and clears that record
 * in executeBindings.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_bookdetail.R;

public class BookdetailActivityDetailBindingImpl extends BookdetailActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry because it is the root view itself, which the constructor reads as
        // bindings[0]; every other view with an ID gets a fixed slot from 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookdetail_ll_parent, 1);
        sViewsWithIds.put(R.id.bookdetail_nsv, 2);
        sViewsWithIds.put(R.id.bookdetail_ll, 3);
        sViewsWithIds.put(R.id.bookdetail_iv_thumb, 4);
        sViewsWithIds.put(R.id.bookdetail_tv_bookname, 5);
        sViewsWithIds.put(R.id.bookdetail_tv_author, 6);
        sViewsWithIds.put(R.id.bookdetail_tv_status, 7);
        sViewsWithIds.put(R.id.bookdetail_tv_text_count, 8);
        sViewsWithIds.put(R.id.bookdetail_tv_rating, 9);
        sViewsWithIds.put(R.id.bookdetail_rating, 10);
        sViewsWithIds.put(R.id.bookdetail_tv_to_catalog, 11);
        sViewsWithIds.put(R.id.bookdetail_tv_desc, 12);
        sViewsWithIds.put(R.id.bookdetail_rl_comment, 13);
        sViewsWithIds.put(R.id.bookdetail_tv_comment_count, 14);
        sViewsWithIds.put(R.id.bookdetail_tv_more_comment, 15);
        sViewsWithIds.put(R.id.bookdetail_rcv_comment, 16);
        sViewsWithIds.put(R.id.bookdetail_placeholder, 17);
        sViewsWithIds.put(R.id.bookdetail_btn_read, 18);
        sViewsWithIds.put(R.id.bookdetail_btn_star, 19);
        sViewsWithIds.put(R.id.bookdetail_cl_bottom, 20);
        sViewsWithIds.put(R.id.bookdetail_ll_bottom_addto_shelf, 21);
        sViewsWithIds.put(R.id.bookdetail_iv_bottom_addto_shelf, 22);
        sViewsWithIds.put(R.id.bookdetail_tv_bottom_addto_shelf, 23);
        sViewsWithIds.put(R.id.bookdetail_btn_bottom_start_read, 24);
    }

    public BookdetailActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the 24 table slots plus the root at slot 0; adding a view ID to the
        // table without raising this count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BookdetailActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, none here. The casts must follow the
        // superclass constructor's parameter order: a slot of the wrong class throws
        // ClassCastException, but two slots of the same class, such as the TextViews, would be
        // swapped silently.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[24]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[18]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.selberen.module_bookdetail.ui.view.BookDetailGestureFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[17]
            , (com.selberen.library_common.ui.view.RatingView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.selberen.library_common.ui.view.SmallDecimalView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on the root, which is also the superclass field bookdetailFlParent,
        // before setRootTag stores this binding on the root view so it can be found from the view
        // later.
        this.bookdetailFlParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; the field starts with all bits set, and the
                // constructor's call replaces that with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID without storing anything, because the layout declares no
        // variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write into the views; clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
