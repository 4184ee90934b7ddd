/*
 * Maps the roundtable_item_view layout to typed fields, one per required view, so callers reach
 * them without repeated findViewById calls. Callers start with either inflate overload, which
 * inflates the layout and hands the root to bind. bind looks up twenty child ids under that root
 * and calls the private constructor only when every lookup succeeds. A missing id ends in a
 * NullPointerException naming the first absent view, so a returned binding never holds a null
 * field. All fields are final and assigned once, so the binding reflects the view tree as it was
 * at bind time.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;
import com.teldelor.demo.ui.widget.ExpandableTextView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the FrameLayout root plus twenty child views; the root is private and reached through
 * getRoot, while the children are public final fields.
 */
public final class RoundtableItemViewBinding implements ViewBinding {
  /**
   * Kept private so getRoot, from the ViewBinding contract, is the one way to reach the inflated
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout roundTableBottomWrap;

  @NonNull
  public final MaterialIconTextView roundTableEditModeExpand;

  @NonNull
  public final LinearLayout roundTableHeader;

  @NonNull
  public final MaterialIconTextView roundTableInfoExpand;

  @NonNull
  public final ExpandableTextView roundTableInfoText;

  @NonNull
  public final LinearLayout roundTableInfoWrap;

  @NonNull
  public final LinearLayout roundTableItemHandle;

  @NonNull
  public final MaterialCardView roundTableJoinButton;

  @NonNull
  public final FrameLayout roundTableJoinWrap;

  @NonNull
  public final FrameLayout roundTableModeratorItemWrap;

  @NonNull
  public final DefiniteTextView roundTableModeratorTitle;

  @NonNull
  public final LinearLayout roundTableModeratorWrap;

  /**
   * Only a reference to the list view; bind sets no adapter or layout manager on it, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView roundTableSpeakersList;

  @NonNull
  public final DefiniteTextView roundTableSpeakersTitle;

  @NonNull
  public final LinearLayout roundTableSpeakersWrap;

  @NonNull
  public final MaterialIconTextView roundTableStatusDeleteIcon;

  @NonNull
  public final DefiniteTextView roundTableStatusText;

  @NonNull
  public final LinearLayout roundTableStatusWrap;

  @NonNull
  public final DefiniteTextView roundTableTitle;

  @NonNull
  public final LinearLayout roundTableWrap;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null; the parameters follow the same alphabetical order as the lookups there.
   */
  private RoundtableItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout roundTableBottomWrap,
      @NonNull MaterialIconTextView roundTableEditModeExpand,
      @NonNull LinearLayout roundTableHeader, @NonNull MaterialIconTextView roundTableInfoExpand,
      @NonNull ExpandableTextView roundTableInfoText, @NonNull LinearLayout roundTableInfoWrap,
      @NonNull LinearLayout roundTableItemHandle, @NonNull MaterialCardView roundTableJoinButton,
      @NonNull FrameLayout roundTableJoinWrap, @NonNull FrameLayout roundTableModeratorItemWrap,
      @NonNull DefiniteTextView roundTableModeratorTitle,
      @NonNull LinearLayout roundTableModeratorWrap, @NonNull RecyclerView roundTableSpeakersList,
      @NonNull DefiniteTextView roundTableSpeakersTitle,
      @NonNull LinearLayout roundTableSpeakersWrap,
      @NonNull MaterialIconTextView roundTableStatusDeleteIcon,
      @NonNull DefiniteTextView roundTableStatusText, @NonNull LinearLayout roundTableStatusWrap,
      @NonNull DefiniteTextView roundTableTitle, @NonNull LinearLayout roundTableWrap) {
    this.rootView = rootView;
    this.roundTableBottomWrap = roundTableBottomWrap;
    this.roundTableEditModeExpand = roundTableEditModeExpand;
    this.roundTableHeader = roundTableHeader;
    this.roundTableInfoExpand = roundTableInfoExpand;
    this.roundTableInfoText = roundTableInfoText;
    this.roundTableInfoWrap = roundTableInfoWrap;
    this.roundTableItemHandle = roundTableItemHandle;
    this.roundTableJoinButton = roundTableJoinButton;
    this.roundTableJoinWrap = roundTableJoinWrap;
    this.roundTableModeratorItemWrap = roundTableModeratorItemWrap;
    this.roundTableModeratorTitle = roundTableModeratorTitle;
    this.roundTableModeratorWrap = roundTableModeratorWrap;
    this.roundTableSpeakersList = roundTableSpeakersList;
    this.roundTableSpeakersTitle = roundTableSpeakersTitle;
    this.roundTableSpeakersWrap = roundTableSpeakersWrap;
    this.roundTableStatusDeleteIcon = roundTableStatusDeleteIcon;
    this.roundTableStatusText = roundTableStatusText;
    this.roundTableStatusWrap = roundTableStatusWrap;
    this.roundTableTitle = roundTableTitle;
    this.roundTableWrap = roundTableWrap;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached;
   * the caller must add it to a container.
   */
  @NonNull
  public static RoundtableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attachToRoot false lets LayoutInflater build LayoutParams of
   * the parent's type while leaving the view detached; attaching is then done by hand. If
   * attachToParent is true, parent must be non-null, because addView is called on it directly. A
   * RecyclerView adapter would pass false, since RecyclerView attaches item views itself.
   */
  @NonNull
  public static RoundtableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roundtable_item_view, parent, false);
    // bind sees the same tree whether or not the root was attached, because its lookups only
    // search below root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among rootView's descendants in a fixed order and casts each result
   * to its declared type. A view of the wrong type under an expected id fails with
   * ClassCastException at its cast rather than being reported as missing. rootView must be a
   * FrameLayout, or the cast in the constructor call throws.
   */
  @NonNull
  public static RoundtableItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block gives all twenty null checks a single exit: breaking out skips the return
    // and falls through to the error path, with id still holding the failed lookup.
    missingId: {
      // id is reassigned before every lookup so that, whichever check breaks out, it names the
      // view that was not found.
      id = R.id.roundTableBottomWrap;
      LinearLayout roundTableBottomWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableBottomWrap == null) {
        break missingId;
      }

      id = R.id.roundTableEditModeExpand;
      MaterialIconTextView roundTableEditModeExpand = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableEditModeExpand == null) {
        break missingId;
      }

      id = R.id.roundTableHeader;
      LinearLayout roundTableHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableHeader == null) {
        break missingId;
      }

      id = R.id.roundTableInfoExpand;
      MaterialIconTextView roundTableInfoExpand = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableInfoExpand == null) {
        break missingId;
      }

      id = R.id.roundTableInfoText;
      ExpandableTextView roundTableInfoText = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableInfoText == null) {
        break missingId;
      }

      id = R.id.roundTableInfoWrap;
      LinearLayout roundTableInfoWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableInfoWrap == null) {
        break missingId;
      }

      id = R.id.roundTableItemHandle;
      LinearLayout roundTableItemHandle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableItemHandle == null) {
        break missingId;
      }

      id = R.id.roundTableJoinButton;
      MaterialCardView roundTableJoinButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableJoinButton == null) {
        break missingId;
      }

      id = R.id.roundTableJoinWrap;
      FrameLayout roundTableJoinWrap = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableJoinWrap == null) {
        break missingId;
      }

      id = R.id.roundTableModeratorItemWrap;
      FrameLayout roundTableModeratorItemWrap = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableModeratorItemWrap == null) {
        break missingId;
      }

      id = R.id.roundTableModeratorTitle;
      DefiniteTextView roundTableModeratorTitle = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableModeratorTitle == null) {
        break missingId;
      }

      id = R.id.roundTableModeratorWrap;
      LinearLayout roundTableModeratorWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableModeratorWrap == null) {
        break missingId;
      }

      id = R.id.roundTableSpeakersList;
      RecyclerView roundTableSpeakersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableSpeakersList == null) {
        break missingId;
      }

      id = R.id.roundTableSpeakersTitle;
      DefiniteTextView roundTableSpeakersTitle = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableSpeakersTitle == null) {
        break missingId;
      }

      id = R.id.roundTableSpeakersWrap;
      LinearLayout roundTableSpeakersWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableSpeakersWrap == null) {
        break missingId;
      }

      id = R.id.roundTableStatusDeleteIcon;
      MaterialIconTextView roundTableStatusDeleteIcon = (MaterialIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableStatusDeleteIcon == null) {
        break missingId;
      }

      id = R.id.roundTableStatusText;
      DefiniteTextView roundTableStatusText = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableStatusText == null) {
        break missingId;
      }

      id = R.id.roundTableStatusWrap;
      LinearLayout roundTableStatusWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableStatusWrap == null) {
        break missingId;
      }

      id = R.id.roundTableTitle;
      DefiniteTextView roundTableTitle = (DefiniteTextView) ViewBindings.findChildViewById(rootView, id);
      if (roundTableTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local is non-null, which is what the
      // constructor's @NonNull parameters require.
      id = R.id.roundTableWrap;
      LinearLayout roundTableWrap = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundTableWrap == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout that lacks a child reports
      // the missing id even when the root type is also wrong.
      return new RoundtableItemViewBinding((FrameLayout) rootView, roundTableBottomWrap,
          roundTableEditModeExpand, roundTableHeader, roundTableInfoExpand, roundTableInfoText,
          roundTableInfoWrap, roundTableItemHandle, roundTableJoinButton, roundTableJoinWrap,
          roundTableModeratorItemWrap, roundTableModeratorTitle, roundTableModeratorWrap,
          roundTableSpeakersList, roundTableSpeakersTitle, roundTableSpeakersWrap,
          roundTableStatusDeleteIcon, roundTableStatusText, roundTableStatusWrap, roundTableTitle,
          roundTableWrap);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if both roundTableHeader and roundTableTitle were absent, the message would end in
    // id/roundTableHeader, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the failure points at the layout entry rather
    // than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
