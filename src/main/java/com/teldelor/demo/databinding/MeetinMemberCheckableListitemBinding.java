/*
 * Holds the three views of meetin_member_checkable_listitem, plus the static inflate and bind
 * methods. The short overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, so the matching subclass,
 * MeetinMemberCheckableListitemBindingImpl, maps the views and calls the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.card.MaterialCardView;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for meetin_member_checkable_listitem. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class MeetinMemberCheckableListitemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView checkIcon;

  @NonNull
  public final MaterialCardView checkWrap;

  @NonNull
  public final DefiniteTextView text;

  /**
   * Parameters come in the order checkIcon, checkWrap, text, but the Impl's slots for them are 2,
   * 1 and 3. The Impl reorders its casts to fit, so a new view must be added in both places with
   * care.
   */
  protected MeetinMemberCheckableListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialIconTextView checkIcon,
      @NonNull MaterialCardView checkWrap,
      @NonNull DefiniteTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkWrap = checkWrap;
    this.text = text;
  }

  @NonNull
  public static MeetinMemberCheckableListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static MeetinMemberCheckableListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetinMemberCheckableListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetinMemberCheckableListitemBinding>inflateInternal(inflater, R.layout.meetin_member_checkable_listitem, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MeetinMemberCheckableListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetinMemberCheckableListitemBinding>inflateInternal(inflater, R.layout.meetin_member_checkable_listitem, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of this layout; this overload uses the default component.
   */
  @NonNull
  public static MeetinMemberCheckableListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetinMemberCheckableListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (MeetinMemberCheckableListitemBinding)bind(component, view, R.layout.meetin_member_checkable_listitem);
  }
}
