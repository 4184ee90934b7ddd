/*
 * Binds the meeting rating dialog layout to a MeetingRatingDialogViewModel. The constructor maps
 * the inflated views, tags and click listeners, then marks everything dirty. The first
 * executeBindings pass then pushes the note text, installs a text watcher and the click listeners,
 * and sets the team member picker's visibility. setViewModel and the observer callbacks from the
 * view model (local field 0) and its teamPersons LiveData (local field 1) set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the instance lock to decide which views to
 * refresh. Typing in the feedback field writes back through setNote, and clicks on the five stars,
 * the not-confirmed wrapper and the save wrapper reach the view model through
 * _internalCallbackOnClick.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class MeetingRatingDialogLayoutBindingImpl extends MeetingRatingDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here, so mapBindings only needs the id table below to find views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 10 to 24 of the bindings array; slots 1 to 9 hold the
        // views that expressions or listeners touch, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.container, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.basketTitleWrap, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.closeButtonView, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.contentWrap, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.subject_container, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.subject_title, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.subject_text, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.teamMembersSpinner, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingRatingWrap, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.feedbackWrap, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.likeWrap, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.likeSpinner, 21);
        sViewsWithIds.put(com.teldelor.demo.R.id.notConfirmedIcon, 22);
        sViewsWithIds.put(com.teldelor.demo.R.id.meetingRatingSaveBtnTitle, 23);
        sViewsWithIds.put(com.teldelor.demo.R.id.progressBar, 24);
    }
    /**
     * Root FrameLayout from slot 0; it is kept only so its tag can be reset, and no expression
     * writes to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each of the seven listeners is built once in the constructor with a source id from 1 to 7
     * that matches a case in _internalCallbackOnClick: 1 to 5 are the stars, 6 is the confirmed
     * toggle and 7 is save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * The text watcher installed in executeBindings calls this listener. It reads the current text
     * from feedbackRatingEdit and passes it to setNote on whatever view model is set at that
     * moment; with no view model, the edit is not stored anywhere.
     */
    private InverseBindingListener feedbackRatingEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            //         is viewModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackRatingEdit);
            // viewModel
            com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public MeetingRatingDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots because the highest slot used is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MeetingRatingDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the view model and 1 is its
        // teamPersons LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[24]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[2]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[3]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[4]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[5]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            );
        // mapBindings has already located these views, so their layout tags are reset to null.
        this.feedbackRatingEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingRatingSaveBtnWrap.setTag(null);
        this.notConfirmedWrap.setTag(null);
        // Unlike the other bound views, the star views are given tags "1" to "5" in their order
        // instead of null.
        this.star1MeetingRating.setTag("1");
        this.star2MeetingRating.setTag("2");
        this.star3MeetingRating.setTag("3");
        this.star4MeetingRating.setTag("4");
        this.star5MeetingRating.setTag("5");
        this.teamMembersSelectWrap.setTag(null);
        // Stores this binding on the root view so that a later lookup by view finds this instance.
        setRootTag(root);
        // listeners
        mCallback67 = new com.teldelor.demo.generated.callback.OnClickListener(this, 7);
        mCallback65 = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are dropped. That
                // loses nothing, because 0x8 is part of each of the masks 0xd, 0xb and 0xf that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit set by invalidateAll, setViewModel or onFieldChange is still
        // waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, and its value must be a MeetingRatingDialogViewModel or
        // null, or the cast throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (22 == variableId) {
            setViewModel((com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel ViewModel) {
        // Moves the slot 0 observer to the new view model so its property changes reach
        // onFieldChange; with null, slot 0 observes nothing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in both 0xd and 0xb, so the next pass rereads both the note and
            // teamPersons from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller that this change needs a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTeamPersons((androidx.lifecycle.LiveData<java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel ViewModel, int fieldId) {
        // Field id 0 is treated like a new model and sets 0x1. Field id 10 sets only the note bit
        // 0x4, so only the text is refreshed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamPersons(androidx.lifecycle.LiveData<java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account>> ViewModelTeamPersons, int fieldId) {
        // Only field id 0 sets 0x2. That bit is in the visibility mask 0xb but not in the note
        // mask 0xd, so a new team list never rewrites the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNote = null;
        androidx.lifecycle.LiveData<java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account>> viewModelTeamPersons = null;
        com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;
        // Bits 0x10 to 0x80 are set only on the local dirtyFlags copy, to record which branch the
        // list checks took.
        boolean viewModelTeamPersonsGetValueNull = false;
        boolean viewModelTeamPersonsGetValueIsEmpty = false;
        boolean observeVm = false;
        int viewModelTeamPersonsGetValueIsEmptyViewVISIBLEViewGONE = 0;
        java.util.List<com.teldelor.demo.tools.db.entity.helpers.Account> viewModelTeamPersonsGetValue = null;
        boolean viewModelTeamPersonsGetValueIsEmpty1 = false;

        // Example: with only 0x4 set, 0x4 & 0xd is nonzero, so the note is read and set; 0x4 & 0xb
        // is zero, so teamPersons and visibility are left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamPersons
                        viewModelTeamPersons = viewModel.getTeamPersons();
                    }

                    // Re-registers slot 1 to whatever teamPersons returns now, so swapping the
                    // view model also swaps the observed LiveData. A null result leaves slot 1
                    // unobserved.
                    updateLiveDataRegistration(1, viewModelTeamPersons);


                if (viewModelTeamPersons != null) {
                    // read viewModel.teamPersons.getValue()
                    viewModelTeamPersonsGetValue = viewModelTeamPersons.getValue();
                }


                // read viewModel.teamPersons.getValue() == null
                viewModelTeamPersonsGetValueNull = ((viewModelTeamPersonsGetValue) == (null));
                // A null list value is recorded as 0x80 and decides emptiness without calling
                // isEmpty; a non-null value is recorded as 0x40 so that isEmpty is read below.
                observeVm = viewModelTeamPersonsGetValueNull;
                if((dirtyFlags & 0xbL) != 0) {
                    if(observeVm) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // 0x40 is only set above when the list value was non-null, so isEmpty is never called on
        // null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelTeamPersonsGetValue != null) {
                    // read viewModel.teamPersons.getValue().isEmpty()
                    viewModelTeamPersonsGetValueIsEmpty1 = viewModelTeamPersonsGetValue.isEmpty();
                }
        }
            // Worked cases: a null value gives 0x80, then empty is true, then 0x20 and visibility
            // 8. An empty list gives 0x40 and isEmpty true, which also gives 8. Three accounts
            // give 0x40, isEmpty false, 0x10 and visibility 0.
            if ((dirtyFlags & 0xbL) != 0) {

            // a missing list counts as empty
            if(observeVm) {
                viewModelTeamPersonsGetValueIsEmpty = true;
            }
            else {
                viewModelTeamPersonsGetValueIsEmpty = viewModelTeamPersonsGetValueIsEmpty1;
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelTeamPersonsGetValueIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // 8 and 0 are View.GONE and View.VISIBLE, so the team member picker wrapper is
                // hidden whenever there are no team members to pick.
                viewModelTeamPersonsGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelTeamPersonsGetValueIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on 0x1, 0x4 or 0x8. With no view model, viewModelNote stays null and null is
            // passed to setText.
            TextViewBindingAdapter.setText(this.feedbackRatingEdit, viewModelNote);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation. The watcher and listeners are fixed objects, so
            // setting them once keeps them in place across later passes.
            TextViewBindingAdapter.setTextWatcher(this.feedbackRatingEdit, null, null, null, feedbackRatingEditandroidTextAttrChanged);
            this.meetingRatingSaveBtnWrap.setOnClickListener(mCallback67);
            this.notConfirmedWrap.setOnClickListener(mCallback66);
            this.star1MeetingRating.setOnClickListener(mCallback61);
            this.star2MeetingRating.setOnClickListener(mCallback62);
            this.star3MeetingRating.setOnClickListener(mCallback63);
            this.star4MeetingRating.setOnClickListener(mCallback64);
            this.star5MeetingRating.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on 0x1, 0x2 or 0x8, using the visibility computed above.
            this.teamMembersSelectWrap.setVisibility(viewModelTeamPersonsGetValueIsEmptyViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Sources 1 to 5 are the star views, and each passes its own fixed rating.
                    viewModel.setStarRating(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setStarRating(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setStarRating(3);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setStarRating(4);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setStarRating(5);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 6 is the not-confirmed wrapper.
                    viewModel.toggleConfirmedStatus();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.teldelor.demo.meeting.ratings.edit.MeetingRatingDialogViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 7 is the save button wrapper.
                    viewModel.saveRating();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.teamPersons
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): null
        flag 4 (0x10L): team list present and not empty
        flag 5 (0x20L): team list missing or empty
        flag 6 (0x40L): viewModel.teamPersons.getValue() != null
        flag 7 (0x80L): viewModel.teamPersons.getValue() == null
    flag mapping end*/
}
