/*
 * Builds the concrete binding for fragment_filterable. A static table gives each view that has an
 * id a slot number, ViewDataBinding.mapBindings fills a 19-entry array from the inflated tree, and
 * the private constructor casts each entry into the matching field of FragmentFilterableBinding.
 * The layout has no variables or observed fields, so the rebind cycle only moves a dirty-flag
 * word: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still nonzero.
 */
package com.teldelor.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Binding for layout/fragment_filterable, which has no variables: it only exposes views and tracks
 * whether a rebind is pending.
 */
public class FragmentFilterableBindingImpl extends FragmentFilterableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is the root; each view with an id takes the next slot, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_fragment_container, 1);
        sViewsWithIds.put(R.id.recommendationContainerView, 2);
        sViewsWithIds.put(R.id.recommendationTitle, 3);
        sViewsWithIds.put(R.id.recommendationListView, 4);
        sViewsWithIds.put(R.id.coordinatorLayoutView, 5);
        sViewsWithIds.put(R.id.supplementAppBar, 6);
        sViewsWithIds.put(R.id.supplementToolbar, 7);
        sViewsWithIds.put(R.id.topViewWrap, 8);
        sViewsWithIds.put(R.id.buttonsWrap, 9);
        sViewsWithIds.put(R.id.filterByButton, 10);
        sViewsWithIds.put(R.id.sortingButton, 11);
        sViewsWithIds.put(R.id.contentListView, 12);
        sViewsWithIds.put(R.id.emptyListContainer, 13);
        sViewsWithIds.put(R.id.contentProgressBar, 14);
        sViewsWithIds.put(R.id.additionalButtonWrap, 15);
        sViewsWithIds.put(R.id.additionalButton, 16);
        sViewsWithIds.put(R.id.disableActionView, 17);
        // The highest slot is 18, which is why the constructor asks mapBindings for 19 entries.
        sViewsWithIds.put(R.id.expandBtn, 18);
    }

    public FragmentFilterableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 covers root slot 0 plus slots 1 to 18 from sViewsWithIds; adding an id'd view
        // needs both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that id: R.id.additionalButton maps to 16,
     * so bindings[16] becomes additionalButton, and filterableRootLayout takes bindings[0], the
     * root.
     */
    private FragmentFilterableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout observes nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tag left on the root view by the layout before setRootTag records this
        // binding on it.
        this.filterableRootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this brings them to 0x1 and
        // requests the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read or written under this object's lock; requestRebind is called
        // after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id and value are accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to report a change for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
