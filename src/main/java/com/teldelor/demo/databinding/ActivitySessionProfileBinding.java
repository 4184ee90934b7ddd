/*
 * Holds typed references to the views of the session profile screen, plus one bindable
 * click-handler variable. Views reach the instance only through the protected constructor, which
 * stores each one in a final field. The static inflate overloads build the hierarchy from
 * R.layout.activity_session_profile through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that has already been inflated. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one,
 * so all creation paths meet in two library calls. setHandler is abstract, while getHandler reads
 * the protected mHandler field directly.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;
import com.teldelor.demo.session.interfaces.SessionProfileClickHandler;
import com.teldelor.demo.ui.views.CacheableExternalImage;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.StateIconButton;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.teldelor.demo.ui.widget.StarProgressGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because setHandler has no body here. Callers get an instance only from the static
 * inflate and bind methods, never by calling new.
 */
public abstract class ActivitySessionProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * basketButton and starButton share the StateIconButton type, so any change to that view class
   * affects both of them.
   */
  @NonNull
  public final StateIconButton basketButton;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final AppCompatTextView dateIcon;

  /**
   * Most text fields in this class are DefiniteTextView, and the icons that sit beside them are
   * plain AppCompatTextView. Changing either type in the layout means changing the field type and
   * the matching constructor parameter together.
   */
  @NonNull
  public final DefiniteTextView dateText;

  @NonNull
  public final MaterialCardView dayAlertContainer;

  @NonNull
  public final DefiniteTextView dayAlertText;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * infoExpand is stored next to infoText, which is an ExpandableTextView. Any toggling between
   * the two has to be done by the code that holds this binding; nothing here links them.
   */
  @NonNull
  public final AppCompatTextView infoExpand;

  @NonNull
  public final ExpandableTextView infoText;

  @NonNull
  public final DefiniteTextView infoTitle;

  @NonNull
  public final DefiniteTextView joinRoomButton;

  @NonNull
  public final MaterialCardView joinRoomCard;

  @NonNull
  public final FrameLayout joinRoomContainer;

  /**
   * The countdown container groups four units: week, day, hour and minute. Each unit has a
   * FrameLayout container, a Text field and a Value field, and all three follow the same naming
   * pattern.
   */
  @NonNull
  public final LinearLayout joinRoomCountdownContainer;

  @NonNull
  public final FrameLayout joinRoomDayContainer;

  @NonNull
  public final DefiniteTextView joinRoomDayText;

  @NonNull
  public final DefiniteTextView joinRoomDayValue;


  /**
   * The demo join views repeat the regular join views, with a button, a MaterialCardView card and
   * a FrameLayout container, but they are separate fields and nothing here ties the two sets
   * together.
   */
  @NonNull
  public final DefiniteTextView joinRoomDemoButton;

  @NonNull
  public final MaterialCardView joinRoomDemoCard;

  @NonNull
  public final FrameLayout joinRoomDemoContainer;

  @NonNull
  public final FrameLayout joinRoomHourContainer;

  @NonNull
  public final DefiniteTextView joinRoomHourText;

  @NonNull
  public final DefiniteTextView joinRoomHourValue;

  @NonNull
  public final FrameLayout joinRoomMinuteContainer;

  @NonNull
  public final DefiniteTextView joinRoomMinuteText;

  @NonNull
  public final DefiniteTextView joinRoomMinuteValue;

  @NonNull
  public final FrameLayout joinRoomWeekContainer;

  @NonNull
  public final DefiniteTextView joinRoomWeekText;

  @NonNull
  public final DefiniteTextView joinRoomWeekValue;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final AppCompatTextView languageIcon;

  @NonNull
  public final DefiniteTextView languageText;

  @NonNull
  public final LinearLayout locationOnlineContainer;

  @NonNull
  public final AppCompatTextView locationOnlineIcon;

  @NonNull
  public final DefiniteTextView locationOnlineText;

  /**
   * The moderators block has both its own ProgressBar and a FrameLayout content slot, so loading
   * state and content can be shown or hidden on their own.
   */
  @NonNull
  public final ConstraintLayout moderatorsContainer;

  @NonNull
  public final FrameLayout moderatorsContent;

  @NonNull
  public final ProgressBar moderatorsProgress;

  @NonNull
  public final DefiniteTextView moderatorsTitle;

  @NonNull
  public final FrameLayout moderatorsTitleContainer;

  @NonNull
  public final FrameLayout scheduleActionContainer;

  /**
   * This ScrollView is declared as a separate field from the CoordinatorLayout content and the
   * AppBarLayout appBar, so code can reach it without searching the hierarchy.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DefiniteTextView sessionAlreadyPaid;

  @NonNull
  public final LinearLayout sessionContentWrap;

  @NonNull
  public final AppCompatTextView sessionLocationIcon;

  @NonNull
  public final DefiniteTextView sessionLocationTitle;

  @NonNull
  public final MaterialCardView sessionLocationWrap;


  @NonNull
  public final MaterialCardView sessionLogoCard;

  @NonNull
  public final CacheableExternalImage sessionLogoImage;

  /**
   * The price, tax and total rows each have a Title, a Value and a Currency DefiniteTextView. The
   * amount and its currency are therefore separate views and must be set separately.
   */
  @NonNull
  public final MaterialCardView sessionPaidWrap;

  @NonNull
  public final DefiniteTextView sessionPriceCurrency;

  @NonNull
  public final DefiniteTextView sessionPriceTitle;

  @NonNull
  public final DefiniteTextView sessionPriceValue;

  /**
   * sessionProgressBar, speakersProgressBar, moderatorsProgress and starProgress are four
   * different ProgressBar fields. Showing or hiding one has no effect on the others.
   */
  @NonNull
  public final ProgressBar sessionProgressBar;

  @NonNull
  public final DefiniteTextView sessionRateTitle;

  @NonNull
  public final MaterialCardView sessionRateWrap;

  @NonNull
  public final FrameLayout sessionSpeakersContent;

  @NonNull
  public final DefiniteTextView sessionSpeakersTitle;

  @NonNull
  public final LinearLayout sessionSpeakersWrap;

  @NonNull
  public final DefiniteTextView sessionTaxCurrency;

  @NonNull
  public final DefiniteTextView sessionTaxTitle;

  @NonNull
  public final DefiniteTextView sessionTaxValue;

  @NonNull
  public final DefiniteTextView sessionTitle;

  @NonNull
  public final DefiniteTextView sessionTotalCurrency;

  @NonNull
  public final DefiniteTextView sessionTotalTitle;

  @NonNull
  public final DefiniteTextView sessionTotalValue;

  @NonNull
  public final DefiniteTextView sessionTrackTitle;

  @NonNull
  public final MaterialCardView sessionTrackWrap;

  @NonNull
  public final ProgressBar speakersProgressBar;

  @NonNull
  public final FrameLayout speakersTitleWrap;

  @NonNull
  public final StateIconButton starButton;

  /**
   * starButtonGroup is a StarProgressGroup held apart from starButton and starProgress, which are
   * also stored directly. Either the group or its parts can be reached without calling
   * findViewById.
   */
  @NonNull
  public final StarProgressGroup starButtonGroup;

  @NonNull
  public final ProgressBar starProgress;

  @NonNull
  public final LinearLayout subjectTagsContainer;

  /**
   * subjectTagsFlexbox is a FlexboxLayout, so any tag views added to it at run time wrap onto new
   * lines instead of scrolling sideways.
   */
  @NonNull
  public final FlexboxLayout subjectTagsFlexbox;

  @NonNull
  public final DefiniteTextView tagsTitle;

  @NonNull
  public final LinearLayout timeEventContainer;

  @NonNull
  public final AppCompatTextView timeEventIcon;

  @NonNull
  public final DefiniteTextView timeEventText;

  @NonNull
  public final LinearLayout timeLocalContainer;

  @NonNull
  public final AppCompatTextView timeLocalIcon;

  @NonNull
  public final DefiniteTextView timeLocalText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final AppCompatTextView typeIcon;

  @NonNull
  public final DefiniteTextView typeText;

  @Bindable
  protected SessionProfileClickHandler mHandler;

  /**
   * The parameter order must match the order used by whoever calls this constructor. The views are
   * passed by position, and many neighbours share a type, so swapping two DefiniteTextView or
   * FrameLayout arguments would still compile but would wire the wrong views.
   */
  protected ActivitySessionProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, StateIconButton basketButton, CoordinatorLayout content,
      AppCompatTextView dateIcon, DefiniteTextView dateText, MaterialCardView dayAlertContainer,
      DefiniteTextView dayAlertText, LinearLayout descriptionContainer, LinearLayout infoContainer,
      AppCompatTextView infoExpand, ExpandableTextView infoText, DefiniteTextView infoTitle,
      DefiniteTextView joinRoomButton, MaterialCardView joinRoomCard,
      FrameLayout joinRoomContainer, LinearLayout joinRoomCountdownContainer,
      FrameLayout joinRoomDayContainer, DefiniteTextView joinRoomDayText,
      DefiniteTextView joinRoomDayValue, DefiniteTextView joinRoomDemoButton, MaterialCardView joinRoomDemoCard,
      FrameLayout joinRoomDemoContainer, FrameLayout joinRoomHourContainer,
      DefiniteTextView joinRoomHourText, DefiniteTextView joinRoomHourValue,
      FrameLayout joinRoomMinuteContainer, DefiniteTextView joinRoomMinuteText,
      DefiniteTextView joinRoomMinuteValue, FrameLayout joinRoomWeekContainer,
      DefiniteTextView joinRoomWeekText, DefiniteTextView joinRoomWeekValue,
      LinearLayout languageContainer, AppCompatTextView languageIcon, DefiniteTextView languageText,
      LinearLayout locationOnlineContainer, AppCompatTextView locationOnlineIcon,
      DefiniteTextView locationOnlineText, ConstraintLayout moderatorsContainer,
      FrameLayout moderatorsContent, ProgressBar moderatorsProgress, DefiniteTextView moderatorsTitle,
      FrameLayout moderatorsTitleContainer, FrameLayout scheduleActionContainer,
      ScrollView scrollView, DefiniteTextView sessionAlreadyPaid, LinearLayout sessionContentWrap,
      AppCompatTextView sessionLocationIcon, DefiniteTextView sessionLocationTitle,
      MaterialCardView sessionLocationWrap, MaterialCardView sessionLogoCard, CacheableExternalImage sessionLogoImage,
      MaterialCardView sessionPaidWrap, DefiniteTextView sessionPriceCurrency,
      DefiniteTextView sessionPriceTitle, DefiniteTextView sessionPriceValue,
      ProgressBar sessionProgressBar, DefiniteTextView sessionRateTitle,
      MaterialCardView sessionRateWrap, FrameLayout sessionSpeakersContent,
      DefiniteTextView sessionSpeakersTitle, LinearLayout sessionSpeakersWrap,
      DefiniteTextView sessionTaxCurrency, DefiniteTextView sessionTaxTitle,
      DefiniteTextView sessionTaxValue, DefiniteTextView sessionTitle,
      DefiniteTextView sessionTotalCurrency, DefiniteTextView sessionTotalTitle,
      DefiniteTextView sessionTotalValue, DefiniteTextView sessionTrackTitle,
      MaterialCardView sessionTrackWrap, ProgressBar speakersProgressBar,
      FrameLayout speakersTitleWrap, StateIconButton starButton, StarProgressGroup starButtonGroup,
      ProgressBar starProgress, LinearLayout subjectTagsContainer,
      FlexboxLayout subjectTagsFlexbox, DefiniteTextView tagsTitle,
      LinearLayout timeEventContainer, AppCompatTextView timeEventIcon,
      DefiniteTextView timeEventText, LinearLayout timeLocalContainer,
      AppCompatTextView timeLocalIcon, DefiniteTextView timeLocalText, Toolbar toolbar,
      LinearLayout typeContainer, AppCompatTextView typeIcon, DefiniteTextView typeText) {
    // _localFieldCount is passed straight to ViewDataBinding, which needs it before any field of
    // this subclass is used.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final, so Java requires each to be assigned exactly once. Adding a view
    // means adding a field, a parameter and one assignment here, or compilation fails. Nothing
    // here checks the arguments against the @NonNull annotations on the fields.
    this.appBar = appBar;
    this.basketButton = basketButton;
    this.content = content;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.dayAlertContainer = dayAlertContainer;
    this.dayAlertText = dayAlertText;
    this.descriptionContainer = descriptionContainer;
    this.infoContainer = infoContainer;
    this.infoExpand = infoExpand;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.joinRoomButton = joinRoomButton;
    this.joinRoomCard = joinRoomCard;
    this.joinRoomContainer = joinRoomContainer;
    this.joinRoomCountdownContainer = joinRoomCountdownContainer;
    this.joinRoomDayContainer = joinRoomDayContainer;
    this.joinRoomDayText = joinRoomDayText;
    this.joinRoomDayValue = joinRoomDayValue;
    this.joinRoomDemoButton = joinRoomDemoButton;
    this.joinRoomDemoCard = joinRoomDemoCard;
    this.joinRoomDemoContainer = joinRoomDemoContainer;
    this.joinRoomHourContainer = joinRoomHourContainer;
    this.joinRoomHourText = joinRoomHourText;
    this.joinRoomHourValue = joinRoomHourValue;
    this.joinRoomMinuteContainer = joinRoomMinuteContainer;
    this.joinRoomMinuteText = joinRoomMinuteText;
    this.joinRoomMinuteValue = joinRoomMinuteValue;
    this.joinRoomWeekContainer = joinRoomWeekContainer;
    this.joinRoomWeekText = joinRoomWeekText;
    this.joinRoomWeekValue = joinRoomWeekValue;
    this.languageContainer = languageContainer;
    this.languageIcon = languageIcon;
    this.languageText = languageText;
    this.locationOnlineContainer = locationOnlineContainer;
    this.locationOnlineIcon = locationOnlineIcon;
    this.locationOnlineText = locationOnlineText;
    this.moderatorsContainer = moderatorsContainer;
    this.moderatorsContent = moderatorsContent;
    this.moderatorsProgress = moderatorsProgress;
    this.moderatorsTitle = moderatorsTitle;
    this.moderatorsTitleContainer = moderatorsTitleContainer;
    this.scheduleActionContainer = scheduleActionContainer;
    this.scrollView = scrollView;
    this.sessionAlreadyPaid = sessionAlreadyPaid;
    this.sessionContentWrap = sessionContentWrap;
    this.sessionLocationIcon = sessionLocationIcon;
    this.sessionLocationTitle = sessionLocationTitle;
    this.sessionLocationWrap = sessionLocationWrap;
    this.sessionLogoCard = sessionLogoCard;
    this.sessionLogoImage = sessionLogoImage;
    this.sessionPaidWrap = sessionPaidWrap;
    this.sessionPriceCurrency = sessionPriceCurrency;
    this.sessionPriceTitle = sessionPriceTitle;
    this.sessionPriceValue = sessionPriceValue;
    this.sessionProgressBar = sessionProgressBar;
    this.sessionRateTitle = sessionRateTitle;
    this.sessionRateWrap = sessionRateWrap;
    this.sessionSpeakersContent = sessionSpeakersContent;
    this.sessionSpeakersTitle = sessionSpeakersTitle;
    this.sessionSpeakersWrap = sessionSpeakersWrap;
    this.sessionTaxCurrency = sessionTaxCurrency;
    this.sessionTaxTitle = sessionTaxTitle;
    this.sessionTaxValue = sessionTaxValue;
    this.sessionTitle = sessionTitle;
    this.sessionTotalCurrency = sessionTotalCurrency;
    this.sessionTotalTitle = sessionTotalTitle;
    this.sessionTotalValue = sessionTotalValue;
    this.sessionTrackTitle = sessionTrackTitle;
    this.sessionTrackWrap = sessionTrackWrap;
    this.speakersProgressBar = speakersProgressBar;
    this.speakersTitleWrap = speakersTitleWrap;
    this.starButton = starButton;
    this.starButtonGroup = starButtonGroup;
    this.starProgress = starProgress;
    this.subjectTagsContainer = subjectTagsContainer;
    this.subjectTagsFlexbox = subjectTagsFlexbox;
    this.tagsTitle = tagsTitle;
    this.timeEventContainer = timeEventContainer;
    this.timeEventIcon = timeEventIcon;
    this.timeEventText = timeEventText;
    this.timeLocalContainer = timeLocalContainer;
    this.timeLocalIcon = timeLocalIcon;
    this.timeLocalText = timeLocalText;
    this.toolbar = toolbar;
    this.typeContainer = typeContainer;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  /**
   * Declared without a body here. Whatever implements it is responsible for storing the handler in
   * mHandler.
   */
  public abstract void setHandler(@Nullable SessionProfileClickHandler handler);

  @Nullable
  public SessionProfileClickHandler getHandler() {
    // Returns whatever is currently in mHandler, without copying it or falling back to a default,
    // so the result is null before any handler is set.
    return mHandler;
  }

  @NonNull
  public static ActivitySessionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySessionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component. When
    // attachToRoot is true, a non-null root is expected, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySessionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three-argument and four-argument inflate paths end here. The layout id fixed in this
    // call decides which XML is inflated, whatever root or component is passed.
    return ViewDataBinding.<ActivitySessionProfileBinding>inflateInternal(inflater, R.layout.activity_session_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySessionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false, so
    // only the component can vary.
    return ViewDataBinding.<ActivitySessionProfileBinding>inflateInternal(inflater, R.layout.activity_session_profile, null, false, component);
  }

  public static ActivitySessionProfileBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component. The view is expected to come from the
    // activity_session_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySessionProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout id and casts the result to
    // this type. The cast holds only when that call returns a binding for this layout.
    return (ActivitySessionProfileBinding)bind(component, view, R.layout.activity_session_profile);
  }
}
