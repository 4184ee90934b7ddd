/*
 * Pushes view model state and handler objects into the message list views, and pushes edits of the
 * chat name and message text back into the view model. Every setter and every change notification
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose inputs changed; bit 0x100 forces
 * everything. Three sources are observed: two LiveData values read from the view model, and the
 * view model itself. Clicks on the person logo go through one shared listener into
 * _internalCallbackOnClick.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;

import com.teldelor.demo.R;
import com.teldelor.libraries.utils.extension.BindingAdapterKt;

/**
 * Implements the click callback listener so the single OnClickListener built in the constructor
 * with source id 1 can route clicks back into this object.
 */
public class ActivityListMessagesBindingImpl extends ActivityListMessagesBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 6 to 22 of the bindings array.
        // Slots 0 to 5 are filled from the binding tags of the views that do have expressions; for
        // example, slot 1 becomes personLogo and slot 5 becomes messageTextEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imageWrap, 8);
        sViewsWithIds.put(R.id.chat_name_container, 9);
        sViewsWithIds.put(R.id.chat_title_edit_confirm, 10);
        sViewsWithIds.put(R.id.wschat, 11);
        sViewsWithIds.put(R.id.messagesWrapper, 12);
        sViewsWithIds.put(R.id.messageRecyclerView, 13);
        sViewsWithIds.put(R.id.messageEmptyText, 14);
        sViewsWithIds.put(R.id.reply_container, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.reply_title, 17);
        sViewsWithIds.put(R.id.reply_message, 18);
        sViewsWithIds.put(R.id.send_message_container, 19);
        sViewsWithIds.put(R.id.participants_list_container, 20);
        sViewsWithIds.put(R.id.messageProgressBar, 21);
        sViewsWithIds.put(R.id.menu_overlay, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityListMessagesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots, one past the highest index 22 used above, so every tagged or listed
        // view is located once before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityListMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observation slots 0 to 2 (chatCountParticipants,
        // readOnly and the view model itself), which are the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.teldelor.demo.ui.views.MenuOverlayView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (com.teldelor.demo.ui.views.CacheableExternalImage) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the binding tags of the mapped views once they are found; the root is tagged
        // separately by setRootTag so the binding can later be looked up from it.
        this.chatNameEdit.setTag(null);
        this.countParticipants.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageEditWrapper.setTag(null);
        this.messageTextEdit.setTag(null);
        this.personLogo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show only the layout's static
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // 0x100 bit. Every mask in executeBindings includes that bit, so the next pass
                // recomputes every value and installs the one-time watchers and click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change was recorded that executeBindings has not consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can tell that a
        // variable is unknown; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable ids: 11 onChatTitle, 14 onPerson, 12 onEditorActionSend, 22 viewModel
        if (11 == variableId) {
            setOnChatTitle((com.teldelor.demo.tools.utils.OnEditorEnterAction) variable);
        }
        else if (14 == variableId) {
            setOnPerson((com.teldelor.demo.messages.list.ActionHandler) variable);
        }
        else if (12 == variableId) {
            setOnEditorActionSend((com.teldelor.demo.tools.utils.OnEditorEnterAction) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.teldelor.demo.messages.list.MessagesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnChatTitle(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction OnChatTitle) {
        this.mOnChatTitle = OnChatTitle;
        synchronized(this) {
            // Only bit 0x8 is set, so the next pass re-reads this handler's editor action alone
            // and leaves the text of both fields unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnPerson(@Nullable com.teldelor.demo.messages.list.ActionHandler OnPerson) {
        this.mOnPerson = OnPerson;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, because the click callback reads
            // mOnPerson at click time; the rebind requested here changes no views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnEditorActionSend(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction OnEditorActionSend) {
        this.mOnEditorActionSend = OnEditorActionSend;
        synchronized(this) {
            // Bit 0x20 only matches mask 0x120, so the next pass re-applies this handler's editor
            // action to the message field alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teldelor.demo.messages.list.MessagesListViewModel ViewModel) {
        // Moves the slot 2 subscription from the previous view model to this one. Bit 0x4 is part
        // of every view model mask, so all view model values are re-read on the next pass.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered source changes; a true result makes it request
        // a rebind. localFieldId is the slot passed to updateRegistration or
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatCountParticipants((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.teldelor.demo.messages.list.MessagesListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatCountParticipants(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChatCountParticipants, int fieldId) {
        // A LiveData change arrives with fieldId 0, so each new participant count sets bit 0x1 and
        // only the count text and its visibility are refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.messages.list.MessagesListViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed and sets bit 0x4, which re-reads every view model
        // value; property ids not listed return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // chatName
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // messageText
            case 8: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock before touching any view, so a
        // change reported while this pass runs sets fresh bits and gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its guard is skipped or its source is null; a null
        // viewModel therefore yields null texts, false for isSingleChat and an unboxed count of 0.
        java.lang.Integer viewModelChatCountParticipantsGetValue = null;
        java.lang.String viewModelCountParticipantsGetResourcesGetStringGroupChatParticipantsCountFormatViewModelChatCountParticipantsGetValue = null;
        com.teldelor.demo.tools.utils.OnEditorEnterAction onChatTitle = mOnChatTitle;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChatCountParticipants = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReadOnly = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGetV = false;
        java.lang.Boolean viewModelReadOnlyGetV = null;
        java.lang.String viewModelMessageText = null;
        com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorActionSend = mOnEditorActionSend;
        java.lang.String viewModelChatName = null;
        com.teldelor.demo.messages.list.MessagesListViewModel viewModel = mViewModel;
        int countParticipantsVfVISIBLEViewModelChatCountParticipantsGetValueVfGONE = 0;
        Function1 onChatTitleGetOnEditorAction = null;
        boolean viewModelIsSingleChat = false;
        Function1 onEditorActionSendGetOnEditorAction = null;

        // Mask 0x108 fires for a new onChatTitle or a full rebind; a null handler leaves the
        // action null, and that null is still passed on to the field below.
        if ((dirtyFlags & 0x108L) != 0) {

                if (onChatTitle != null) {
                    // read onChatTitle.onEditorAction
                    onChatTitleGetOnEditorAction = onChatTitle.getOnEditorAction();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {

                if (onEditorActionSend != null) {
                    // read onEditorActionSend.onEditorAction
                    onEditorActionSendGetOnEditorAction = onEditorActionSend.getOnEditorAction();
                }
        }
        // Mask 0x105 covers a replaced view model, a new count value or a full rebind.
        if ((dirtyFlags & 0x105L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chatCountParticipants
                    viewModelChatCountParticipants = viewModel.getChatCountParticipants();
                }
                // Re-registering slot 0 moves observation to whatever LiveData the current view
                // model returns and unregisters when that is null; LiveData updates reach this
                // binding only if a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, viewModelChatCountParticipants);


                if (viewModelChatCountParticipants != null) {
                    // read viewModel.chatCountParticipants.getValue()
                    viewModelChatCountParticipantsGetValue = viewModelChatCountParticipants.getValue();
                }


                // read com.teldelor.demo.R.string.group_chat_participants_count_format
                viewModelCountParticipantsGetResourcesGetStringGroupChatParticipantsCountFormatViewModelChatCountParticipantsGetValue = ((countParticipants.getResources().getString(R.string.group_chat_participants_count_format, viewModelChatCountParticipantsGetValue)));
                // read BindingAdapterKt.convertIntegerToVisibility(viewModel.chatCountParticipants.getValue())
                countParticipantsVfVISIBLEViewModelChatCountParticipantsGetValueVfGONE = BindingAdapterKt.convertIntegerToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatCountParticipantsGetValue));
        }
        // Mask 0x106 covers a replaced view model, a new readOnly value or a full rebind.
        if ((dirtyFlags & 0x106L) != 0) {



                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                // Registers slot 1 the same way, replacing the previous readOnly LiveData.
                updateLiveDataRegistration(1, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.getValue()
                    viewModelReadOnlyGetV = viewModelReadOnly.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGetV = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGetV);
        }
        if ((dirtyFlags & 0x104L) != 0) {



                // isSingleChat is a plain getter that is not observed, so it is re-read only when
                // the view model is replaced, notifies all properties, or a full rebind runs.
                if (viewModel != null) {
                    // read viewModel.singleChat
                    viewModelIsSingleChat = viewModel.isSingleChat();
                }
        }
        // Mask 0x184 also includes 0x80, the bit set when the view model reports a messageText
        // change.
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.getMessageText();
                }
        }
        // Mask 0x144 also includes 0x40, the bit set when the view model reports a chatName
        // change.
        if ((dirtyFlags & 0x144L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chatName
                    viewModelChatName = viewModel.getChatName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x144L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text equals what the field
            // already shows. The round trip typing, then the watcher, then setChatName, then the
            // chatName notification, then this line, therefore ends here without resetting the
            // cursor or looping.
            TextViewBindingAdapter.setText(this.chatNameEdit, viewModelChatName);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.onEditorEnterAction(this.chatNameEdit, onChatTitleGetOnEditorAction);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers and the click listener are installed only on full rebinds, so ordinary
            // passes never add extra listeners; the three null arguments leave only the inverse
            // listener, which forwards each change to the view model.
            TextViewBindingAdapter.setTextWatcher(this.chatNameEdit, null, null, null, chatNameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.messageTextEdit, null, null, null, messageTextEditandroidTextAttrChanged);
            com.teldelor.libraries.utils.extension.View_extKt.setOnSingleClickListener(this.personLogo, mCallback42);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.countParticipants, viewModelCountParticipantsGetResourcesGetStringGroupChatParticipantsCountFormatViewModelChatCountParticipantsGetValue);
            // The visibility comes from the unboxed count, so a null count is treated the same as
            // 0.
            this.countParticipants.setVisibility(countParticipantsVfVISIBLEViewModelChatCountParticipantsGetValueVfGONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.setVisibility(this.messageEditWrapper, androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGetV);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.messageTextEdit, viewModelMessageText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.teldelor.libraries.utils.extension.View_extKt.onEditorEnterAction(this.messageTextEdit, onEditorActionSendGetOnEditorAction);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The person logo's visibility depends only on whether the view model reports a single
            // chat; with no view model the value passed is false.
            com.teldelor.libraries.utils.extension.View_extKt.setVisibility(this.personLogo, viewModelIsSingleChat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onPerson != null
        boolean onPersonJavaLangObjectNull = false;
        // onPerson
        com.teldelor.demo.messages.list.ActionHandler onPerson = mOnPerson;



        // mOnPerson is read at click time, so the most recently set handler is used and a null
        // handler makes the click a no-op; sourceId is not checked because only callback id 1
        // exists.
        onPersonJavaLangObjectNull = (onPerson) != (null);
        if (onPersonJavaLangObjectNull) {


            onPerson.onPerson(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chatNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chatName
            java.lang.String chatNameEditandroidTextAttrGet = TextViewBindingAdapter.getTextString(chatNameEdit);
            // viewModel
            com.teldelor.demo.messages.list.MessagesListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model set, the typed chat name is not forwarded anywhere and stays only
            // in the field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setChatName(chatNameEditandroidTextAttrGet);
            }
        }
    };
    private androidx.databinding.InverseBindingListener messageTextEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageText
            java.lang.String messageTextEditandroidTextAttrGet = TextViewBindingAdapter.getTextString(messageTextEdit);
            // viewModel
            com.teldelor.demo.messages.list.MessagesListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same pattern for the message field: the text goes into setMessageText. If the view
            // model then reports messageText (bit 0x80), the next pass re-applies the same text,
            // and setText skips it as unchanged.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMessageText(messageTextEditandroidTextAttrGet);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.chatCountParticipants
        0x2L: viewModel.readOnly
        0x4L: viewModel
        0x8L: onChatTitle
        0x10L: onPerson
        0x20L: onEditorActionSend
        0x40L: viewModel.chatName
        0x80L: viewModel.messageText
        0x100L: null
    flag mapping end*/
}
