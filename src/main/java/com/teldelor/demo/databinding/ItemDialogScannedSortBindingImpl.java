/*
 * Binds one row of a sort-option list: it holds a ScannedSortModel and shows the order name of
 * that model's name enum in sortItemText. setSortItem (or setVariable with id 18) stores the
 * model, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock, reads sortItem.getName().getOrderName() with null checks, and writes the
 * result to the view.
 */
package com.teldelor.demo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDialogScannedSortBindingImpl extends ItemDialogScannedSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0 (0x1L): sortItem changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    public ItemDialogScannedSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot is enough because the only bound view is the root TextView at index 0, and
        // there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDialogScannedSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.sortItemText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L with every bit set, so the binding reports pending work from
        // the start; this call narrows it to the full-rebind bit so the first pass runs even if
        // setSortItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending bit 0, but nothing is lost, because 0x2 alone
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 18 is accepted; any other id returns false so the caller can tell the variable
        // was not consumed.
        if (18 == variableId) {
            setSortItem((com.teldelor.demo.barcode.dialog.ScannedSortModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortItem(@Nullable com.teldelor.demo.barcode.dialog.ScannedSortModel SortItem) {
        this.mSortItem = SortItem;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so setting a model right after construction
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setSortItem racing with
            // this pass re-dirties the binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldelor.demo.barcode.dialog.ScannedSortModel sortItem = mSortItem;
        java.lang.String jomSortItemOrderName = null;
        com.teldelor.demo.barcode.Constants.ScannedSortEnum sortItemName = null;

        // The 0x3 mask covers both bits: flags 0x1 (new model) or 0x2 (invalidateAll) both
        // recompute the text, and 0x0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sortItem != null) {
                    // read sortItem.name
                    sortItemName = sortItem.getName();
                }


                // A null model or a null name both leave the text value null.
                if (sortItemName != null) {
                    // read sortItem.name.orderName
                    jomSortItemOrderName = sortItemName.getOrderName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortItemText, jomSortItemOrderName);
        }
    }
}
