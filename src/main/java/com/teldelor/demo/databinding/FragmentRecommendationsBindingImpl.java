/*
 * Fills the recommendations binding by mapping the inflated tree into an 18-slot array. The root
 * FrameLayout sits at slot 0, and the seventeen listed ids sit at slots 1 to 17. The constructor
 * casts those slots into the superclass fields, clears and tags the root, then marks itself dirty
 * and requests a rebind. The remaining methods share mDirtyFlags under the object lock; with no
 * variables or observed fields, executeBindings only resets it.
 */
package com.teldelor.demo.databinding;
import com.teldelor.demo.R;
import com.teldelor.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentRecommendationsBindingImpl extends FragmentRecommendationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are grouped per section in wrap, progress, list order; exhibitors take slots 3 to 5
        // and visitors take slots 15 to 17.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.request_progress_bar, 2);
        sViewsWithIds.put(R.id.exhibitors_wrap, 3);
        sViewsWithIds.put(R.id.exhibitors_progress, 4);
        sViewsWithIds.put(R.id.exhibitors_list, 5);
        sViewsWithIds.put(R.id.products_wrap, 6);
        sViewsWithIds.put(R.id.products_progress, 7);
        sViewsWithIds.put(R.id.products_list, 8);
        sViewsWithIds.put(R.id.speakers_wrap, 9);
        sViewsWithIds.put(R.id.speakers_progress, 10);
        sViewsWithIds.put(R.id.speakers_list, 11);
        sViewsWithIds.put(R.id.sessions_wrap, 12);
        sViewsWithIds.put(R.id.sessions_progress, 13);
        sViewsWithIds.put(R.id.sessions_list, 14);
        sViewsWithIds.put(R.id.visitors_wrap, 15);
        sViewsWithIds.put(R.id.visitors_progress, 16);
        sViewsWithIds.put(R.id.visitors_list, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRecommendationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 equals the highest slot, 17, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order: bindings[5] goes to exhibitorsList and
        // bindings[17] goes to visitorsList.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its plain tag is cleared, so the binding can
        // be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so setting it again leaves the value unchanged.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due; right after construction, for example, the
            // value is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observed fields exist, so there is nothing to match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this pair of assignments, hasPendingBindings reports false until the next
            // invalidateAll.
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
