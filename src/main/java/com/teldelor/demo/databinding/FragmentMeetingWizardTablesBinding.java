/*
 * Holds typed references to the three views of the fragment_meeting_wizard_tables layout, two
 * DefiniteTextView fields and a RecyclerView, and offers the ways to get such a binding. The short
 * inflate and bind overloads add DataBindingUtil's default component and call the deprecated
 * overloads. Those pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass finds the views in the inflated hierarchy and supplies
 * them to the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class FragmentMeetingWizardTablesBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView subTitle;

  @NonNull
  public final RecyclerView tableListView;

  @NonNull
  public final DefiniteTextView title;

  /**
   * The views arrive already found, so each field is set once. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass in this document passes 0.
   */
  protected FragmentMeetingWizardTablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView subTitle,
      RecyclerView tableListView,
      DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.tableListView = tableListView;
    this.title = title;
  }

  @NonNull
  public static FragmentMeetingWizardTablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingWizardTablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentMeetingWizardTablesBinding>inflateInternal(inflater, R.layout.fragment_meeting_wizard_tables, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingWizardTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingWizardTablesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingWizardTablesBinding>inflateInternal(inflater, R.layout.fragment_meeting_wizard_tables, null, false, component);
  }

  public static FragmentMeetingWizardTablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingWizardTablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, so the view must come from
    // fragment_meeting_wizard_tables.
    return (FragmentMeetingWizardTablesBinding)bind(component, view, R.layout.fragment_meeting_wizard_tables);
  }
}
