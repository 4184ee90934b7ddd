/*
 * Declares an abstract binding for the session rating dialog layout. It exposes its views as final
 * fields and holds a bindable SessionRatingViewModel that subclasses set through setViewModel. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.session_rate_dialog_layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.session.dialogs.SessionRatingViewModel;
import com.teldelor.demo.ui.views.CustomTextInputEditText;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class SessionRateDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView closeButtonView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final DefiniteTextView dialogTitle;

  @NonNull
  public final MaterialCardView rate1Wrap;

  @NonNull
  public final MaterialCardView rate2Wrap;

  @NonNull
  public final MaterialCardView rate3Wrap;

  @NonNull
  public final MaterialCardView rate4Wrap;

  @NonNull
  public final MaterialCardView rate5Wrap;

  @NonNull
  public final DefiniteTextView rateBtnTitle;

  @NonNull
  public final MaterialCardView rateBtnWrap;

  @NonNull
  public final CustomTextInputEditText rateNote;

  @NonNull
  public final MaterialIconTextView starRate1;

  @NonNull
  public final MaterialIconTextView starRate2;

  @NonNull
  public final MaterialIconTextView starRate3;

  @NonNull
  public final MaterialIconTextView starRate4;

  @NonNull
  public final MaterialIconTextView starRate5;

  @NonNull
  public final LinearLayout trackTitleWrap;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SessionRatingViewModel mViewModel;

  /**
   * Subclasses pass every view already cast to its type, in this parameter order. The local field
   * count goes straight to ViewDataBinding.
   */
  protected SessionRateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconTextView closeButtonView, RelativeLayout content, DefiniteTextView dialogTitle,
      MaterialCardView rate1Wrap, MaterialCardView rate2Wrap, MaterialCardView rate3Wrap,
      MaterialCardView rate4Wrap, MaterialCardView rate5Wrap, DefiniteTextView rateBtnTitle,
      MaterialCardView rateBtnWrap, CustomTextInputEditText rateNote, MaterialIconTextView starRate1,
      MaterialIconTextView starRate2, MaterialIconTextView starRate3,
      MaterialIconTextView starRate4, MaterialIconTextView starRate5, LinearLayout trackTitleWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonView = closeButtonView;
    this.content = content;
    this.dialogTitle = dialogTitle;
    this.rate1Wrap = rate1Wrap;
    this.rate2Wrap = rate2Wrap;
    this.rate3Wrap = rate3Wrap;
    this.rate4Wrap = rate4Wrap;
    this.rate5Wrap = rate5Wrap;
    this.rateBtnTitle = rateBtnTitle;
    this.rateBtnWrap = rateBtnWrap;
    this.rateNote = rateNote;
    this.starRate1 = starRate1;
    this.starRate2 = starRate2;
    this.starRate3 = starRate3;
    this.starRate4 = starRate4;
    this.starRate5 = starRate5;
    this.trackTitleWrap = trackTitleWrap;
  }

  /**
   * Each concrete subclass decides how storing the model schedules its views to update.
   */
  public abstract void setViewModel(@Nullable SessionRatingViewModel viewModel);

  @Nullable
  public SessionRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SessionRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. The root and attachToRoot decide whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SessionRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload it calls inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the rating dialog layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<SessionRateDialogLayoutBinding>inflateInternal(inflater, R.layout.session_rate_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SessionRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the inflated view unattached, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<SessionRateDialogLayoutBinding>inflateInternal(inflater, R.layout.session_rate_dialog_layout, null, false, component);
  }

  public static SessionRateDialogLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionRateDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from session_rate_dialog_layout, whose id
    // is passed here.
    return (SessionRateDialogLayoutBinding)bind(component, view, R.layout.session_rate_dialog_layout);
  }
}
