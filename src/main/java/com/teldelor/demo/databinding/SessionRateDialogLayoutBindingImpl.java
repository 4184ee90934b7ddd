/*
 * Binds the session-rating dialog layout to a SessionRatingViewModel in both directions. A single
 * dirty-flag word, mDirtyFlags, records what changed; every write to it happens under
 * synchronized(this), and executeBindings reads and clears it. Star views 1–5 and the rate button
 * forward clicks through OnClickListener instances tagged with ids 1–6 into
 * _internalCallbackOnClick, which calls setStarRating or saveRating. Edits to the note field flow
 * back through rateNoteandroidTextAttrChanged into setNote. View-model changes flow forward
 * through onFieldChange into the dirty flags and then into a rebind.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldelor.demo.R;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, can serve all
 * six click listeners, told apart by their source id.
 */
public class SessionRateDialogLayoutBindingImpl extends SessionRateDialogLayoutBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries in this map put views that only need an id into slots 8–16 of the bindings
        // array. Slots 0–7 are filled from tagged views, which is why the constructor clears
        // exactly those eight tags.
        sViewsWithIds.put(R.id.trackTitleWrap, 8);
        sViewsWithIds.put(R.id.dialogTitle, 9);
        sViewsWithIds.put(R.id.closeButtonView, 10);
        sViewsWithIds.put(R.id.rate1Wrap, 11);
        sViewsWithIds.put(R.id.rate2Wrap, 12);
        sViewsWithIds.put(R.id.rate3Wrap, 13);
        sViewsWithIds.put(R.id.rate4Wrap, 14);
        sViewsWithIds.put(R.id.rate5Wrap, 15);
        sViewsWithIds.put(R.id.rateBtnTitle, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mStarRate2Callback;
    private final android.view.View.OnClickListener mStarRate5Callback;
    private final android.view.View.OnClickListener mStarRate3Callback;
    private final android.view.View.OnClickListener mStarRate1Callback;
    private final android.view.View.OnClickListener mRateButtonCallback;
    private final android.view.View.OnClickListener mStarRate4Callback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rateNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the note text changes, copying the field's current text into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            java.lang.String note = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rateNote);
            // localize variables for thread safety
            // viewModel
            com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a concurrent setViewModel(null) cannot slip
            // in between this null check and the setter call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If no view model is set, the edit is simply dropped and the field keeps the
                // typed text.
                viewModel.setNote(((java.lang.String) note));
            }
        }
    };
    // Constructor
    public SessionRateDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17 because the highest slot used is index 16 (rateBtnTitle).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SessionRateDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers: for example, slot 6 must be the edit text
        // and slot 7 the rate button card.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[6]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[1]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[2]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[3]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[4]
            , (com.teldelor.demo.ui.views.MaterialIconTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // These eight views are the ones that came from tag lookups, slots 0–7; clearing the tags
        // leaves them free for other uses.
        this.content.setTag(null);
        this.rateBtnWrap.setTag(null);
        this.rateNote.setTag(null);
        this.starRate1.setTag(null);
        this.starRate2.setTag(null);
        this.starRate3.setTag(null);
        this.starRate4.setTag(null);
        this.starRate5.setTag(null);
        setRootTag(root);
        // listeners
        mStarRate2Callback = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        // Each id passed here must match a case in _internalCallbackOnClick: 1–5 set that star
        // count and 6 saves. Any other id would do nothing.
        mStarRate5Callback = new com.teldelor.demo.generated.callback.OnClickListener(this, 5);
        mStarRate3Callback = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        mStarRate1Callback = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mRateButtonCallback = new com.teldelor.demo.generated.callback.OnClickListener(this, 6);
        mStarRate4Callback = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        // Forces the first bind, which wires the listeners. The listener fields must already be
        // assigned here, or executeBindings would attach nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag, so it discards the initial all-ones value
                // and any pending bits, leaving only 0x4. That flag alone still passes both 0x4
                // and 0x7 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending bind. Reading under the lock gives a value consistent
            // with concurrent flag writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            // Id 22 is the only variable this layout accepts.
            setViewModel((com.teldelor.demo.session.dialogs.SessionRatingViewModel) variable);
        }
        else {
            // A return of false tells the caller the id belongs to another layout. Nothing is
            // stored in that case.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.teldelor.demo.session.dialogs.SessionRatingViewModel ViewModel) {
        // Registers for the model's property changes under local field id 0, the only case handled
        // in onFieldChange. Passing null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, as distinct from the view model's own
        // notifications.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.session.dialogs.SessionRatingViewModel) object, fieldId);
        }
        // Unknown local field ids report no change, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.session.dialogs.SessionRatingViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means every property may have changed, so the whole-model bit is
                    // set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 10: note changed
        else if (fieldId == 10) {
            synchronized(this) {
                    // A note-only change sets its own bit. Because the 0x7 mask includes it, the
                    // note text is refreshed without rewiring listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for other properties, such as a star-rating change, means this layout
        // does not rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // binding runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNote = null;
        com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;

        // 0x7 covers model (0x1), note (0x2) and full invalidation (0x4). For example, flags of
        // 0x2 pass this mask but fail the 0x4 check below.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, viewModelNote stays null and the note field is set to null text.
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
        }
        // Listener wiring runs only after invalidateAll, because setViewModel and property changes
        // never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rateBtnWrap.setOnClickListener(mRateButtonCallback);
            // Only the after-change hook is given, so edits reach rateNoteandroidTextAttrChanged
            // after the text has updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rateNote, null, null, null, rateNoteandroidTextAttrChanged);
            this.starRate1.setOnClickListener(mStarRate1Callback);
            this.starRate2.setOnClickListener(mStarRate2Callback);
            this.starRate3.setOnClickListener(mStarRate3Callback);
            this.starRate4.setOnClickListener(mStarRate4Callback);
            this.starRate5.setOnClickListener(mStarRate5Callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs after the watcher is attached, so on the first bind, pushing the model's
            // note into the field also fires the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateNote, viewModelNote);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each listener was built with in the constructor. Ids outside 1–6 fall
        // through and do nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // As in the note listener, the local copy keeps the null check and the call on the
                // same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The star value passed equals the case id, so star view n always reports a
                    // rating of n.
                    viewModel.setStarRating(5);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStarRating(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStarRating(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStarRating(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStarRating(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.teldelor.demo.session.dialogs.SessionRatingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 6 comes from the rate button wrapper, which saves rather than setting a
                    // rating. A click with no model set is ignored.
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
        flag 1 (0x2L): viewModel.note
        flag 2 (0x4L): null
    flag mapping end*/
}
