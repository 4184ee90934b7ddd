/*
 * Binds the my-profile fragment: it fills the views and six included sub-bindings from one mapped
 * array, then wires three click targets to the handler variable. A dirty-flag bitmask records what
 * needs rebinding. Bits 0x1 to 0x20 mark changes in the six sub-bindings, 0x80 marks a new
 * handler, and 0x100 is the full rebind set by invalidateAll. executeBindings attaches the click
 * listeners only on a full rebind and always forwards rebinding to every sub-binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to those sub-bindings.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click Listener so that each OnClickListener created here calls back
 * into _internalCallbackOnClick with its own source ID.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array, the same number passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The six included layouts sit inside the view in slot 3 (infoContainer) and fill slots 5
        // to 10 in the order listed, for example slot 5 is the first person_info_text_item, which
        // becomes company.
        sIncludes.setIncludes(3, 
            new String[] {"person_info_text_item", "person_info_text_item", "person_info_text_item", "person_info_categories_list_item", "person_info_categories_list_item", "person_info_matchmaking_item"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_text_item, com.teldelor.demo.R.layout.person_info_categories_list_item, com.teldelor.demo.R.layout.person_info_categories_list_item, com.teldelor.demo.R.layout.person_info_matchmaking_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 24 hold views found by ID. Slots 1, 2 and 4 are views that have binding
        // expressions instead.
        sViewsWithIds.put(com.teldelor.demo.R.id.contentWrapView, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.headerWrap, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.imageWrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.profileImage, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.titleWrap, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.personTitle, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.personLocation, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.buttonsWrap, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.favoritesIcon, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.favoritesText, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.guideline, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.scheduleIcon, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.scheduleText, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.userProfileOverlay, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created with source ID 2, so it calls openSchedule.
     */
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Created with source ID 3, so it calls editProfile.
     */
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Created with source ID 1, so it calls openFavorites.
     */
    private final android.view.View.OnClickListener mCallback36;

    // variables
    private long mDirtyFlags = -1L;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, one for each included sub-binding, numbered as in
        // onFieldChange. The views go in the superclass's parameter order, not slot order.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) bindings[9]
            , (com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) bindings[10]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[7]
            , (com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) bindings[8]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.teldelor.demo.databinding.PersonInfoTextItemBinding) bindings[6]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[14]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[22]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            );
        // Registers each included binding as a child, so that its own rebinds are tied to this
        // binding.
        setContainedBinding(this.company);
        // Clears the layout tags on views that have expressions once they have been taken from the
        // array.
        this.editButton.setTag(null);
        this.favoritesWrap.setTag(null);
        this.infoContainer.setTag(null);
        setContainedBinding(this.interestCategories);
        setContainedBinding(this.matchmaking);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.message);
        setContainedBinding(this.ownCategories);
        setContainedBinding(this.position);
        this.scheduleWrap.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 replaces any partial bits, since a full rebind covers them all.
                mDirtyFlags = 0x100L;
        }
        // Each sub-binding is invalidated as well, because executeBindingsOn only rebinds a child
        // that has work pending.
        company.invalidateAll();
        position.invalidateAll();
        message.invalidateAll();
        ownCategories.invalidateAll();
        interestCategories.invalidateAll();
        matchmaking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending here also means pending in any child. Each child is checked in turn, and the
        // first one with work returns true.
        if (company.hasPendingBindings()) {
            return true;
        }
        if (position.hasPendingBindings()) {
            return true;
        }
        if (message.hasPendingBindings()) {
            return true;
        }
        if (ownCategories.hasPendingBindings()) {
            return true;
        }
        if (interestCategories.hasPendingBindings()) {
            return true;
        }
        if (matchmaking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the view model ID and 5 is the handler ID. Any other ID returns false.
        if (23 == variableId) {
            setViewModelProfile((com.teldelor.demo.participant.UserProfileViewModel) variable);
        }
        else if (5 == variableId) {
            setHandler((com.teldelor.demo.participant.UserProfileSwipeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProfile(@Nullable com.teldelor.demo.participant.UserProfileViewModel ViewModelProfile) {
        // Only stores the view model. It sets no dirty bit and requests no rebind.
        this.mViewModelProfile = ViewModelProfile;
    }

    @Override
    public void setHandler(@Nullable com.teldelor.demo.participant.UserProfileSwipeHandler Handler) {
        // Sets bit 0x80 and notifies property 5. executeBindings does not test 0x80, but each
        // click reads mHandler when it happens, so a new handler takes effect without attaching
        // the listeners again.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so their LiveData observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        company.setLifecycleOwner(lifecycleOwner);
        position.setLifecycleOwner(lifecycleOwner);
        message.setLifecycleOwner(lifecycleOwner);
        ownCategories.setLifecycleOwner(lifecycleOwner);
        interestCategories.setLifecycleOwner(lifecycleOwner);
        matchmaking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Maps each local field to its bit: 0 is position (0x1), 1 is matchmaking (0x2), 2 is
            // company (0x4), 3 is interestCategories (0x8), 4 is message (0x10) and 5 is
            // ownCategories (0x20).
            case 0 :
                return onChangePosition((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 1 :
                return onChangeMatchmaking((com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding) object, fieldId);
            case 2 :
                return onChangeCompany((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 3 :
                return onChangeInterestCategories((com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) object, fieldId);
            case 4 :
                return onChangeMessage((com.teldelor.demo.databinding.PersonInfoTextItemBinding) object, fieldId);
            case 5 :
                return onChangeOwnCategories((com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(com.teldelor.demo.databinding.PersonInfoTextItemBinding PositionBinding, int fieldId) {
        // Only fieldId 0 on the sub-binding sets the bit and returns true. Any other field ID is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchmaking(com.teldelor.demo.databinding.PersonInfoMatchmakingItemBinding MatchmakingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(com.teldelor.demo.databinding.PersonInfoTextItemBinding CompanyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestCategories(com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding InterestCategoriesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.teldelor.demo.databinding.PersonInfoTextItemBinding MessageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnCategories(com.teldelor.demo.databinding.PersonInfoCategoriesListItemBinding OwnCategoriesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Bits 0x1 to 0x80 alone skip this step.
        if ((dirtyFlags & 0x100L) != 0) {
            this.editButton.setOnClickListener(mCallback38);
            this.favoritesWrap.setOnClickListener(mCallback36);
            this.scheduleWrap.setOnClickListener(mCallback37);
        }
        // Runs whenever a child has pending bindings, whatever the flags were.
        executeBindingsOn(company);
        executeBindingsOn(position);
        executeBindingsOn(message);
        executeBindingsOn(ownCategories);
        executeBindingsOn(interestCategories);
        executeBindingsOn(matchmaking);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.teldelor.demo.participant.UserProfileSwipeHandler handler = mHandler;

        // The handler is read once into a local. If it is null, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // The source ID comes from the listener's constructor. For example, favoritesWrap has
            // mCallback36, built with ID 1, so a tap there calls openFavorites. An unknown ID does
            // nothing.
            switch(sourceId) {
                case 3: {
                    handler.editProfile();
                    break;
                }
                case 2: {
                    handler.openSchedule();
                    break;
                }
                case 1: {
                    handler.openFavorites();
                    break;
                }
            }
        }
    }
}
