/*
 * Fills the company profile binding by mapping the inflated tree once into a 31-slot array. Slot 0
 * holds the root LinearLayout, and slots 1 to 30 hold the views whose ids sViewsWithIds lists. The
 * private constructor casts each slot, in index order, into the superclass constructor, then tags
 * the root and requests the first rebind. The dirty-flag methods share mDirtyFlags under the
 * object lock; with no variables or observed fields, executeBindings only clears the flag.
 */
package com.teldelor.demo.databinding;
import com.teldelor.demo.R;
import com.teldelor.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentProfileCompanyBindingImpl extends FragmentProfileCompanyBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers run from 1 to 30 with
        // no gaps because slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.edit_icon_view, 2);
        sViewsWithIds.put(R.id.edit_icon, 3);
        sViewsWithIds.put(R.id.exhibitor_title, 4);
        sViewsWithIds.put(R.id.locations, 5);
        sViewsWithIds.put(R.id.stands_flex_box_view, 6);
        sViewsWithIds.put(R.id.favorites_wrap, 7);
        sViewsWithIds.put(R.id.schedule_wrap, 8);
        sViewsWithIds.put(R.id.description_title, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.expand_btn, 11);
        sViewsWithIds.put(R.id.expand_text, 12);
        sViewsWithIds.put(R.id.categories_wrap, 13);
        sViewsWithIds.put(R.id.categories, 14);
        sViewsWithIds.put(R.id.categories_container, 15);
        sViewsWithIds.put(R.id.team_wrap, 16);
        sViewsWithIds.put(R.id.team_progress_bar, 17);
        sViewsWithIds.put(R.id.teamListFragment, 18);
        sViewsWithIds.put(R.id.products_wrap, 19);
        sViewsWithIds.put(R.id.products_title, 20);
        sViewsWithIds.put(R.id.products_progress_bar, 21);
        sViewsWithIds.put(R.id.products_list, 22);
        sViewsWithIds.put(R.id.content_wrap, 23);
        sViewsWithIds.put(R.id.content_title, 24);
        sViewsWithIds.put(R.id.content_progress_bar, 25);
        sViewsWithIds.put(R.id.contents_list, 26);
        sViewsWithIds.put(R.id.brands_wrap, 27);
        sViewsWithIds.put(R.id.brands_title, 28);
        sViewsWithIds.put(R.id.brands_progress_bar, 29);
        sViewsWithIds.put(R.id.brandsListFragment, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 31 is one root slot plus the 30 mapped ids; the highest slot in the table, 30,
        // must stay below this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs slot i with the i-th view parameter, for example bindings[10] becomes
        // descriptionText and bindings[30] becomes brandsListFragment, so reordering either the id
        // table or these casts miswires the fields. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[3]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.teldelor.demo.ui.widget.ExpandableTextView) bindings[10]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.teldelor.demo.ui.views.CategoriesExpandedFrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag after mapping; setRootTag then records this binding on
        // the root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value; there are no variable fields to
        // store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock makes them a single step, so a bit set by
        // invalidateAll on another thread lands either before the copy or after the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
