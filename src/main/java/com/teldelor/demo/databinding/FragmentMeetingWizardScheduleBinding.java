/*
 * Declares the typed binding for the fragment_meeting_wizard_schedule layout: nine final view
 * fields and the MeetingWizardViewModel variable. The static inflate and bind methods resolve
 * R.layout.fragment_meeting_wizard_schedule and return the concrete subclass with every field
 * filled, after which setViewModel supplies the model. The fields are assigned once in the
 * constructor and never change.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.meeting.wizard.MeetingWizardViewModel;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentMeetingWizardScheduleBinding extends ViewDataBinding {
  public final ConstraintLayout datesContainer;

  public final RecyclerView daysGridView;

  public final DefiniteTextView noDateToSelect;

  public final ProgressBar progressBarDates;

  public final LinearLayout scheduleContainer;

  public final DefiniteTextView selectDayTitle;

  public final DefiniteTextView selectTimeTitle;

  public final RecyclerView timesGridView;

  public final MaterialCardView timesListContainer;

  /**
   * Last model passed to setViewModel, and null before the first call; getViewModel returns it as
   * is.
   */
  protected MeetingWizardViewModel mViewModel;

  /**
   * Views arrive already cast, in the order of this parameter list. Changing which views have ids
   * in the layout means changing this list and the fields together.
   */
  protected FragmentMeetingWizardScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout datesContainer, RecyclerView daysGridView,
      DefiniteTextView noDateToSelect, ProgressBar progressBarDates,
      LinearLayout scheduleContainer, DefiniteTextView selectDayTitle,
      DefiniteTextView selectTimeTitle, RecyclerView timesGridView,
      MaterialCardView timesListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesContainer = datesContainer;
    this.daysGridView = daysGridView;
    this.noDateToSelect = noDateToSelect;
    this.progressBarDates = progressBarDates;
    this.scheduleContainer = scheduleContainer;
    this.selectDayTitle = selectDayTitle;
    this.selectTimeTitle = selectTimeTitle;
    this.timesGridView = timesGridView;
    this.timesListContainer = timesListContainer;
  }

  /**
   * Abstract here; each call goes to the concrete subclass that inflate and bind return.
   */
  public abstract void setViewModel(MeetingWizardViewModel viewModel);

  public MeetingWizardViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMeetingWizardScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so layout params on the root element take effect only once the view
   * is added to a container.
   */
  public static FragmentMeetingWizardScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingWizardScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends in this call or in the two-argument form below, which passes a
    // null parent.
    return ViewDataBinding.<FragmentMeetingWizardScheduleBinding>inflateInternal(inflater, R.layout.fragment_meeting_wizard_schedule, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMeetingWizardScheduleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMeetingWizardScheduleBinding>inflateInternal(inflater, R.layout.fragment_meeting_wizard_schedule, null, false, component);
  }

  public static FragmentMeetingWizardScheduleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingWizardScheduleBinding bind(View view,
      Object component) {
    // The view must come from fragment_meeting_wizard_schedule, because the layout id passed here
    // decides which binding is built.
    return (FragmentMeetingWizardScheduleBinding)bind(component, view, R.layout.fragment_meeting_wizard_schedule);
  }
}
