/*
 * Connects the person profile layout to a PersonProfileViewModel and to two included layouts: the
 * social buttons and the big connection button. The constructors place every view in a 40-slot
 * array, hand the slots to the parent class and link the includes, and then invalidateAll
 * schedules the first binding pass. Dirty state lives in mDirtyFlags, guarded by this object's
 * monitor. setModel and the include change handlers set bits in it, and executeBindings takes and
 * clears them. The only bound behaviour is a click handler on expandMatchmakingBtn, which calls
 * updateMatchmakingInfoExpand on whatever model is current at click time.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonProfileBindingImpl extends ActivityPersonProfileBinding  implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * Slots 1 and 2 of the 40 slots are containers for included layouts. Their included roots fill
     * slots 5 and 4, so those two slots arrive as ConnectionBigButtonBinding and
     * SocialButtonsBinding objects rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"connection_big_button"},
            new int[] {5},
            new int[] {com.teldelor.demo.R.layout.connection_big_button});
        sIncludes.setIncludes(2, 
            new String[] {"social_buttons"},
            new int[] {4},
            new int[] {com.teldelor.demo.R.layout.social_buttons});
        // Views found by resource id take slots 6 to 39. Each slot number must match the index
        // cast in the private constructor and stay below the slot count of 40 used here and in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.app_bar, 6);
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 7);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileScrollview, 8);
        sViewsWithIds.put(com.teldelor.demo.R.id.contentWrapView, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.headerWrap, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.profileImage, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.titleWrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.personTitle, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.personPosition, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.personCompany, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.buttonsWrap, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.messageIconView, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.message_btn_container, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.messageIcon, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingIconView, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id._btn_container, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingIcon, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.info_container, 24);
        sViewsWithIds.put(com.teldelor.demo.R.id.about_container, 25);
        sViewsWithIds.put(com.teldelor.demo.R.id.about_title, 26);
        sViewsWithIds.put(com.teldelor.demo.R.id.about_text, 27);
        sViewsWithIds.put(com.teldelor.demo.R.id.own_categories_container, 28);
        sViewsWithIds.put(com.teldelor.demo.R.id.own_categories_title, 29);
        sViewsWithIds.put(com.teldelor.demo.R.id.own_categories, 30);
        sViewsWithIds.put(com.teldelor.demo.R.id.interest_categories_container, 31);
        sViewsWithIds.put(com.teldelor.demo.R.id.interest_categories_title, 32);
        sViewsWithIds.put(com.teldelor.demo.R.id.interest_categories, 33);
        sViewsWithIds.put(com.teldelor.demo.R.id.social_title, 34);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchmaking_container, 35);
        sViewsWithIds.put(com.teldelor.demo.R.id.matchmaking_title, 36);
        sViewsWithIds.put(com.teldelor.demo.R.id.custom_fields_list, 37);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileWrongText, 38);
        sViewsWithIds.put(com.teldelor.demo.R.id.personProfileProgress, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and installed on expandMatchmakingBtn
     * during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks root and fills an array of 40 views or included bindings, indexed by the
     * slot numbers set up in the static block.
     */
    public ActivityPersonProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityPersonProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields and matches the two cases in
        // onFieldChange. Slot 0 (the root LinearLayout) and slots 1 to 3 are not in sViewsWithIds,
        // so they are found through their layout tags; those tags are cleared to null below once
        // the views are mapped.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[27]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.teldelor.demo.databinding.ConnectionBigButtonBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.flexbox.FlexboxLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[29]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[38]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[12]
            , (com.teldelor.demo.databinding.SocialButtonsBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // setContainedBinding makes this binding the parent of each included binding, here and for
        // socialButtonsContainer below.
        setContainedBinding(this.bigButtonIncluded);
        this.container.setTag(null);
        this.expandMatchmakingBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.socialButtonsContainer);
        this.socialContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x8, the only bit that causes the click listener to be
        // installed.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, so bits set earlier, for example 0x4 from setModel,
     * are dropped. executeBindings reads only 0x8, so no work is lost. Both includes are
     * invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        socialButtonsContainer.invalidateAll();
        bigButtonIncluded.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or either include still has pending work. The flag
     * read happens under the monitor, while the include checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialButtonsContainer.hasPendingBindings()) {
            return true;
        }
        if (bigButtonIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted; it is the same id that setModel reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type for id 9 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.teldelor.demo.participant.PersonProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x4 and requests a rebind. executeBindings reads nothing from the
     * model, so that pass reinstalls nothing. The click handler reads mModel when a click happens,
     * so the next click already uses the model set here.
     */
    @Override
    public void setModel(@Nullable com.teldelor.demo.participant.PersonProfileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Local field 0 is the social buttons include and 1 is the big button include, the two fields
     * counted in the constructor. Any other local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSocialButtonsContainer((com.teldelor.demo.databinding.SocialButtonsBinding) object, fieldId);
            case 1 :
                return onChangeBigButtonIncluded((com.teldelor.demo.databinding.ConnectionBigButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true. executeBindings never
     * tests 0x1 or 0x2 and runs both includes on every pass, so these bits only keep
     * hasPendingBindings true until that pass.
     */
    private boolean onChangeSocialButtonsContainer(com.teldelor.demo.databinding.SocialButtonsBinding SocialButtonsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the social buttons handler, using bit 0x2.
     */
    private boolean onChangeBigButtonIncluded(com.teldelor.demo.databinding.ConnectionBigButtonBinding BigButtonIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to both included bindings, so all three share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        socialButtonsContainer.setLifecycleOwner(lifecycleOwner);
        bigButtonIncluded.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the flags in one synchronized step, so bits set while views are being
     * updated wait for the next pass instead of being lost. Example: right after construction the
     * flags are 0x8, so the single-click listener is installed. After a later setModel they are
     * 0x4, so the listener is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.expandMatchmakingBtn, this.mCallback12);
        }
        // Both includes run their pending bindings on every pass, whatever bits were set.
        executeBindingsOn(socialButtonsContainer);
        executeBindingsOn(bigButtonIncluded);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.teldelor.demo.participant.PersonProfileViewModel model = mModel;



        // mModel was copied into a local above, so this test and the call below use the same
        // reference even if setModel runs in between. A null model makes the click do nothing.
        // sourceId is not checked because the only callback created here uses id 1.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.updateMatchmakingInfoExpand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialButtonsContainer
        flag 1 (0x2L): bigButtonIncluded
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
