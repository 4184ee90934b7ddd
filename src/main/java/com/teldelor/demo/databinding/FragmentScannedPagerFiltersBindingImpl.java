/*
 * Keeps the sort button in step with a ScannedSortModel. setOrder stores the model, marks it dirty
 * and asks for a rebind. executeBindings later writes the model's order name as the button text
 * and picks an up or down arrow icon from its ascending flag. Pending work is tracked in
 * mDirtyFlags, read and cleared under the object's lock: bit 0x1 means the order changed and bit
 * 0x2 means everything must be redrawn. Changes made inside an existing model are not observed, so
 * callers must call setOrder again to refresh the button.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teldelor.demo.R;

public class FragmentScannedPagerFiltersBindingImpl extends FragmentScannedPagerFiltersBinding  {

    /**
     * Both stay null: the layout has no includes and no id-only views. mapBindings fills two
     * slots, index 0 with the ConstraintLayout root and index 1 with the sort button, which is how
     * the private constructor reads them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScannedPagerFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentScannedPagerFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortBtn.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies the current, still null, order: null
        // text and the down-arrow icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits, since 0x2 already covers everything
                // 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the all-ones starting value of the field, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 15 is the id this class pairs with the order variable; setOrder reports the same id to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (15 == variableId) {
            setOrder((com.teldelor.demo.barcode.dialog.ScannedSortModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(com.teldelor.demo.barcode.dialog.ScannedSortModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a set
            // racing with a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields; changes inside a
        // ScannedSortModel never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setOrder arriving mid-pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldelor.demo.barcode.dialog.ScannedSortModel order = mOrder;
        com.teldelor.demo.barcode.Constants.ScannedSortEnum orderNameOrderName = null;
        boolean orderIsAscending = false;
        java.lang.String javaLangStringOrderName = null;
        android.graphics.drawable.Drawable sortBtnAndroidDrawableDrawableSortedJavaLangIntegerInt0AndroidDrawableDrawableSortBdownJavaLangIntegerInt1 = null;

        // Mask 0x3 is non-zero when the order changed, the whole binding was invalidated, or both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves the name null and ascending false, so the button ends up
                // with null text and the down arrow.
                if (order != null) {
                    // read order.name
                    orderNameOrderName = order.getName();
                    // read order.ascending
                    orderIsAscending = order.isAscending();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(orderIsAscending) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // The text comes from the name's getOrderName; a model whose getName returns null
                // also gets null text.
                if (orderNameOrderName != null) {
                    // read order.name.orderName
                    javaLangStringOrderName = orderNameOrderName.getOrderName();
                }


                // read order.ascending ? @drawable/ic_arrow_sort_up : @drawable/ic_arrow_sort_down
                sortBtnAndroidDrawableDrawableSortedJavaLangIntegerInt0AndroidDrawableDrawableSortBdownJavaLangIntegerInt1 = orderIsAscending ? AppCompatResources.getDrawable(sortBtn.getContext(), R.drawable.ic_arrow_sort_up) : AppCompatResources.getDrawable(sortBtn.getContext(), R.drawable.ic_arrow_sort_down);
        }
        // Both view writes share the 0x3 check, so text and icon always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sortBtn, javaLangStringOrderName);
            // The drawable is fetched with the button's own context on each rebind: ascending true
            // gives ic_arrow_sort_up, false gives ic_arrow_sort_down.
            this.sortBtn.setIcon(sortBtnAndroidDrawableDrawableSortedJavaLangIntegerInt0AndroidDrawableDrawableSortBdownJavaLangIntegerInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order.ascending ? @drawable/ic_arrow_sort_up : @drawable/ic_arrow_sort_down
        flag 3 (0x8L): order.ascending ? @drawable/ic_arrow_sort_up : @drawable/ic_arrow_sort_down
    flag mapping end*/
}
