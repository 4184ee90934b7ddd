/*
 * Gives typed access to the fourteen identified views of the matching_proposed_item layout, plus
 * the static methods that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind with the same id. A subclass such as MatchingProposedItemBindingImpl receives the
 * mapped views and passes them to the protected constructor. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones, which take an
 * explicit component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MatchingProposedItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references stay fixed
   * for the binding's life. The Impl fills this one from slot 1 of the mapped views, and the rest
   * follow in slot order.
   */
  @NonNull
  public final MaterialCardView itemWrapView;

  @NonNull
  public final MaterialCardView logoContainer;

  @NonNull
  public final MaterialButton microphoneIcon;

  @NonNull
  public final FlexboxLayout proposedCategoriesFlexbox;

  @NonNull
  public final LinearLayout proposedCategoriesWrap;

  @NonNull
  public final CacheableExternalImage proposedLogo;

  @NonNull
  public final DefiniteTextView proposedPersonCompany;

  @NonNull
  public final DefiniteTextView proposedPersonLocation;

  @NonNull
  public final DefiniteTextView proposedPersonPosition;

  @NonNull
  public final DefiniteTextView proposedPersonTitle;

  @NonNull
  public final DefiniteTextView proposedProgressText;

  @NonNull
  public final FrameLayout proposedProgressWrap;

  @NonNull
  public final DefiniteTextView proposedText;

  @NonNull
  public final DefiniteTextView tvMatchMakingInformationEmpty;

  /**
   * Subclasses must pass the views in this fixed order. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the Impl passes 0.
   */
  protected MatchingProposedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView itemWrapView,
      MaterialCardView logoContainer,
      MaterialButton microphoneIcon,
      FlexboxLayout proposedCategoriesFlexbox,
      LinearLayout proposedCategoriesWrap,
      CacheableExternalImage proposedLogo,
      DefiniteTextView proposedPersonCompany,
      DefiniteTextView proposedPersonLocation,
      DefiniteTextView proposedPersonPosition,
      DefiniteTextView proposedPersonTitle,
      DefiniteTextView proposedProgressText,
      FrameLayout proposedProgressWrap,
      DefiniteTextView proposedText,
      DefiniteTextView tvMatchMakingInformationEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrapView = itemWrapView;
    this.logoContainer = logoContainer;
    this.microphoneIcon = microphoneIcon;
    this.proposedCategoriesFlexbox = proposedCategoriesFlexbox;
    this.proposedCategoriesWrap = proposedCategoriesWrap;
    this.proposedLogo = proposedLogo;
    this.proposedPersonCompany = proposedPersonCompany;
    this.proposedPersonLocation = proposedPersonLocation;
    this.proposedPersonPosition = proposedPersonPosition;
    this.proposedPersonTitle = proposedPersonTitle;
    this.proposedProgressText = proposedProgressText;
    this.proposedProgressWrap = proposedProgressWrap;
    this.proposedText = proposedText;
    this.tvMatchMakingInformationEmpty = tvMatchMakingInformationEmpty;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters, and the returned root view is not yet added to it.
   */
  @NonNull
  public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingProposedItemBinding>inflateInternal(inflater, R.layout.matching_proposed_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and has no layout parameters
   * taken from a parent.
   */
  @NonNull
  public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchingProposedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchingProposedItemBinding>inflateInternal(inflater, R.layout.matching_proposed_item, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component. The view is expected to be the
   * root of matching_proposed_item.
   */
  public static MatchingProposedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchingProposedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here belongs to this class.
    return (MatchingProposedItemBinding)bind(component, view, R.layout.matching_proposed_item);
  }
}
