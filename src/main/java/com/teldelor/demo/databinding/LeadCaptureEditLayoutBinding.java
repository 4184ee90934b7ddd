/*
 * Declares the view fields and the handler slot of the lead capture edit layout, along with static
 * helpers that inflate or bind R.layout.lead_capture_edit_layout. Subclasses fill every field
 * once, in the constructor, from their own resolved view arrays, and they implement setHandler,
 * which stores into mHandler. getHandler reads that value back. Each inflate and bind overload
 * that takes no component passes DataBindingUtil's default component to the overload that does,
 * and those overloads call ViewDataBinding.inflateInternal or bind.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.barcode.editcontact.EditContactHandler;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * The fields are public and final so screens reach the views directly; none of them changes after
 * construction.
 */
public abstract class LeadCaptureEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton category;

  @NonNull
  public final View categoryContainer;

  @NonNull
  public final DefiniteTextView categoryHint;

  @NonNull
  public final DefiniteTextView categoryTitle;

  @NonNull
  public final View clientContainer;

  @NonNull
  public final MaterialButton clientNew;

  @NonNull
  public final MaterialButton clientOld;

  @NonNull
  public final DefiniteTextView clientTitle;

  @NonNull
  public final MaterialButtonToggleGroup clientToggleButton;

  @NonNull
  public final View contactedContainer;

  @NonNull
  public final MaterialButton contactedNo;

  @NonNull
  public final DefiniteTextView contactedTitle;

  @NonNull
  public final MaterialButtonToggleGroup contactedToggleButton;

  @NonNull
  public final MaterialButton contactedYes;

  /**
   * Only the land subclass resolves a view for this field.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final DefiniteTextView noteHint;

  @NonNull
  public final DefiniteTextView noteTitle;

  @NonNull
  public final DefiniteTextView productHint;

  @NonNull
  public final DefiniteTextView productTitle;

  @NonNull
  public final FrameLayout productsListWrap;

  @NonNull
  public final LinearLayout productsWrap;

  @NonNull
  public final View scoreContainer;

  @NonNull
  public final DefiniteTextView scoreHint;

  @NonNull
  public final DefiniteTextView scoreTitle;

  @NonNull
  public final ConstraintLayout scrollContentContainer;

  @NonNull
  public final ConstraintLayout starButtonsGroup;

  @NonNull
  public final MaterialButton starIcon1;

  @NonNull
  public final MaterialButton starIcon2;

  @NonNull
  public final MaterialButton starIcon3;

  @NonNull
  public final MaterialButton starIcon4;

  @NonNull
  public final MaterialButton starIcon5;

  @NonNull
  public final CustomTextInputEditText tietNote;

  @Bindable
  protected EditContactHandler mHandler;

  /**
   * Parameters come in the same order as the fields, sorted by name. Subclasses must pass views in
   * exactly this order, because many share a type and a swapped pair would still compile.
   */
  protected LeadCaptureEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton category, View categoryContainer, DefiniteTextView categoryHint,
      DefiniteTextView categoryTitle, View clientContainer, MaterialButton clientNew,
      MaterialButton clientOld, DefiniteTextView clientTitle,
      MaterialButtonToggleGroup clientToggleButton, View contactedContainer,
      MaterialButton contactedNo, DefiniteTextView contactedTitle,
      MaterialButtonToggleGroup contactedToggleButton, MaterialButton contactedYes,
      Guideline line1, ConstraintLayout noteContainer, DefiniteTextView noteHint,
      DefiniteTextView noteTitle, DefiniteTextView productHint, DefiniteTextView productTitle,
      FrameLayout productsListWrap, LinearLayout productsWrap, View scoreContainer,
      DefiniteTextView scoreHint, DefiniteTextView scoreTitle,
      ConstraintLayout scrollContentContainer, ConstraintLayout starButtonsGroup,
      MaterialButton starIcon1, MaterialButton starIcon2, MaterialButton starIcon3,
      MaterialButton starIcon4, MaterialButton starIcon5, CustomTextInputEditText tietNote) {
    // _localFieldCount is the number of observable fields a subclass tracks; both subclasses pass
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.categoryContainer = categoryContainer;
    this.categoryHint = categoryHint;
    this.categoryTitle = categoryTitle;
    this.clientContainer = clientContainer;
    this.clientNew = clientNew;
    this.clientOld = clientOld;
    this.clientTitle = clientTitle;
    this.clientToggleButton = clientToggleButton;
    this.contactedContainer = contactedContainer;
    this.contactedNo = contactedNo;
    this.contactedTitle = contactedTitle;
    this.contactedToggleButton = contactedToggleButton;
    this.contactedYes = contactedYes;
    this.line1 = line1;
    this.noteContainer = noteContainer;
    this.noteHint = noteHint;
    this.noteTitle = noteTitle;
    this.productHint = productHint;
    this.productTitle = productTitle;
    this.productsListWrap = productsListWrap;
    this.productsWrap = productsWrap;
    this.scoreContainer = scoreContainer;
    this.scoreHint = scoreHint;
    this.scoreTitle = scoreTitle;
    this.scrollContentContainer = scrollContentContainer;
    this.starButtonsGroup = starButtonsGroup;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.starIcon3 = starIcon3;
    this.starIcon4 = starIcon4;
    this.starIcon5 = starIcon5;
    this.tietNote = tietNote;
  }

  /**
   * Implementations store the handler in mHandler, set the handler-changed dirty bit and request a
   * rebind.
   */
  public abstract void setHandler(@Nullable EditContactHandler Handler);

  @Nullable
  public EditContactHandler getHandler() {
    // Returns null until setHandler has been called with a handler.
    return mHandler;
  }

  @NonNull
  public static LeadCaptureEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeadCaptureEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, ready to be added or shown
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadCaptureEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding typed as this class.
    return ViewDataBinding.<LeadCaptureEditLayoutBinding>inflateInternal(inflater, R.layout.lead_capture_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LeadCaptureEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<LeadCaptureEditLayoutBinding>inflateInternal(inflater, R.layout.lead_capture_edit_layout, null, false, component);
  }

  public static LeadCaptureEditLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated lead_capture_edit_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadCaptureEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeadCaptureEditLayoutBinding)bind(component, view, R.layout.lead_capture_edit_layout);
  }
}
