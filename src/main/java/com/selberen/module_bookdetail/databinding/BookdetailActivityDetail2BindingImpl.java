/*
 * Concrete binding for the detail2 layout. mapBindings fills a 19-slot array from the view tree,
 * the slots are cast and passed to the parent constructor, and a dirty-flag word tracks whether a
 * rebind is pending. The layout declares no variables or observed fields, so the only work on
 * rebind is clearing that flag.
 */
package com.selberen.module_bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_bookdetail.R;

public class BookdetailActivityDetail2BindingImpl extends BookdetailActivityDetail2Binding  {

    /**
     * There are no included layouts. sViewsWithIds maps the eighteen non-root view ids to slots 1
     * to 18; slot 0 belongs to the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookdetail_ll_parent, 1);
        sViewsWithIds.put(R.id.bookdetail_nsv, 2);
        sViewsWithIds.put(R.id.bookdetail_ll, 3);
        sViewsWithIds.put(R.id.bookdetail_iv_thumb, 4);
        sViewsWithIds.put(R.id.bookdetail_tv_bookname, 5);
        sViewsWithIds.put(R.id.bookdetail_tv_rating, 6);
        sViewsWithIds.put(R.id.bookdetail_rating, 7);
        sViewsWithIds.put(R.id.bookdetail_tv_author, 8);
        sViewsWithIds.put(R.id.bookdetail_tv_status, 9);
        sViewsWithIds.put(R.id.bookdetail_tv_text_count, 10);
        sViewsWithIds.put(R.id.bookdetail_ll_to_catalog, 11);
        sViewsWithIds.put(R.id.bookdetail_tv_desc, 12);
        sViewsWithIds.put(R.id.bookdetail_placeholder, 13);
        sViewsWithIds.put(R.id.bookdetail_cl_bottom, 14);
        sViewsWithIds.put(R.id.bookdetail_ll_bottom_addto_shelf, 15);
        sViewsWithIds.put(R.id.bookdetail_iv_bottom_addto_shelf, 16);
        sViewsWithIds.put(R.id.bookdetail_tv_bottom_addto_shelf, 17);
        sViewsWithIds.put(R.id.bookdetail_btn_bottom_start_read, 18);
    }

    public BookdetailActivityDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root plus the eighteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BookdetailActivityDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example,
        // bookdetail_btn_bottom_start_read was mapped to slot 18, so bindings[18] comes first as
        // bookdetailBtnBottomStartRead, while the root in bindings[0] becomes bookdetailFlParent.
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.selberen.module_bookdetail.ui.view.BookDetailGestureFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (View) bindings[13]
            , (com.selberen.library_common.ui.view.RatingView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.selberen.library_common.ui.view.NoPaddingTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root here is the gesture frame, so its inflation tag is cleared before setRootTag
        // stores this binding on the root view.
        this.bookdetailFlParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
