/*
 * Fills the drawer binding's fields in one pass over the inflated view tree. A static table maps
 * each view id to a slot in an array of 16 views. mapBindings walks the tree, puts each listed
 * view into its slot and the root into slot 0, and the private constructor casts each slot to its
 * field. The layout binds no variables, so the dirty flag only marks whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.selberen.module_bookreader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_bookreader.R;

public class BookreaderFragmentSlideBindingImpl extends BookreaderFragmentSlideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookreader_ccl_thumb, 1);
        sViewsWithIds.put(R.id.bookreader_iv_thumb, 2);
        sViewsWithIds.put(R.id.bookreader_tv_bookname, 3);
        sViewsWithIds.put(R.id.bookreader_iv_close, 4);
        sViewsWithIds.put(R.id.bookreader_ll_author, 5);
        sViewsWithIds.put(R.id.bookreader_iv_author, 6);
        sViewsWithIds.put(R.id.bookreader_tv_author, 7);
        sViewsWithIds.put(R.id.bookreader_tv_textCount, 8);
        sViewsWithIds.put(R.id.bookreader_ll_menu, 9);
        sViewsWithIds.put(R.id.bookreader_ccl_download_book, 10);
        sViewsWithIds.put(R.id.bookreader_tv_download_book, 11);
        sViewsWithIds.put(R.id.bookreader_ccl_addto_shelf, 12);
        sViewsWithIds.put(R.id.bookreader_tv_add_to_shelf, 13);
        sViewsWithIds.put(R.id.bookreader_iv_order, 14);
        sViewsWithIds.put(R.id.bookreader_drawer_rcv, 15);
    }

    public BookreaderFragmentSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is one root slot plus the 15 ids listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BookreaderFragmentSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange ignores every change.
        super(bindingComponent, root, 0
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[12]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[10]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selberen.library_common.ui.view.CustomContainerLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (com.selberen.library_common.ui.view.NoPaddingTextView) bindings[7]
            , (com.selberen.library_common.ui.view.NoPaddingTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that the layout places on its root for the binding runtime, so the tag
        // does not stay on the view.
        this.bookreaderSlideLlParent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and it marks that bindings must run.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running the bindings only resets the dirty flags,
            // after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so a bind is pending until the constructor's invalidateAll narrows
     * it to one bit and the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
