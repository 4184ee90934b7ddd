/*
 * Concrete binding for schedule_meeting_item_list_small. The constructor has mapBindings fill a
 * fifteen-slot array: slot 0 holds the root LinearLayout, and slots 1 to 14 hold the views listed
 * in sViewsWithIds. Those views are cast and passed in order to the parent constructor. A
 * dirty-flag word guarded by the object's monitor links the other methods: invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 * executeBindings writes nothing to the views because the class has no variables or observed
 * fields.
 */
package com.teldelor.demo.databinding;
import com.teldelor.demo.R;
import com.teldelor.demo.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ScheduleMeetingItemListSmallBindingImpl extends ScheduleMeetingItemListSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot. For example, R.id.event_time_icon maps to 5, so bindings[5] is
        // cast to MaterialIconTextView and becomes eventTimeIcon. The slot numbers differ from
        // schedule_meeting_item_list, where event_time is 4 rather than 3, so the two tables
        // cannot be shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.day_alert_container, 1);
        sViewsWithIds.put(R.id.day_alert_text, 2);
        sViewsWithIds.put(R.id.event_time, 3);
        sViewsWithIds.put(R.id.event_time_container, 4);
        sViewsWithIds.put(R.id.event_time_icon, 5);
        sViewsWithIds.put(R.id.local_time, 6);
        sViewsWithIds.put(R.id.local_time_container, 7);
        sViewsWithIds.put(R.id.local_time_icon, 8);
        sViewsWithIds.put(R.id.logo_image, 9);
        sViewsWithIds.put(R.id.logo_wrap, 10);
        sViewsWithIds.put(R.id.meeting_card_wrap, 11);
        sViewsWithIds.put(R.id.meeting_location, 12);
        sViewsWithIds.put(R.id.meeting_title, 13);
        sViewsWithIds.put(R.id.meeting_type_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScheduleMeetingItemListSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 and the 14 mapped views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScheduleMeetingItemListSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in the layout. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[5]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[8]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag tags the root with this binding.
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
        // No variables exist here, so nothing is stored and every id is reported as set.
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
