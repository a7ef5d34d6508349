/*
 * Fills the more-comment binding from an inflated view hierarchy. A static table gives each view
 * ID a slot, mapBindings fills an array of 22 slots from the root in one walk, and the private
 * constructor casts the slots into the superclass fields. The root FrameLayout is not one of those
 * fields, so it is kept privately here. With no variables or observed fields, the dirty flags only
 * record a requested rebind until executeBindings clears them.
 */
package com.selberen.module_bookdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberen.module_bookdetail.R;

public class BookdetailActivityMoreCommentBindingImpl extends BookdetailActivityMoreCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root view, which needs no ID entry.
        sViewsWithIds.put(R.id.bookdetail_iv_thumb_bg, 1);
        sViewsWithIds.put(R.id.bookdetail_cl_parent, 2);
        sViewsWithIds.put(R.id.bookdetail_ccl_thumb, 3);
        sViewsWithIds.put(R.id.bookdetail_iv_thumb, 4);
        sViewsWithIds.put(R.id.bookdetail_tv_bookname, 5);
        sViewsWithIds.put(R.id.bookdetail_iv_author, 6);
        sViewsWithIds.put(R.id.bookdetail_tv_author, 7);
        sViewsWithIds.put(R.id.bookdetail_tv_update, 8);
        sViewsWithIds.put(R.id.bookdetail_sdv_score, 9);
        sViewsWithIds.put(R.id.bookdetail_rating, 10);
        sViewsWithIds.put(R.id.bookdetail_line, 11);
        sViewsWithIds.put(R.id.bookdetail_tv_xsjj, 12);
        sViewsWithIds.put(R.id.bookdetail_tv_desc, 13);
        sViewsWithIds.put(R.id.bookdetail_ll_to_catalog, 14);
        sViewsWithIds.put(R.id.bookdetail_tv_comment_count, 15);
        sViewsWithIds.put(R.id.bookdetail_btn_write_comment, 16);
        sViewsWithIds.put(R.id.bookdetail_srl, 17);
        sViewsWithIds.put(R.id.bookdetail_rcv_comment, 18);
        sViewsWithIds.put(R.id.bookdetail_iv_back, 19);
        sViewsWithIds.put(R.id.bookdetail_btn_read, 20);
        sViewsWithIds.put(R.id.bookdetail_btn_star, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BookdetailActivityMoreCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots is the 21 mapped IDs plus the root at slot 0; the count must track the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BookdetailActivityMoreCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position; same-class views,
        // such as the ImageViews at slots 6, 19, 4 and 1, would swap without any error if
        // reordered.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[20]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[21]
            , (com.selberen.library_common.ui.view.CustomButton) bindings[16]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.selberen.library_common.ui.view.RatingView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.selberen.library_common.ui.view.SmallDecimalView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // The root is not among the superclass fields, so it is held here so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; this replaces it with 1, and any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any ID and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no values to write, so it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
