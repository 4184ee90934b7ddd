/*
 * Declares the typed view fields and the inflate and bind entry points for the meeting rating
 * layout, plus a bindable view model whose setter a subclass supplies. The static factories fetch
 * the default DataBindingComponent and pass R.layout.activity_meeting_rating to ViewDataBinding,
 * which builds or wraps the view tree and returns the concrete binding. The constructor stores
 * each view reference once and never reassigns it, including three nested bindings for included
 * layouts.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.meeting.ratings.edit.MeetingRatingViewModel;
import com.teldelor.demo.ui.views.CustomCheckBox;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityMeetingRatingBinding extends ViewDataBinding {
  public final CustomCheckBox checkMeetingTakePlace;

  public final FrameLayout checkTakePlaceContainer;

  public final ConstraintLayout containerRoot;

  public final ConstraintLayout content;

  public final RecyclerView customFieldsContainer;

  /**
   * A nested binding for an included layout, not a View; reach its views through its own fields.
   */
  public final MeetingRatingFeedbackBinding feedbackContainerLayout;

  public final MeetingRatingLikeBinding likeContainerInclude;

  public final LinearLayout meetingRatingWrap;

  public final DefiniteButton nextButton;

  public final FrameLayout nextButtonContainer;

  public final ProgressBar progressBar;

  public final DefiniteTextView rateTitle;

  public final NestedScrollView scrollView;

  /**
   * Also a nested binding, for the member selection dropdown.
   */
  public final MeetingRatingFieldTextDropdownBinding selectMemberContainer;

  /**
   * The five star buttons are separate fields numbered 1 to 5, so any code that treats them as a
   * rating has to address each one by name.
   */
  public final MaterialButton starIcon1;

  public final MaterialButton starIcon2;

  public final MaterialButton starIcon3;

  public final MaterialButton starIcon4;

  public final MaterialButton starIcon5;

  public final MaterialToolbar toolbar;

  /**
   * Set only through the subclass's setViewModel. It is null until then, and getViewModel returns
   * it as stored.
   */
  @Bindable
  protected MeetingRatingViewModel mViewModel;

  /**
   * Callers must pass views in exactly this order; each one is assigned to the same-named final
   * field, and _localFieldCount goes straight to the base class.
   */
  protected ActivityMeetingRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckBox checkMeetingTakePlace, FrameLayout checkTakePlaceContainer,
      ConstraintLayout containerRoot, ConstraintLayout content,
      RecyclerView customFieldsContainer, MeetingRatingFeedbackBinding feedbackContainerLayout,
      MeetingRatingLikeBinding likeContainerInclude, LinearLayout meetingRatingWrap,
      DefiniteButton nextButton, FrameLayout nextButtonContainer, ProgressBar progressBar,
      DefiniteTextView rateTitle, NestedScrollView scrollView,
      MeetingRatingFieldTextDropdownBinding selectMemberContainer, MaterialButton starIcon1,
      MaterialButton starIcon2, MaterialButton starIcon3, MaterialButton starIcon4,
      MaterialButton starIcon5, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMeetingTakePlace = checkMeetingTakePlace;
    this.checkTakePlaceContainer = checkTakePlaceContainer;
    this.containerRoot = containerRoot;
    this.content = content;
    this.customFieldsContainer = customFieldsContainer;
    this.feedbackContainerLayout = feedbackContainerLayout;
    this.likeContainerInclude = likeContainerInclude;
    this.meetingRatingWrap = meetingRatingWrap;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.progressBar = progressBar;
    this.rateTitle = rateTitle;
    this.scrollView = scrollView;
    this.selectMemberContainer = selectMemberContainer;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.starIcon3 = starIcon3;
    this.starIcon4 = starIcon4;
    this.starIcon5 = starIcon5;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and schedules a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable MeetingRatingViewModel viewModel);

  public @Nullable MeetingRatingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true the new tree is added to root, and when
   * false root only supplies layout parameters.
   */
  public static ActivityMeetingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload with the
   * default component.
   */
  public static ActivityMeetingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_meeting_rating.
   */
  public static ActivityMeetingRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and forwarded unchanged; a null component is accepted by the
   * signature.
   */
  @Deprecated
  public static ActivityMeetingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingRatingBinding>inflateInternal(inflater, R.layout.activity_meeting_rating, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMeetingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingRatingBinding>inflateInternal(inflater, R.layout.activity_meeting_rating, null, false, component);
  }

  @Deprecated
  public static ActivityMeetingRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed to this layout's id.
    return (ActivityMeetingRatingBinding)bind(component, view, R.layout.activity_meeting_rating);
  }
}
