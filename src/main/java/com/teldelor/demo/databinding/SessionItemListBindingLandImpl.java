/*
 * Binds the same session list item views and included star_container binding as
 * SessionItemListBindingImpl, but from a layout whose id-to-slot table orders the views
 * differently. mapBindings fills 40 slots. The private constructor casts those slots, in the
 * superclass's fixed argument order, into the view fields, then registers starContainer and
 * triggers the first rebind. mDirtyFlags is guarded by this instance's lock and tracks pending
 * work. The invalidation, pending-work check, lifecycle owner and binding pass are all forwarded
 * to the included star binding, so the two stay in step.
 */
package com.teldelor.demo.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
public class SessionItemListBindingLandImpl extends SessionItemListBinding {

    /**
     * Slot 1 is the view that includes star_container, and the included layout's binding fills
     * slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 40 has to match the count passed to mapBindings and cover the highest
        // slot, 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[] {"star_container"}, new int[] {2}, new int[] {com.teldelor.demo.R.layout.star_container});
        // Slots differ from SessionItemListBindingImpl for several views. For example,
        // logo_image_wrap and logo_image sit in 4 and 5 here instead of 7 and 8, and
        // sessionBasketIcon sits in 9 instead of 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image_wrap, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionTitle, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackWrapView, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackTitle, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionBasketIcon, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidSessionWrap, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidIcon, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidTitle, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_wrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_icon, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_title, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_wrap, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_icon, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_title, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_wrap, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_icon, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_title, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_container, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_text, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_location_wrap, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_icon, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_title, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_type_wrap, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_icon, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_text, 29);
        sViewsWithIds.put(com.teldelor.demo.R.id.subject_tags_container, 30);
        sViewsWithIds.put(com.teldelor.demo.R.id.subject_tags_flexbox, 31);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakers_container, 32);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakers_title, 33);
        sViewsWithIds.put(com.teldelor.demo.R.id.speakers_list, 34);
        sViewsWithIds.put(com.teldelor.demo.R.id.moderators_container, 35);
        sViewsWithIds.put(com.teldelor.demo.R.id.moderators_title, 36);
        sViewsWithIds.put(com.teldelor.demo.R.id.moderators_list, 37);
        sViewsWithIds.put(com.teldelor.demo.R.id.expand_container, 38);
        sViewsWithIds.put(com.teldelor.demo.R.id.expand_button, 39);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SessionItemListBindingLandImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills the array using both tables. Slot 0
        // receives the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SessionItemListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches SessionItemListBindingImpl, but the slot numbers follow this
        // file's table. For example, the CacheableExternalImage argument reads bindings[5] here
        // and bindings[8] there. Reordering either list alone would put a view in the wrong field
        // or fail the cast. The local field count 1 covers starContainer as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the star wrap view at slot 1 have their tags cleared once their slots have
        // been filled.
        this.mboundView0.setTag(null);
        this.sessionStarWrapView.setTag(null);
        // Registering starContainer routes its change notifications to onFieldChange as local id
        // 0.
        setContainedBinding(this.starContainer);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 0x2 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. Bit 0x1 is kept for starContainer changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps its next pass from being skipped.
        starContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending. The child's state is checked only after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (starContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field. Ids outside it fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeStarContainer((com.teldelor.demo.databinding.StarContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStarContainer(com.teldelor.demo.databinding.StarContainerBinding StarContainer, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // this layout declares no variables
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock first. Only the included binding's pass then runs,
            // since this layout has no expressions.
            mDirtyFlags = 0;
        }
        executeBindingsOn(starContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
