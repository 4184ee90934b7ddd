/*
 * Holds direct references to every view in the session list item layout, plus the binding of an
 * included star_container layout, and keeps them in step with that included binding. The public
 * constructor uses mapBindings to fill a 40-slot array from the static tables. The private
 * constructor casts each slot into the superclass fields, then registers the star binding and
 * schedules a first rebind. mDirtyFlags, guarded by this instance's lock, records pending work.
 * invalidateAll, onChangeStarContainer and executeBindings set and clear it. Each step that
 * touches this binding is also passed on to starContainer, so the two bindings invalidate, report
 * pending work and rebind together.
 */
package com.teldelor.demo.databinding;

import android.view.View;

public class SessionItemListBindingImpl extends SessionItemListBinding {

    /**
     * Slot 1 of the 40 slots is the view that includes star_container, and the included layout's
     * binding goes into slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 40 here must equal the count given to mapBindings in the public constructor, which
        // is the highest slot, 39, plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[] {"star_container"}, new int[] {2}, new int[] {com.teldelor.demo.R.layout.star_container});
        // Maps each view id to a fixed slot from 3 to 39. The private constructor reads those same
        // numbers, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.content, 3);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionTitle, 4);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackWrapView, 5);
        sViewsWithIds.put(com.teldelor.demo.R.id.trackTitle, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image_wrap, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.logo_image, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidSessionWrap, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidIcon, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.paidTitle, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_wrap, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_icon, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.date_title, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_wrap, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_icon, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_title, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_wrap, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_icon, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.time_local_title, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_container, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.day_alert_text, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_location_wrap, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_icon, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.location_title, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.list_type_wrap, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_icon, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.type_text, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.sessionBasketIcon, 29);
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

    public SessionItemListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills the array from both tables. Slot 0 gets
        // the root and slot 2 gets the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private SessionItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Each cast picks the slot that holds the view the superclass
        // expects at that position. The 1 is the local field count, and its single observed field
        // is starContainer as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[25]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.FrameLayout) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[33]
            , (com.teldelor.demo.databinding.StarContainerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.flexbox.FlexboxLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the star wrap view (slot 1) have their tags cleared once their slots are
        // filled.
        this.mboundView0.setTag(null);
        this.sessionStarWrapView.setTag(null);
        // Registers starContainer so that its property changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.starContainer);
        setRootTag(root);
        // The field initializer set every bit after super returned. This call replaces that with
        // 0x2 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh. Flag 0 (0x1) is kept for changes reported by
                // starContainer.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so that its own next pass runs too.
        starContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's flags. The child is asked outside the
        // lock, and either source makes the result true.
        synchronized(this) {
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
        // Passes the owner on so that the included binding observes under the same owner as this
        // one.
        starContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 (starContainer) is observed, so any other id reports no change.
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
            // The flags are cleared under the lock before any work is done. The only work is
            // running the included binding's pending pass, since this layout binds no expressions
            // of its own.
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
