/*
 * Exposes the views of the session_basket_dialog_layout resource as public final fields, and holds
 * the SessionBasketHandler that its click listeners call. The static inflate overloads build the
 * view tree from that layout, and the bind overloads attach to a tree that already exists. Both
 * return a concrete subclass, which hands the located views to the protected constructor. Callers
 * store the handler with setHandler, which the subclass implements, and read it back with
 * getHandler.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.session.dialogs.SessionBasketHandler;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class SessionBasketDialogLayoutBinding extends ViewDataBinding {
  public final DefiniteTextView basketBtnTitle;

  public final MaterialCardView basketBtnWrap;

  public final DefiniteTextView basketContinueBtnTitle;

  public final MaterialCardView basketContinueBtnWrap;

  public final AppCompatTextView basketShoppingCartIcon;

  public final FrameLayout basketTitleWrap;

  public final MaterialIconTextView closeButtonView;

  public final RelativeLayout content;

  @Bindable
  protected SessionBasketHandler mHandler;

  /**
   * Receives each view already located in the inflated tree. Final fields can only be assigned
   * here, so the subclass must pass every view in exactly this parameter order. Two adjacent
   * parameters are both DefiniteTextView and two are both MaterialCardView, so swapping them would
   * still compile but wire the wrong views.
   */
  protected SessionBasketDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView basketBtnTitle, MaterialCardView basketBtnWrap,
      DefiniteTextView basketContinueBtnTitle, MaterialCardView basketContinueBtnWrap,
      AppCompatTextView basketShoppingCartIcon, FrameLayout basketTitleWrap,
      MaterialIconTextView closeButtonView, RelativeLayout content) {
    // The superclass must be initialised before the fields. _localFieldCount is the number of
    // observable fields the binding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBtnTitle = basketBtnTitle;
    this.basketBtnWrap = basketBtnWrap;
    this.basketContinueBtnTitle = basketContinueBtnTitle;
    this.basketContinueBtnWrap = basketContinueBtnWrap;
    this.basketShoppingCartIcon = basketShoppingCartIcon;
    this.basketTitleWrap = basketTitleWrap;
    this.closeButtonView = closeButtonView;
    this.content = content;
  }

  public abstract void setHandler(@Nullable SessionBasketHandler handler);

  @Nullable
  public SessionBasketHandler getHandler() {
    return mHandler;
  }

  /**
   * Supplies the default DataBindingComponent so callers need not pass one. attachToRoot decides
   * whether the new tree is added to root.
   */
  @NonNull
  public static SessionBasketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionBasketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of these two inflateInternal calls, each with
    // session_basket_dialog_layout, so the returned binding always matches that layout.
    return ViewDataBinding.<SessionBasketDialogLayoutBinding>inflateInternal(inflater, R.layout.session_basket_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionBasketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionBasketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, whose top-level layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<SessionBasketDialogLayoutBinding>inflateInternal(inflater, R.layout.session_basket_dialog_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static SessionBasketDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionBasketDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the superclass returning the binding class registered for
    // session_basket_dialog_layout.
    return (SessionBasketDialogLayoutBinding)bind(component, view, R.layout.session_basket_dialog_layout);
  }
}
