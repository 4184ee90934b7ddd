/*
 * Declares references to the views of the session_item_list layout, with static entry points that
 * create or attach a binding. There are 39 public final fields: 38 views and one nested binding.
 * The protected constructor fills them from its arguments. The inflate overloads fall back to the
 * default DataBindingComponent when none is given, and all of them end in
 * ViewDataBinding.inflateInternal with the same layout resource; the bind overloads do the same
 * for a view that already exists. No method here sets content on any of the views.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

/**
 * Abstract, so callers obtain an instance through inflate or bind instead of constructing one.
 */
public abstract class SessionItemListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateIcon;

  /**
   * This field uses a view type from this project's ui.views package; this class only stores the
   * reference.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dateTitle;

  @NonNull
  public final android.widget.LinearLayout dateWrap;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View dayAlertContainer;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView dayAlertText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView expandButton;

  @NonNull
  public final android.widget.FrameLayout expandContainer;

  @NonNull
  public final android.widget.LinearLayout listLocationWrap;

  @NonNull
  public final android.widget.LinearLayout listTypeWrap;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView locationIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView locationTitle;

  /**
   * Only the reference is stored; this class does not load any image into it.
   */
  @NonNull
  public final com.teldelor.demo.ui.views.CacheableExternalImage logoImage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView logoImageWrap;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout moderatorsContainer;

  /**
   * This class sets no adapter or layout manager on the list; code that uses the binding must
   * supply them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView moderatorsList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView paidIcon;

  @NonNull
  public final android.widget.LinearLayout paidSessionWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView paidTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sessionBasketIcon;

  @NonNull
  public final android.widget.FrameLayout sessionStarWrapView;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView sessionTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout speakersContainer;

  /**
   * Like moderatorsList, this list receives no adapter here.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView speakersList;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView speakersTitle;

  /**
   * A nested binding object, not a view; its own views are reached through its fields.
   */
  @NonNull
  public final com.teldelor.demo.databinding.StarContainerBinding starContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subjectTagsContainer;

  /**
   * A FlexboxLayout from the flexbox library; no children are added here.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout subjectTagsFlexbox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeLocalIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle;

  @NonNull
  public final android.widget.LinearLayout timeLocalWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView timeTitle;

  @NonNull
  public final android.widget.LinearLayout timeWrap;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView trackTitle;

  @NonNull
  public final com.google.android.material.card.MaterialCardView trackWrapView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView typeIcon;

  @NonNull
  public final com.teldelor.demo.ui.views.DefiniteTextView typeText;

  /**
   * The arguments come in alphabetical order, matching the fields. A subclass must pass them in
   * exactly this order, because neighbours such as dateTitle and dayAlertText share a type and a
   * swap would compile but wire the wrong view.
   */
  protected SessionItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout content,
      androidx.appcompat.widget.AppCompatTextView dateIcon,
      com.teldelor.demo.ui.views.DefiniteTextView dateTitle,
      android.widget.LinearLayout dateWrap,
      android.view.View dayAlertContainer,
      com.teldelor.demo.ui.views.DefiniteTextView dayAlertText,
      androidx.appcompat.widget.AppCompatTextView expandButton,
      android.widget.FrameLayout expandContainer,
      android.widget.LinearLayout listLocationWrap,
      android.widget.LinearLayout listTypeWrap,
      androidx.appcompat.widget.AppCompatTextView locationIcon,
      com.teldelor.demo.ui.views.DefiniteTextView locationTitle,
      com.teldelor.demo.ui.views.CacheableExternalImage logoImage,
      com.google.android.material.card.MaterialCardView logoImageWrap,
      androidx.constraintlayout.widget.ConstraintLayout moderatorsContainer,
      androidx.recyclerview.widget.RecyclerView moderatorsList,
      com.teldelor.demo.ui.views.DefiniteTextView moderatorsTitle,
      androidx.appcompat.widget.AppCompatTextView paidIcon,
      android.widget.LinearLayout paidSessionWrap,
      com.teldelor.demo.ui.views.DefiniteTextView paidTitle,
      androidx.appcompat.widget.AppCompatTextView sessionBasketIcon,
      android.widget.FrameLayout sessionStarWrapView,
      com.teldelor.demo.ui.views.DefiniteTextView sessionTitle,
      androidx.constraintlayout.widget.ConstraintLayout speakersContainer,
      androidx.recyclerview.widget.RecyclerView speakersList,
      com.teldelor.demo.ui.views.DefiniteTextView speakersTitle,
      com.teldelor.demo.databinding.StarContainerBinding starContainer,
      androidx.constraintlayout.widget.ConstraintLayout subjectTagsContainer,
      com.google.android.flexbox.FlexboxLayout subjectTagsFlexbox,
      androidx.appcompat.widget.AppCompatTextView timeIcon,
      androidx.appcompat.widget.AppCompatTextView timeLocalIcon,
      com.teldelor.demo.ui.views.DefiniteTextView timeLocalTitle,
      android.widget.LinearLayout timeLocalWrap,
      com.teldelor.demo.ui.views.DefiniteTextView timeTitle,
      android.widget.LinearLayout timeWrap,
      com.teldelor.demo.ui.views.DefiniteTextView trackTitle,
      com.google.android.material.card.MaterialCardView trackWrapView,
      androidx.appcompat.widget.AppCompatTextView typeIcon,
      com.teldelor.demo.ui.views.DefiniteTextView typeText) {
    // Java requires the superclass call first; _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference; no view is read or changed.
    this.content = content;
    this.dateIcon = dateIcon;
    this.dateTitle = dateTitle;
    this.dateWrap = dateWrap;
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.expandButton = expandButton;
    this.expandContainer = expandContainer;
    this.listLocationWrap = listLocationWrap;
    this.listTypeWrap = listTypeWrap;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.logoImage = logoImage;
    this.logoImageWrap = logoImageWrap;
    this.moderatorsContainer = moderatorsContainer;
    this.moderatorsList = moderatorsList;
    this.moderatorsTitle = moderatorsTitle;
    this.paidIcon = paidIcon;
    this.paidSessionWrap = paidSessionWrap;
    this.paidTitle = paidTitle;
    this.sessionBasketIcon = sessionBasketIcon;
    this.sessionStarWrapView = sessionStarWrapView;
    this.sessionTitle = sessionTitle;
    this.speakersContainer = speakersContainer;
    this.speakersList = speakersList;
    this.speakersTitle = speakersTitle;
    this.starContainer = starContainer;
    this.subjectTagsContainer = subjectTagsContainer;
    this.subjectTagsFlexbox = subjectTagsFlexbox;
    this.timeIcon = timeIcon;
    this.timeLocalIcon = timeLocalIcon;
    this.timeLocalTitle = timeLocalTitle;
    this.timeLocalWrap = timeLocalWrap;
    this.timeTitle = timeTitle;
    this.timeWrap = timeWrap;
    this.trackTitle = trackTitle;
    this.trackWrapView = trackWrapView;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  /**
   * Convenience form of the four-argument inflate that uses the default component.
   */
  @NonNull
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed through to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.session_item_list, attaches it to root only when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<SessionItemListBinding>inflateInternal(inflater, R.layout.session_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so the caller may
    // need to give layout parameters when adding the view.
    return ViewDataBinding.<SessionItemListBinding>inflateInternal(inflater, R.layout.session_item_list, null, false, component);
  }

  public static SessionItemListBinding bind(@NonNull View view) {
    // For a view that was already inflated from session_item_list; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library creates this layout's binding; the cast narrows the
    // general result to this type.
    return (SessionItemListBinding)bind(component, view, R.layout.session_item_list);
  }
}
