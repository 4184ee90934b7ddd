/*
 * Binds the login screen's views to a LoginViewModel, a click handler and an editor-action
 * provider, and writes edits in the username and password fields back into the view model. Setters
 * and observed changes set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock and refreshes only the views whose masks overlap
 * them. Button clicks arrive through four numbered OnClickListener callbacks that all lead to
 * _internalCallbackOnClick, which forwards each click to whatever handler is set at that moment.
 */
package com.teldelor.demo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import com.teldelor.libraries.utils.extension.View_extKt;

/**
 * Dirty bits used throughout: 0x1 enableLoginButton LiveData, 0x2 the view model itself, 0x4
 * inProgress LiveData, 0x8 handler, 0x10 onEditorGoLogin, 0x20 and 0x40 view-model property ids 20
 * and 21, and 0x80 full invalidation.
 */
public class FragmentLaunchLoginBindingImpl extends FragmentLaunchLoginBinding implements com.teldelor.demo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array that mapBindings fills. Slots 0
        // to 8 are not listed here; those views carry binding expressions and have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teldelor.demo.R.id.backgroundImage, 9);
        sViewsWithIds.put(com.teldelor.demo.R.id.scrollView, 10);
        sViewsWithIds.put(com.teldelor.demo.R.id.scroll_conent, 11);
        sViewsWithIds.put(com.teldelor.demo.R.id.loginEventInfoWrap, 12);
        sViewsWithIds.put(com.teldelor.demo.R.id.loginEventInfo, 13);
        sViewsWithIds.put(com.teldelor.demo.R.id.loginEventTime, 14);
        sViewsWithIds.put(com.teldelor.demo.R.id.loginLogoImage, 15);
        sViewsWithIds.put(com.teldelor.demo.R.id.username_container, 16);
        sViewsWithIds.put(com.teldelor.demo.R.id.password_container, 17);
        sViewsWithIds.put(com.teldelor.demo.R.id.tvPasswordHint, 18);
        sViewsWithIds.put(com.teldelor.demo.R.id.disclaimer_container, 19);
        sViewsWithIds.put(com.teldelor.demo.R.id.disclaimer_text, 20);
        sViewsWithIds.put(com.teldelor.demo.R.id.power_text, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // listeners
    private InverseBindingListener loginPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password text changes and hands the current text to setUserPassword. The
        // edit is dropped when no view model is set. Copying mViewModel into a local keeps the
        // null check and the call on the same reference even if setViewModel runs in between.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPassword
            //         is viewModel.setUserPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPasswordEditText);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModel.setUserPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener loginUserEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the password listener for the username field, feeding setUserLogin. Without a
        // view model the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.userLogin
            //         is viewModel.setUserLogin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUserEditText);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModel.setUserLogin(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills 22 slots, indexes 0 to 21. The private constructor
     * then casts each slot to the view type the base class expects.
     */
    public FragmentLaunchLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLaunchLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids, matching cases 0 to 2 in onFieldChange. The
        // null entries pass no view for those base-class view fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[20]
            , null
            , null
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[4]
            , (android.view.View) bindings[1]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[14]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.teldelor.demo.ui.views.CustomTextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , null
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (com.teldelor.demo.ui.views.DefiniteButton) bindings[5]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (com.teldelor.demo.ui.views.DefiniteTextView) bindings[18]
            , null
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Each view with a binding expression has its tag reset to null once mapped. The root's
        // tag is then set by setRootTag.
        this.loginButton.setTag(null);
        this.loginContentWrap.setTag(null);
        this.loginForgotButton.setTag(null);
        this.loginPasswordEditText.setTag(null);
        this.loginProgressBar.setTag(null);
        this.loginUserEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.powered.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.teldelor.demo.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 select the branch in _internalCallbackOnClick: 1 login, 2 register, 3
        // forgot, 4 powered. mCallback47, built just above, carries id 4.
        mCallback44 = new com.teldelor.demo.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.teldelor.demo.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.teldelor.demo.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first pass runs
        // every binding, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 is part of every mask in executeBindings, so it
                // alone forces every view to refresh and other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules a later executeBindings pass rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8, which no view mask reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5, 13 and 22 are the same ones the three setters pass to notifyPropertyChanged. Any
        // other id returns false so the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((com.teldelor.demo.launch.login.LoginFullClickInteraction) variable);
        }
        else if (13 == variableId) {
            setOnEditorGoLogin((com.teldelor.demo.tools.utils.OnEditorEnterAction) variable);
        }
        else if (22 == variableId) {
            setViewModel((com.teldelor.demo.launch.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is read only when a click arrives, so bit 0x8 drives no view update. A new
     * handler takes effect on the next click even before any rebind.
     */
    public void setHandler(@Nullable com.teldelor.demo.launch.login.LoginFullClickInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in mask 0x90, so a new provider rebinds just the password field's
     * editor action.
     */
    public void setOnEditorGoLogin(@Nullable com.teldelor.demo.tools.utils.OnEditorEnterAction OnEditorGoLogin) {
        this.mOnEditorGoLogin = OnEditorGoLogin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.teldelor.demo.launch.login.LoginViewModel ViewModel) {
        // Moves observation of local id 1 from the previous view model to this one, so its
        // property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0xa2, 0xc2, 0x86 and 0x83. A new view model therefore rereads
            // login, password, inProgress and enableLoginButton, but not the editor action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the registration calls. 0 is enableLoginButton and 2 is inProgress,
        // both registered in executeBindings; 1 is the view model, registered in setViewModel. A
        // true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableLoginButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.teldelor.demo.launch.login.LoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        // A change reported with BR._all sets 0x1, which only mask 0x83 contains. Only
        // enableLoginButton is reread and the login button's enabled state updated.
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.teldelor.demo.launch.login.LoginViewModel ViewModel, int fieldId) {
        // A general change sets 0x2, the same bit as swapping the view model, so all four
        // view-model values are reread.
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Property id 20 sets 0x20, found only in mask 0xa2, so only userLogin is reread and
            // written to the user field.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // Property id 21 sets 0x40, found only in mask 0xc2, so only userPassword is reread
            // and written to the password field.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == com.teldelor.demo.BR._all) {
            synchronized(this) {
                    // 0x4 is found only in mask 0x86, so a progress change touches just the
                    // content wrap, progress bar and register button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock. Bits set while this pass runs land in the
        // cleared field and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: null text, null Boolean,
        // false for unboxed values.
        java.lang.String viewModelUserLoginJavaLangString = null;
        java.lang.String viewModelUserPasswordJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInProgress = null;
        java.lang.Boolean viewModelInProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLoginButton = null;
        // Reading the fields into locals once keeps every block of this pass on the same objects,
        // even if a setter runs meanwhile.
        com.teldelor.demo.tools.utils.OnEditorEnterAction onEditorGoLogin = mOnEditorGoLogin;
        java.lang.Boolean viewModelInProgressGetValueAsBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = false;
        com.teldelor.demo.launch.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelInProgressGetValueBoolean = false;
        kotlin.jvm.functions.Function1 onEditorGoLoginGetOnEditorAction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGetValue = false;
        java.lang.Boolean viewModelEnableLoginButtonGetValue = null;

        // Mask 0xa2 combines 0x80 full invalidation, 0x20 userLogin change and 0x2 new view model.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userLogin
                    viewModelUserLoginJavaLangString = viewModel.getUserLogin();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPassword
                    viewModelUserPasswordJavaLangString = viewModel.getUserPassword();
                }
        }
        // Example: with inProgress holding null, safeUnbox gives false and its negation true, so
        // the content wrap and register button end up enabled. With true, both are disabled.
        if ((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                // Re-registers local id 2 on each such pass so observation follows the current
                // LiveData. Passing null, when the view model or its inProgress is absent, drops
                // the observation.
                updateLiveDataRegistration(2, viewModelInProgress);

                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.getValue()
                    viewModelInProgressGetValue = viewModelInProgress.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inProgress.getValue())
                viewModelInProgressGetValueAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInProgressGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGetValue = !viewModelInProgressGetValueAsBoolean;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inProgress.getValue()))
                viewModelInProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressGetValue);
        }
        // safeUnbox turns a missing or null value into false, so the login button stays disabled
        // until enableLoginButton holds true.
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableLoginButton
                    viewModelEnableLoginButton = viewModel.getEnableLoginButton();
                }
                // Same re-registration for local id 0, so enableLoginButton changes keep reaching
                // onChangeViewModelEnableLoginButton.
                updateLiveDataRegistration(0, viewModelEnableLoginButton);

                if (viewModelEnableLoginButton != null) {
                    // read viewModel.enableLoginButton.getValue()
                    viewModelEnableLoginButtonGetValue = viewModelEnableLoginButton.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableLoginButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLoginButtonGetValue);
        }
        // batch finished

        if ((dirtyFlags & 0x90L) != 0) {

                // Without a provider, null is passed on to onEditorEnterAction below.
                if (onEditorGoLogin != null) {
                    // read onEditorGoLogin.onEditorAction
                    onEditorGoLoginGetOnEditorAction = onEditorGoLogin.getOnEditorAction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Only bit 0x80 reaches this block, and only invalidateAll sets it here. Click
            // callbacks and text watchers are therefore attached once per full invalidation rather
            // than on every pass.
            View_extKt.setOnSingleClickListener(this.loginButton, mCallback44);
            View_extKt.setOnSingleClickListener(this.loginForgotButton, mCallback46);
            // The watcher runs the inverse listener on each text change, which writes back into
            // the view model. If the view model then reports property 21, the next pass calls
            // setText with the same string, which the library's setText skips when the text is
            // unchanged, so the loop ends.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUserEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUserEditTextandroidTextAttrChanged);
            View_extKt.setOnSingleClickListener(this.powered, mCallback47);
            View_extKt.setOnSingleClickListener(this.registerButton, mCallback45);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Uses the unboxed value computed in the 0x83 read block above, which shares this
            // mask.
            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableLoginButtonGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            ((ConstraintLayout) this.loginContentWrap).setEnabled(viewModelInProgressGetValueBoolean);
            // Receives the nullable Boolean itself, not the unboxed or negated value used for the
            // two setEnabled calls.
            View_extKt.setVisibility(this.loginProgressBar, viewModelInProgressGetValue);
            this.registerButton.setEnabled(viewModelInProgressGetValueBoolean);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The password field alone gets the editor action. The user field has no editor
            // binding in this pass.
            View_extKt.onEditorEnterAction(this.loginPasswordEditText, onEditorGoLoginGetOnEditorAction);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Writes the value read under the same 0xc2 mask. A null view model leaves null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordEditText, viewModelUserPasswordJavaLangString);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Same pattern for the user field under mask 0xa2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUserEditText, viewModelUserLoginJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.teldelor.demo.launch.login.LoginFullClickInteraction handler = mHandler;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);

        // sourceId is the number each OnClickListener received in the constructor. The handler is
        // read once before the switch, and a null handler turns every click into a no-op. An id
        // outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // callback(3) > split(0, 1) > null call handler.onForgot(view) 
                if (handlerJavaLangObjectNull) {
                    // Id 3 belongs to mCallback46, attached to loginForgotButton.
                    handler.onForgot(callbackArg_0);
                }
                break;
            }
            case 1: {
                // callback(1) > split(0, 1) > null call handler.onLogin(view) 
                if (handlerJavaLangObjectNull) {
                    // Id 1 belongs to mCallback44, attached to loginButton.
                    handler.onLogin(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback(2) > split(0, 1) > null call handler.onRegister(view) 
                if (handlerJavaLangObjectNull) {
                    // Id 2 belongs to mCallback45, attached to registerButton.
                    handler.onRegister(callbackArg_0);
                }
                break;
            }
            case 4: {
                // callback(4) > split(0, 1) > null call handler.onPower(view) 
                if (handlerJavaLangObjectNull) {
                    // Id 4 belongs to mCallback47, attached to the powered view.
                    handler.onPower(callbackArg_0);
                }
                break;
            }
        }
    }
}
