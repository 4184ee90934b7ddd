/*
 * Declares the typed binding for the fragment_meeting_wizard_info layout. It holds one final field
 * per view that has an id or a binding, plus the MeetingWizardViewModel variable. Callers get an
 * instance through the static inflate or bind methods, which resolve the layout resource and
 * return the concrete subclass with every field already filled. After that, setViewModel must be
 * called before any text can flow between views and model, because the subclass skips all model
 * access while mViewModel is null. The fields are assigned once in the constructor and never
 * reassigned, so the set of views is fixed when construction finishes.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMeetingWizardInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the binding array built by the subclass. That slot is one of three that
   * the subclass finds without its id table and whose tag it clears after construction.
   */
  public final LinearLayout contentScrollWrap;

  public final TextInputLayout durationContainer;

  public final MaterialAutoCompleteTextView durationEdit;

  public final DefiniteTextView durationTitle;

  public final DefiniteTextView guestErrorMessage;

  public final RecyclerView guestGridPersonsView;

  public final LinearLayout guestListWrap;

  public final MaterialButton guestPlusWrapCard;

  public final ProgressBar guestProgressBarTeammember;

  public final DefiniteTextView guestTeamMembersTitle;

  public final ConstraintLayout guestWrapView;

  public final DefiniteTextView hostErrorMessage;

  public final RecyclerView hostGridPersonsView;

  public final LinearLayout hostListWrap;

  public final MaterialButton hostPlusWrapCard;

  public final ProgressBar hostProgressBarTeammember;

  public final DefiniteTextView hostTeamMembersTitle;

  public final ConstraintLayout hostWrapView;

  public final ConstraintLayout location;

  public final TextInputLayout locationContainer;

  public final MaterialAutoCompleteTextView locationEdit;

  public final TextInputLayout locationOtherContainer;

  public final MaterialAutoCompleteTextView locationOtherEdit;

  public final DefiniteTextView locationTitle;

  /**
   * One of only two views whose text is bound both ways: the subclass writes the model's
   * description into it and sends each edit back through setDescription.
   */
  public final TextInputEditText messageEdit;

  public final TextInputLayout messageEditContainer;

  public final DefiniteTextView messageSubtitle;

  public final DefiniteTextView messageTitle;

  public final LinearLayout otherSideContentContainer;

  public final RecyclerView otherSideContentList;

  public final DefiniteTextView otherSideContentTitle;

  public final LinearLayout otherSideGroupContainer;

  public final LinearLayout otherSideProductsActionContainer;

  public final DefiniteTextView otherSideProductsAll;

  public final DefiniteTextView otherSideProductsChosenText;

  public final LinearLayout otherSideProductsContainer;

  public final RecyclerView otherSideProductsList;

  public final DefiniteTextView otherSideProductsTitle;

  public final LinearLayout ownContentContainer;

  public final RecyclerView ownContentList;

  public final DefiniteTextView ownContentTitle;

  public final LinearLayout ownGroupContainer;

  public final LinearLayout ownProductsActionContainer;

  public final DefiniteTextView ownProductsAll;

  public final DefiniteTextView ownProductsChosenText;

  public final LinearLayout ownProductsContainer;

  public final RecyclerView ownProductsList;

  public final DefiniteTextView ownProductsTitle;

  /**
   * The other two-way view, tied to the model's subject through getSubject and setSubject in the
   * subclass.
   */
  public final TextInputEditText subjectEdit;

  public final TextInputLayout subjectEditContainer;

  public final DefiniteTextView subjectTitle;

  /**
   * Holds whatever was last passed to setViewModel and is null until then. The subclass reads it
   * on every rebind and in its text listeners, so edits made before a model is set are not stored
   * anywhere.
   */
  protected MeetingWizardViewModel mViewModel;

  /**
   * Receives every view already cast to its type, in the fixed order the subclass passes them.
   * Adding or removing a view id in the layout means changing this parameter list, the matching
   * field and the subclass's id table together; otherwise views land in the wrong fields.
   */
  protected FragmentMeetingWizardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentScrollWrap, TextInputLayout durationContainer,
      MaterialAutoCompleteTextView durationEdit, DefiniteTextView durationTitle,
      DefiniteTextView guestErrorMessage, RecyclerView guestGridPersonsView,
      LinearLayout guestListWrap, MaterialButton guestPlusWrapCard,
      ProgressBar guestProgressBarTeammember, DefiniteTextView guestTeamMembersTitle,
      ConstraintLayout guestWrapView, DefiniteTextView hostErrorMessage,
      RecyclerView hostGridPersonsView, LinearLayout hostListWrap, MaterialButton hostPlusWrapCard,
      ProgressBar hostProgressBarTeammember, DefiniteTextView hostTeamMembersTitle,
      ConstraintLayout hostWrapView, ConstraintLayout location, TextInputLayout locationContainer,
      MaterialAutoCompleteTextView locationEdit, TextInputLayout locationOtherContainer,
      MaterialAutoCompleteTextView locationOtherEdit, DefiniteTextView locationTitle,
      TextInputEditText messageEdit, TextInputLayout messageEditContainer,
      DefiniteTextView messageSubtitle, DefiniteTextView messageTitle,
      LinearLayout otherSideContentContainer, RecyclerView otherSideContentList,
      DefiniteTextView otherSideContentTitle, LinearLayout otherSideGroupContainer,
      LinearLayout otherSideProductsActionContainer, DefiniteTextView otherSideProductsAll,
      DefiniteTextView otherSideProductsChosenText, LinearLayout otherSideProductsContainer,
      RecyclerView otherSideProductsList, DefiniteTextView otherSideProductsTitle,
      LinearLayout ownContentContainer, RecyclerView ownContentList,
      DefiniteTextView ownContentTitle, LinearLayout ownGroupContainer,
      LinearLayout ownProductsActionContainer, DefiniteTextView ownProductsAll,
      DefiniteTextView ownProductsChosenText, LinearLayout ownProductsContainer,
      RecyclerView ownProductsList, DefiniteTextView ownProductsTitle,
      TextInputEditText subjectEdit, TextInputLayout subjectEditContainer,
      DefiniteTextView subjectTitle) {
    // _localFieldCount tells the base class how many observable objects this binding may track;
    // the subclass passes 1, for the view model alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollWrap = contentScrollWrap;
    this.durationContainer = durationContainer;
    this.durationEdit = durationEdit;
    this.durationTitle = durationTitle;
    this.guestErrorMessage = guestErrorMessage;
    this.guestGridPersonsView = guestGridPersonsView;
    this.guestListWrap = guestListWrap;
    this.guestPlusWrapCard = guestPlusWrapCard;
    this.guestProgressBarTeammember = guestProgressBarTeammember;
    this.guestTeamMembersTitle = guestTeamMembersTitle;
    this.guestWrapView = guestWrapView;
    this.hostErrorMessage = hostErrorMessage;
    this.hostGridPersonsView = hostGridPersonsView;
    this.hostListWrap = hostListWrap;
    this.hostPlusWrapCard = hostPlusWrapCard;
    this.hostProgressBarTeammember = hostProgressBarTeammember;
    this.hostTeamMembersTitle = hostTeamMembersTitle;
    this.hostWrapView = hostWrapView;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationEdit = locationEdit;
    this.locationOtherContainer = locationOtherContainer;
    this.locationOtherEdit = locationOtherEdit;
    this.locationTitle = locationTitle;
    this.messageEdit = messageEdit;
    this.messageEditContainer = messageEditContainer;
    this.messageSubtitle = messageSubtitle;
    this.messageTitle = messageTitle;
    this.otherSideContentContainer = otherSideContentContainer;
    this.otherSideContentList = otherSideContentList;
    this.otherSideContentTitle = otherSideContentTitle;
    this.otherSideGroupContainer = otherSideGroupContainer;
    this.otherSideProductsActionContainer = otherSideProductsActionContainer;
    this.otherSideProductsAll = otherSideProductsAll;
    this.otherSideProductsChosenText = otherSideProductsChosenText;
    this.otherSideProductsContainer = otherSideProductsContainer;
    this.otherSideProductsList = otherSideProductsList;
    this.otherSideProductsTitle = otherSideProductsTitle;
    this.ownContentContainer = ownContentContainer;
    this.ownContentList = ownContentList;
    this.ownContentTitle = ownContentTitle;
    this.ownGroupContainer = ownGroupContainer;
    this.ownProductsActionContainer = ownProductsActionContainer;
    this.ownProductsAll = ownProductsAll;
    this.ownProductsChosenText = ownProductsChosenText;
    this.ownProductsContainer = ownProductsContainer;
    this.ownProductsList = ownProductsList;
    this.ownProductsTitle = ownProductsTitle;
    this.subjectEdit = subjectEdit;
    this.subjectEditContainer = subjectEditContainer;
    this.subjectTitle = subjectTitle;
  }

  /**
   * The subclass registers the model for change callbacks, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setViewModel(MeetingWizardViewModel viewModel);

  /**
   * Returns the cached reference only; it neither triggers nor waits for a pending rebind.
   */
  public MeetingWizardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, so binding adapters supplied through
   * that component apply to this layout.
   */
  public static FragmentMeetingWizardInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the layout params declared on the root
   * element take effect only once the caller adds the view to a container.
   */
  public static FragmentMeetingWizardInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below. inflateInternal inflates
   * R.layout.fragment_meeting_wizard_info and turns the resulting hierarchy into this binding
   * type. attachToRoot follows LayoutInflater rules, so passing true needs a non-null root.
   */
  @Deprecated
  public static FragmentMeetingWizardInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMeetingWizardInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_wizard_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  public static FragmentMeetingWizardInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMeetingWizardInfoBinding>inflateInternal(inflater, R.layout.fragment_meeting_wizard_info, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout without a binding, for example one returned by
   * a plain LayoutInflater call.
   */
  public static FragmentMeetingWizardInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingWizardInfoBinding bind(View view,
      Object component) {
    // The layout id passed here decides which binding the base class builds, so the view must come
    // from fragment_meeting_wizard_info for the cast to hold.
    return (FragmentMeetingWizardInfoBinding)bind(component, view, R.layout.fragment_meeting_wizard_info);
  }
}
