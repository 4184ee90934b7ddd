/*
 * Exposes the views of the session_dialog_layout resource as public final fields, and holds the
 * SessionDialogInterface that receives their clicks. The static inflate overloads build the tree
 * from that layout, and the bind overloads attach to a tree inflated earlier. Both return a
 * concrete subclass, which fills the fields through the protected constructor. setHandler is left
 * to that subclass, and getHandler returns whatever it stored.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.session.dialogs.SessionDialogInterface;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.StarProgressGroup;

public abstract class SessionDialogLayoutBinding extends ViewDataBinding {
  /**
   * SessionDialogLayoutBindingImpl attaches click listeners only to basketButton, closeButtonView,
   * moreDetailsWrap and starIcon. Every other view field is a plain reference whose text,
   * visibility and state the calling code must set itself.
   */
  public final LinearLayout alreadyInBasketContainer;

  public final AppCompatTextView alreadyInBasketIcon;

  public final DefiniteTextView alreadyInBasketText;

  /**
   * Clicks on this button reach the handler's onBasket, and only while a handler is set.
   */
  public final StateIconButton basketButton;

  public final FrameLayout buttonsContainer;

  /**
   * Clicks here reach the handler's onClose. This field has the same name as a view in the basket
   * dialog binding but is a plain AppCompatTextView.
   */
  public final AppCompatTextView closeButtonView;

  /**
   * Root of the layout, slot 0 of the bindings array, and the view that setRootTag marks with this
   * binding.
   */
  public final RelativeLayout content;

  public final LinearLayout dateContainer;

  public final AppCompatTextView dateIcon;

  public final DefiniteTextView dateText;

  public final FrameLayout dayAlertContainer;

  public final DefiniteTextView dayAlertText;

  public final DefiniteTextView eventTime;

  public final LinearLayout eventTimeContainer;

  public final AppCompatTextView eventTimeIcon;

  public final DefiniteTextView localTime;

  public final LinearLayout localTimeContainer;

  public final AppCompatTextView localTimeIcon;

  public final DefiniteTextView location;

  public final LinearLayout locationContainer;

  public final AppCompatTextView locationIcon;

  public final AppCompatTextView moreDetailsIcon;

  public final DefiniteTextView moreDetailsText;

  /**
   * This whole wrap is clickable and reports to the handler's onDetail, not just the text and icon
   * inside it.
   */
  public final ConstraintLayout moreDetailsWrap;

  public final LinearLayout personContainer;

  public final AppCompatTextView personsIcon;

  public final DefiniteTextView personsText;

  public final DefiniteTextView price;

  public final LinearLayout priceBasketContainer;

  public final LinearLayout priceContainer;

  public final DefiniteTextView priceCurrency;

  public final ProgressBar sessionDialogProgressBar;

  public final StarProgressGroup starButtonGroup;

  /**
   * Clicks reach onStar through the handler's OnStarClickInterface type. The surrounding
   * starButtonGroup and starProgress views are not bound to anything.
   */
  public final StateIconButton starIcon;

  public final ProgressBar starProgress;

  public final DefiniteTextView title;

  public final DefiniteTextView trackTitle;

  public final ConstraintLayout trackTitleWrap;

  public final LinearLayout typeContainer;

  public final AppCompatTextView typeIcon;

  public final DefiniteTextView typeText;

  @Bindable
  protected SessionDialogInterface mHandler;

  /**
   * The forty-one views arrive in parameter order, which follows the field names alphabetically,
   * and the subclass must pass its bindings slots in exactly that order. Many neighbouring
   * parameters share a type, such as LinearLayout or DefiniteTextView, so a swap would still
   * compile but put the wrong view in a field.
   */
  protected SessionDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alreadyInBasketContainer, AppCompatTextView alreadyInBasketIcon,
      DefiniteTextView alreadyInBasketText, StateIconButton basketButton,
      FrameLayout buttonsContainer, AppCompatTextView closeButtonView, RelativeLayout content,
      LinearLayout dateContainer, AppCompatTextView dateIcon, DefiniteTextView dateText,
      FrameLayout dayAlertContainer, DefiniteTextView dayAlertText, DefiniteTextView eventTime,
      LinearLayout eventTimeContainer, AppCompatTextView eventTimeIcon,
      DefiniteTextView localTime, LinearLayout localTimeContainer,
      AppCompatTextView localTimeIcon, DefiniteTextView location, LinearLayout locationContainer,
      AppCompatTextView locationIcon, AppCompatTextView moreDetailsIcon,
      DefiniteTextView moreDetailsText, ConstraintLayout moreDetailsWrap,
      LinearLayout personContainer, AppCompatTextView personsIcon,
      DefiniteTextView personsText, DefiniteTextView price, LinearLayout priceBasketContainer,
      LinearLayout priceContainer, DefiniteTextView priceCurrency,
      ProgressBar sessionDialogProgressBar, StarProgressGroup starButtonGroup,
      StateIconButton starIcon, ProgressBar starProgress, DefiniteTextView title,
      DefiniteTextView trackTitle, ConstraintLayout trackTitleWrap, LinearLayout typeContainer,
      AppCompatTextView typeIcon, DefiniteTextView typeText) {
    // The superclass must be initialised before the final fields; _localFieldCount is 0 in the
    // subclass because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyInBasketContainer = alreadyInBasketContainer;
    this.alreadyInBasketIcon = alreadyInBasketIcon;
    this.alreadyInBasketText = alreadyInBasketText;
    this.basketButton = basketButton;
    this.buttonsContainer = buttonsContainer;
    this.closeButtonView = closeButtonView;
    this.content = content;
    this.dateContainer = dateContainer;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.eventTime = eventTime;
    this.eventTimeContainer = eventTimeContainer;
    this.eventTimeIcon = eventTimeIcon;
    this.localTime = localTime;
    this.localTimeContainer = localTimeContainer;
    this.localTimeIcon = localTimeIcon;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationIcon = locationIcon;
    this.moreDetailsIcon = moreDetailsIcon;
    this.moreDetailsText = moreDetailsText;
    this.moreDetailsWrap = moreDetailsWrap;
    this.personContainer = personContainer;
    this.personsIcon = personsIcon;
    this.personsText = personsText;
    this.price = price;
    this.priceBasketContainer = priceBasketContainer;
    this.priceContainer = priceContainer;
    this.priceCurrency = priceCurrency;
    this.sessionDialogProgressBar = sessionDialogProgressBar;
    this.starButtonGroup = starButtonGroup;
    this.starIcon = starIcon;
    this.starProgress = starProgress;
    this.title = title;
    this.trackTitle = trackTitle;
    this.trackTitleWrap = trackTitleWrap;
    this.typeContainer = typeContainer;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  public abstract void setHandler(@Nullable SessionDialogInterface handler);

  @Nullable
  public SessionDialogInterface getHandler() {
    // Returns the value last stored by the subclass's setHandler, or null before one has been set.
    return mHandler;
  }

  /**
   * Supplies the default DataBindingComponent. attachToRoot decides whether the new tree is added
   * to root.
   */
  @NonNull
  public static SessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of these two inflateInternal calls, each with
    // session_dialog_layout, so the returned binding always matches that layout.
    return ViewDataBinding.<SessionDialogLayoutBinding>inflateInternal(inflater, R.layout.session_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree stays detached and its top-level layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<SessionDialogLayoutBinding>inflateInternal(inflater, R.layout.session_dialog_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from session_dialog_layout, instead of inflating a second
   * copy.
   */
  public static SessionDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the superclass returning the binding class registered for
    // session_dialog_layout.
    return (SessionDialogLayoutBinding)bind(component, view, R.layout.session_dialog_layout);
  }
}
