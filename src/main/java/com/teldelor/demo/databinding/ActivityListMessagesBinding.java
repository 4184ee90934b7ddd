/*
 * Holds typed references to the views of the activity_list_messages layout, plus four bindable
 * variables: the view model and three handler objects. It is built on the data binding library's
 * ViewDataBinding. Instances come only from the static inflate and bind methods, which hand the
 * layout resource to the library; the library returns the concrete subclass, which implements the
 * abstract setters and the binding logic. Callers set the variables through those setters, and the
 * getters return whatever was last stored in the protected fields.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.messages.list.ActionHandler;
import com.teldelor.demo.messages.list.MessagesListViewModel;
import com.teldelor.demo.tools.utils.OnEditorEnterAction;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MenuOverlayView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityListMessagesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputLayout chatNameContainer;

  @NonNull
  public final CustomTextInputEditText chatNameEdit;

  @NonNull
  public final ImageButton chatTitleEditConfirm;

  @NonNull
  public final DefiniteTextView countParticipants;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView imageWrap;

  @NonNull
  public final MenuOverlayView menuOverlay;

  @NonNull
  public final ConstraintLayout messageEditWrapper;

  @NonNull
  public final DefiniteTextView messageEmptyText;

  @NonNull
  public final ProgressBar messageProgressBar;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final CustomTextInputEditText messageTextEdit;

  @NonNull
  public final FrameLayout messagesWrapper;

  @NonNull
  public final FrameLayout participantsListContainer;

  @NonNull
  public final CacheableExternalImage personLogo;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final DefiniteTextView replyMessage;

  @NonNull
  public final DefiniteTextView replyTitle;

  @NonNull
  public final TextInputLayout sendMessageContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout wschat;

  /**
   * Written only by the subclass setters and read by the getters without locking, so a getter
   * returns the last value set even if the pending rebind has not yet applied it to the views.
   */
  @Bindable
  protected OnEditorEnterAction mOnChatTitle;

  @Bindable
  protected OnEditorEnterAction mOnEditorActionSend;

  @Bindable
  protected ActionHandler mOnPerson;

  @Bindable
  protected MessagesListViewModel mViewModel;

  /**
   * Receives every view already cast by the subclass from its mapped view array, and passes the
   * count of observed sources on to ViewDataBinding; each argument is stored as-is, so the caller
   * decides which view fills which field.
   */
  protected ActivityListMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputLayout chatNameContainer, CustomTextInputEditText chatNameEdit,
      ImageButton chatTitleEditConfirm, DefiniteTextView countParticipants, ImageView icon,
      MaterialCardView imageWrap, MenuOverlayView menuOverlay, ConstraintLayout messageEditWrapper,
      DefiniteTextView messageEmptyText, ProgressBar messageProgressBar,
      RecyclerView messageRecyclerView, CustomTextInputEditText messageTextEdit,
      FrameLayout messagesWrapper, FrameLayout participantsListContainer,
      CacheableExternalImage personLogo, ConstraintLayout replyContainer,
      DefiniteTextView replyMessage, DefiniteTextView replyTitle,
      TextInputLayout sendMessageContainer, Toolbar toolbar, ConstraintLayout wschat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chatNameContainer = chatNameContainer;
    this.chatNameEdit = chatNameEdit;
    this.chatTitleEditConfirm = chatTitleEditConfirm;
    this.countParticipants = countParticipants;
    this.icon = icon;
    this.imageWrap = imageWrap;
    this.menuOverlay = menuOverlay;
    this.messageEditWrapper = messageEditWrapper;
    this.messageEmptyText = messageEmptyText;
    this.messageProgressBar = messageProgressBar;
    this.messageRecyclerView = messageRecyclerView;
    this.messageTextEdit = messageTextEdit;
    this.messagesWrapper = messagesWrapper;
    this.participantsListContainer = participantsListContainer;
    this.personLogo = personLogo;
    this.replyContainer = replyContainer;
    this.replyMessage = replyMessage;
    this.replyTitle = replyTitle;
    this.sendMessageContainer = sendMessageContainer;
    this.toolbar = toolbar;
    this.wschat = wschat;
  }

  /**
   * The subclass stores the handler and schedules a rebind in which only the chat-name field's
   * editor action is refreshed from it.
   */
  public abstract void setOnChatTitle(@Nullable OnEditorEnterAction onChatTitle);

  @Nullable
  public OnEditorEnterAction getOnChatTitle() {
    return mOnChatTitle;
  }

  /**
   * The subclass applies this handler's editor action to the message text field on the next
   * rebind, leaving the chat-name field untouched.
   */
  public abstract void setOnEditorActionSend(@Nullable OnEditorEnterAction onEditorActionSend);

  @Nullable
  public OnEditorEnterAction getOnEditorActionSend() {
    return mOnEditorActionSend;
  }

  /**
   * The subclass reads this handler when the person logo is clicked, not at bind time, so a null
   * handler makes those clicks do nothing.
   */
  public abstract void setOnPerson(@Nullable ActionHandler onPerson);

  @Nullable
  public ActionHandler getOnPerson() {
    return mOnPerson;
  }

  /**
   * Besides storing the view model, the subclass moves its change subscription from the previous
   * view model to this one, so passing null also stops updates from the old one.
   */
  public abstract void setViewModel(@Nullable MessagesListViewModel viewModel);

  @Nullable
  public MessagesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil; it is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListMessagesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_list_messages layout, because the library
    // looks up the binding by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: the library inflates the layout, attaches it to root only
    // when attachToRoot is true, and returns the binding subclass matching the layout.
    return ViewDataBinding.<ActivityListMessagesBinding>inflateInternal(inflater, R.layout.activity_list_messages, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityListMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<ActivityListMessagesBinding>inflateInternal(inflater, R.layout.activity_list_messages, null, false, component);
  }

  @Deprecated
  public static ActivityListMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListMessagesBinding)bind(component, view, R.layout.activity_list_messages);
  }
}
