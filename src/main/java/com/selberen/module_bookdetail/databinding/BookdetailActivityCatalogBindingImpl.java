/*
 * Concrete catalog binding. It finds the layout's views once through mapBindings, passes them to
 * the parent constructor, and keeps a dirty-flag word that records whether a rebind is pending.
 * The layout declares no variables or observed fields, so a rebind only clears that flag.
 */
package com.selberen.module_bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberen.module_bookdetail.R;

public class BookdetailActivityCatalogBindingImpl extends BookdetailActivityCatalogBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the bindings
     * array; slot 0 is reserved for the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookdetail_ll_headerbar, 1);
        sViewsWithIds.put(R.id.bookdetail_iv_back, 2);
        sViewsWithIds.put(R.id.bookdetail_iv_addto_shelf, 3);
        sViewsWithIds.put(R.id.bookdetail_iv_download, 4);
        sViewsWithIds.put(R.id.bookdetail_iv_order, 5);
        sViewsWithIds.put(R.id.bookdetail_rcv_catalog, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookdetailActivityCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookdetailActivityCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: bookdetail_iv_addto_shelf was
        // mapped to slot 3, so bindings[3] becomes bookdetailIvAddtoShelf. A local field count of
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // the root view, so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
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
        // With nothing to bind, executing only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
