/*
 * Implements the group-chat dialog binding, with two-way binding on the chat title and a click
 * callback on the confirm button. setViewModel and observable changes on the model set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. Text typed into chatTitle flows back through
 * chatTitleandroidTextAttrChanged to setChatTitle, and taps on confirmButton reach
 * _internalCallbackOnClick, which calls onCreateChatAction. Both paths read mViewModel when they
 * fire and do nothing while it is null.
 */
package com.teldelor.demo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.generated.callback.OnClickListener;
import com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel;
import com.teldelor.libraries.utils.extension.View_extKt;

public class DialogCreateGroupChatBindingImpl extends DialogCreateGroupChatBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the bindings array that mapBindings fills. For example,
        // R.id.list maps to 12, which the constructor casts to RecyclerView. Indexes 0, 1 and 2
        // (content, chatTitle, confirmButton) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.title_wrap, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.chat_title_layout, 7);
        sViewsWithIds.put(R.id.search_container, 8);
        sViewsWithIds.put(R.id.search_edit_text, 9);
        sViewsWithIds.put(R.id.list_container, 10);
        sViewsWithIds.put(R.id.list_wrap_view, 11);
        sViewsWithIds.put(R.id.list, 12);
        sViewsWithIds.put(R.id.info_empty_search_container, 13);
        sViewsWithIds.put(R.id.image_empty_search_container, 14);
        sViewsWithIds.put(R.id.icon_empty_search, 15);
        sViewsWithIds.put(R.id.text_empty_search, 16);
        sViewsWithIds.put(R.id.info_empty_list_container, 17);
        sViewsWithIds.put(R.id.image_container, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(R.id.progress, 20);
    }
    /**
     * The single click listener for the confirm button. It is created with source id 1 and routes
     * taps back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener chatTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads chatTitle's current text on every change and pushes it to the model. With no
            // model set, the edit stays only in the view.
            java.lang.String chatTitleText = TextViewBindingAdapter.getTextString(chatTitle);
            // viewModel
            CreateGroupChatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.setChatTitle(chatTitleText)
            if (viewModelJavaLangObjectNull) {
                viewModel.setChatTitle(chatTitleText);
            }
        }
    };

    // dirty flags: 0x1 viewModel, 0x2 viewModel.chatTitle, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public DialogCreateGroupChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array: indexes 0 through 20, where 20 is the highest
        // index in sViewsWithIds (progress).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogCreateGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the view model is the only observed value;
        // setViewModel registers it as local field 0.
        super(bindingComponent, root, 1
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[9]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[16]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.chatTitle.setTag(null);
        this.confirmButton.setTag(null);
        this.content.setTag(null);
        // Tags the root after clearing the tags on the three views taken from indexes 0 to 2, so
        // the binding can later be found from its root.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone passes every test in
                // executeBindings, so narrower bits already set add nothing.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 22 is the id setViewModel reports through notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (22 == variableId) {
            setViewModel((com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CreateGroupChatViewModel ViewModel) {
        // Registers the model as local field 0 before mViewModel is replaced. Its property changes
        // then arrive in onFieldChange under that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model dirty (0x1), and fieldId 3 sets only the chatTitle bit
        // (0x2). Returning true tells the base class a rebind is needed; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes recorded while the views update
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel viewModel = mViewModel;
        java.lang.String viewModelGetChatTitle = null;

        // 0x7 covers all three bits, so the title is re-read on any change. For example,
        // dirtyFlags 0x2 passes here but fails the 0x4 test below, so the text updates without
        // re-attaching listeners.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getChatTitle()
                viewModelGetChatTitle = viewModel.getChatTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes null when no model is set.
            TextViewBindingAdapter.setText(this.chatTitle, viewModelGetChatTitle);
        }
        // Listeners are attached only on a full rebind, since they read mViewModel when they fire
        // and need no update when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.chatTitle, null, null, null, chatTitleandroidTextAttrChanged);
            View_extKt.setOnSingleClickListener(this.confirmButton, mCallback);
        }
    }

    /**
     * sourceId is not checked because mCallback, with id 1, is the only callback this binding
     * creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CreateGroupChatViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCreateChatAction();
        }
    }
}
