/*
 * Abstract data-binding type for the dialog_change_bm_message_layout layout. It holds five view
 * references for the content container, the message input and its progress bar, and the send
 * button's card and text. It also holds two bound variables, a ChangeMessageDialogHandler and the
 * dialog's DialogViewModel. The getters return the protected mHandler and mViewModel fields; the
 * setters are abstract, so storing values and reacting to them is left to a subclass. The static
 * inflate and bind overloads go through ViewDataBinding, using the default component unless one is
 * supplied.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog;
import com.teldelor.demo.participant.dialog.ChangeMessageDialogHandler;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogChangeBmMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DefiniteTextView sendButtonText;

  @NonNull
  public final MaterialCardView sendButtonWrap;

  @NonNull
  public final CustomTextInputEditText userProfileMessage;

  @NonNull
  public final ProgressBar userProfileMessageProgress;

  /**
   * Starts as null, and getHandler returns null until a subclass stores a handler.
   */
  protected ChangeMessageDialogHandler mHandler;

  protected ChangeBMMessageDialog.DialogViewModel mViewModel;

  protected DialogChangeBmMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, DefiniteTextView sendButtonText,
      MaterialCardView sendButtonWrap, CustomTextInputEditText userProfileMessage,
      ProgressBar userProfileMessageProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.sendButtonText = sendButtonText;
    this.sendButtonWrap = sendButtonWrap;
    this.userProfileMessage = userProfileMessage;
    this.userProfileMessageProgress = userProfileMessageProgress;
  }

  /**
   * Abstract, so what assigning a handler triggers is decided by the concrete binding.
   */
  public abstract void setHandler(@Nullable ChangeMessageDialogHandler handler);

  @Nullable
  public ChangeMessageDialogHandler getHandler() {
    return mHandler;
  }

  /**
   * Same arrangement as setHandler: getViewModel only reads mViewModel, so it reflects whatever
   * the subclass stored.
   */
  public abstract void setViewModel(@Nullable ChangeBMMessageDialog.DialogViewModel viewModel);

  @Nullable
  public ChangeBMMessageDialog.DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangeBmMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeBmMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBmMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout into the given parent and returns the binding
    // mapped to that layout id, typed as this class.
    return ViewDataBinding.<DialogChangeBmMessageLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_bm_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChangeBmMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeBmMessageLayoutBinding>inflateInternal(inflater, R.layout.dialog_change_bm_message_layout, null, false, component);
  }

  public static DialogChangeBmMessageLayoutBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeBmMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view; the cast assumes it is of
    // this type.
    return (DialogChangeBmMessageLayoutBinding)bind(component, view, R.layout.dialog_change_bm_message_layout);
  }
}
