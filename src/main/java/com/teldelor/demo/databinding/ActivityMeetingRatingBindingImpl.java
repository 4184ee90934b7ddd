/*
 * Binds the meeting-rating screen's layout to a MeetingRatingViewModel. Its static tables map each
 * view and included layout to a slot of a 21-entry array, and the constructor reads that array to
 * fill the view fields. Five star buttons get click listeners that call back into this class with
 * ids 1 to 5, and a tap forwards that id to the view model's updateStar. Changes are tracked as
 * bits in mDirtyFlags under a lock: setters and change callbacks set bits and request a rebind,
 * and executeBindings later takes and clears the bits, attaches the listeners when needed and
 * rebinds the three included layouts.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the Listener for its own click callbacks, so every star tap arrives in
 * _internalCallbackOnClick carrying the source id its callback was built with.
 */
public class ActivityMeetingRatingBindingImpl extends ActivityMeetingRatingBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * Sized 21 to match the bindings array; it declares that the view in slot 1 holds three
     * included layouts whose bindings go into slots 7, 8 and 9, in the same order as the layout
     * names and resource ids listed with them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is known only by its id to its slot in the bindings array, for example
     * toolbar to 10 and progress_bar to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"meeting_rating_field_text_dropdown", "meeting_rating_like", "meeting_rating_feedback"},
            new int[] {7, 8, 9},
            new int[] {com.teldelor.demo.R.layout.meeting_rating_field_text_dropdown,
                com.teldelor.demo.R.layout.meeting_rating_like,
                com.teldelor.demo.R.layout.meeting_rating_feedback});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.toolbar, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.container_root, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.scroll_view, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingRatingWrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.rate_title, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.check_take_place_container, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.check_meeting_take_place, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.custom_fields_container, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.next_button_container, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.next_button, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * There is one click listener per star button, each built with its own source id so taps can
     * be told apart; they are final and created once, so every rebind reattaches the same
     * instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 21-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then unpacks that array.
     */
    public ActivityMeetingRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching flag bits 0 to 3: the feedback
        // layout, the like layout, the view model and the member dropdown. Each cast takes one
        // slot of the mapped array, so these slot numbers must stay in step with the static
        // tables.
        super(bindingComponent, root, 4
            , (com.teldelor.demo.ui.views.CustomCheckBox) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.teldelor.demo.databinding.MeetingRatingFeedbackBinding) bindings[9]
            , (com.teldelor.demo.databinding.MeetingRatingLikeBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.teldelor.demo.databinding.MeetingRatingFieldTextDropdownBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            );
        this.content.setTag(null);
        // Registering each included binding as contained ties it to this binding, so it is driven
        // from this binding's rebind passes.
        setContainedBinding(this.feedbackContainerLayout);
        setContainedBinding(this.likeContainerInclude);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.selectMemberContainer);
        // Each star button is tagged with its position as a string, "1" to "5", which matches the
        // number its click listener passes to updateStar.
        this.starIcon1.setTag("1");
        this.starIcon2.setTag("2");
        this.starIcon3.setTag("3");
        this.starIcon4.setTag("4");
        this.starIcon5.setTag("5");
        setRootTag(root);
        // listeners
        mCallback1 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set the flags to all ones, but invalidateAll
        // overwrites them with 0x10, so the first executeBindings attaches the star listeners.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x10 rather than OR-ing it in. That is the only bit executeBindings reads,
     * so the star listeners are reattached on the next pass. The three included bindings are
     * invalidated as well, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        selectMemberContainer.invalidateAll();
        likeContainerInclude.invalidateAll();
        feedbackContainerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the three included bindings has
     * pending work; its own flags are read under the same lock that guards their writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectMemberContainer.hasPendingBindings()) {
            return true;
        }
        if (likeContainerInclude.hasPendingBindings()) {
            return true;
        }
        if (feedbackContainerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this class passes to notifyPropertyChanged for the view model; any other id
        // is left unset, and the method reports that by returning false.
        if (22 == variableId) {
            setViewModel((com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel ViewModel) {
        // Registering the model under local field 2 makes it observed, so its changes arrive
        // through onFieldChange case 2. The reference itself is read fresh on every click, so a
        // new model takes effect on the next tap.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to all three included bindings, so they observe with the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectMemberContainer.setLifecycleOwner(lifecycleOwner);
        likeContainerInclude.setLifecycleOwner(lifecycleOwner);
        feedbackContainerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object to its handler by local field id 0 to 3; an unknown
     * id returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackContainerLayout((com.teldelor.demo.databinding.MeetingRatingFeedbackBinding) object, fieldId);
            case 1 :
                return onChangeLikeContainerInclude((com.teldelor.demo.databinding.MeetingRatingLikeBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel) object, fieldId);
            case 3 :
                return onChangeSelectMemberContainer((com.teldelor.demo.databinding.MeetingRatingFieldTextDropdownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; a change to any single
     * property returns false and is ignored. The next three handlers follow the same rule for bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeFeedbackContainerLayout(com.teldelor.demo.databinding.MeetingRatingFeedbackBinding FeedbackContainerLayout, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeContainerInclude(com.teldelor.demo.databinding.MeetingRatingLikeBinding LikeContainerInclude, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel ViewModel, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectMemberContainer(com.teldelor.demo.databinding.MeetingRatingFieldTextDropdownBinding SelectMemberContainer, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x10 is checked. Bits 0x1 to 0x8 have no effect in this method beyond being
        // cleared, because each included binding is handed to executeBindingsOn on every pass
        // below.
        if ((dirtyFlags & 0x10L) != 0) {
            this.starIcon1.setOnClickListener(mCallback1);
            this.starIcon2.setOnClickListener(mCallback2);
            this.starIcon3.setOnClickListener(mCallback3);
            this.starIcon4.setOnClickListener(mCallback4);
            this.starIcon5.setOnClickListener(mCallback5);
        }
        executeBindingsOn(selectMemberContainer);
        executeBindingsOn(likeContainerInclude);
        executeBindingsOn(feedbackContainerLayout);
    }

    /**
     * The view model is read once into a local, so a concurrent setViewModel cannot swap it
     * between the null check and the call; with no model set, a tap does nothing. For example, a
     * tap on starIcon3 carries source id 3 and calls updateStar(3), while an id outside 1 to 5
     * matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        switch(sourceId) {
            case 2: {
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.updateStar(2);
                }
                break;
            }
            case 5: {
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.updateStar(5);
                }
                break;
            }
            case 3: {
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.updateStar(3);
                }
                break;
            }
            case 4: {
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.updateStar(4);
                }
                break;
            }
            case 1: {
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.updateStar(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackContainerLayout
        flag 1 (0x2L): likeContainerInclude
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): selectMemberContainer
        flag 4 (0x10L): null
    flag mapping end*/
}
