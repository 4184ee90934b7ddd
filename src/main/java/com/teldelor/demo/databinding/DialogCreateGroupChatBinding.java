/*
 * Holds typed references to the views of the dialog_create_group_chat layout, plus the
 * CreateGroupChatViewModel its bindings read from. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_create_group_chat.
 * That call returns the layout-specific subclass, which fills the fields through the protected
 * constructor and implements setViewModel. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones with the default
 * component chosen.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.messages.dialogs.create.CreateGroupChatViewModel;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that only the layout-specific subclass supplies the views and the rebinding logic.
 * The fields are final and set once in the constructor, so they stay the same for the binding's
 * lifetime.
 */
public abstract class DialogCreateGroupChatBinding extends ViewDataBinding {
  public final CustomTextInputEditText chatTitle;

  public final TextInputLayout chatTitleLayout;

  public final AppCompatTextView closeButton;

  public final DefiniteButton confirmButton;

  public final ConstraintLayout content;

  public final ImageView icon;

  public final ImageView iconEmptySearch;

  public final MaterialCardView imageContainer;

  public final MaterialCardView imageEmptySearchContainer;

  public final LinearLayout infoEmptyListContainer;

  public final LinearLayout infoEmptySearchContainer;

  public final RecyclerView list;

  public final FrameLayout listContainer;

  public final NestedScrollView listWrapView;

  public final ProgressBar progress;

  public final NestedScrollView scrollView;

  public final TextInputLayout searchContainer;

  public final CustomTextInputEditText searchEditText;

  public final DefiniteTextView textEmptySearch;

  public final DefiniteTextView title;

  public final LinearLayout titleWrap;

  /**
   * Protected so the subclass can read it during rebinds and callbacks. It stays null until
   * setViewModel is called, and getViewModel returns it unchanged.
   */
  protected CreateGroupChatViewModel mViewModel;

  protected DialogCreateGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextInputEditText chatTitle, TextInputLayout chatTitleLayout,
      AppCompatTextView closeButton, DefiniteButton confirmButton, ConstraintLayout content,
      ImageView icon, ImageView iconEmptySearch, MaterialCardView imageContainer,
      MaterialCardView imageEmptySearchContainer, LinearLayout infoEmptyListContainer,
      LinearLayout infoEmptySearchContainer, RecyclerView list, FrameLayout listContainer,
      NestedScrollView listWrapView, ProgressBar progress, NestedScrollView scrollView,
      TextInputLayout searchContainer, CustomTextInputEditText searchEditText,
      DefiniteTextView textEmptySearch, DefiniteTextView title, LinearLayout titleWrap) {
    // _localFieldCount tells the base class how many observable values this binding tracks. It is
    // handed over before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTitle = chatTitle;
    this.chatTitleLayout = chatTitleLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.icon = icon;
    this.iconEmptySearch = iconEmptySearch;
    this.imageContainer = imageContainer;
    this.imageEmptySearchContainer = imageEmptySearchContainer;
    this.infoEmptyListContainer = infoEmptyListContainer;
    this.infoEmptySearchContainer = infoEmptySearchContainer;
    this.list = list;
    this.listContainer = listContainer;
    this.listWrapView = listWrapView;
    this.progress = progress;
    this.scrollView = scrollView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.textEmptySearch = textEmptySearch;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  /**
   * The implementation stores the model in mViewModel and requests a rebind. A newly set model
   * therefore reaches the views only when that rebind runs.
   */
  public abstract void setViewModel(CreateGroupChatViewModel viewModel);

  public CreateGroupChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. As with LayoutInflater, when attachToRoot is false, root
   * only supplies layout parameters.
   */
  public static DialogCreateGroupChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  public static DialogCreateGroupChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads differ from the plain ones only in letting the caller choose
   * the binding component.
   */
  @Deprecated
  public static DialogCreateGroupChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCreateGroupChatBinding>inflateInternal(inflater, R.layout.dialog_create_group_chat, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCreateGroupChatBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogCreateGroupChatBinding>inflateInternal(inflater, R.layout.dialog_create_group_chat, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_create_group_chat; the cast in the component overload
   * relies on that.
   */
  public static DialogCreateGroupChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateGroupChatBinding bind(View view, Object component) {
    return (DialogCreateGroupChatBinding)bind(component, view, R.layout.dialog_create_group_chat);
  }
}
