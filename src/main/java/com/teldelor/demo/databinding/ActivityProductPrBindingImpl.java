/*
 * Builds the product page binding from the inflated tree. mapBindings fills thirty slots:
 * twenty-seven by view id, the root by its tag and two with the included layouts' own bindings.
 * Those two child bindings are registered as contained, checked by hasPendingBindings and flushed
 * by executeBindings in the same pass, so the page and its includes are updated together. There
 * are no variables or observed fields. The dirty flag only tracks the invalidation set at
 * construction or by invalidateAll, and every access to it is synchronized on the instance.
 */
package com.teldelor.demo.databinding;
import com.teldelor.demo.R;
import com.teldelor.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityProductPrBindingImpl extends ActivityProductPrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty is the total slot count and matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Entry 0 says the root view (slot 0) directly contains two include tags. Positions in the
        // three arrays belong together, so connection_big_button binds into slot 6 and
        // person_list_item into slot 21. Adding an include needs an entry at the same position in
        // all three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"connection_big_button", "person_list_item"},
            new int[] {6, 21},
            new int[] {com.teldelor.demo.R.layout.connection_big_button,
                com.teldelor.demo.R.layout.person_list_item});
        // Slots 0, 6 and 21 have no entry here because they are reached through the root tag and
        // the include table rather than an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_wrap_view, 2);
        sViewsWithIds.put(R.id.content_scroll_wrap, 3);
        sViewsWithIds.put(R.id.product_image, 4);
        sViewsWithIds.put(R.id.product_title, 5);
        sViewsWithIds.put(R.id.description_wrap, 7);
        sViewsWithIds.put(R.id.product_description, 8);
        sViewsWithIds.put(R.id.expand_btn, 9);
        sViewsWithIds.put(R.id.expand_text, 10);
        sViewsWithIds.put(R.id.categories, 11);
        sViewsWithIds.put(R.id.categories_container, 12);
        sViewsWithIds.put(R.id.video_container, 13);
        sViewsWithIds.put(R.id.video_title, 14);
        sViewsWithIds.put(R.id.video_fragment_container, 15);
        sViewsWithIds.put(R.id.custom_info_wrap_view, 16);
        sViewsWithIds.put(R.id.custom_info_title, 17);
        sViewsWithIds.put(R.id.custom_info_list_view, 18);
        sViewsWithIds.put(R.id.exhibitor_wrap, 19);
        sViewsWithIds.put(R.id.exhibitor_header_title, 20);
        sViewsWithIds.put(R.id.brands_wrap, 22);
        sViewsWithIds.put(R.id.brands_title, 23);
        sViewsWithIds.put(R.id.brands_progress_bar, 24);
        sViewsWithIds.put(R.id.brandsListFragment, 25);
        sViewsWithIds.put(R.id.content_wrap, 26);
        sViewsWithIds.put(R.id.content_title, 27);
        sViewsWithIds.put(R.id.content_progress_bar, 28);
        sViewsWithIds.put(R.id.contents_list, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProductPrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 equals the IncludedLayouts size above, one more than the highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProductPrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.teldelor.demo.databinding.ConnectionBigButtonBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[8]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (com.teldelor.demo.databinding.PersonListItemBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Points each included binding back at this one, so a rebind that an include requests is
        // forwarded to this parent.
        setContainedBinding(this.bigButtonIncluded);
        setContainedBinding(this.exhibitorCellView);

        setRootTag(root);
        // listeners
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
        // The parent counts as pending while either included binding still has work, even when its
        // own flags are zero.
        if (bigButtonIncluded.hasPendingBindings()) {
            return true;
        }
        if (exhibitorCellView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under the lock so that an invalidation arriving mid-pass
            // raises a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, so after executePendingBindings on
        // the parent the includes are current as well.
        executeBindingsOn(bigButtonIncluded);
        executeBindingsOn(exhibitorCellView);
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
