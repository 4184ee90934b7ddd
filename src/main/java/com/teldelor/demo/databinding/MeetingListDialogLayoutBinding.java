/*
 * Gives typed access to title, closeButtonView, listView and okButton of
 * meeting_list_dialog_layout, either by inflating the layout or by binding an existing view. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent(). Every path passes the
 * layout id to ViewDataBinding, so MeetingListDialogLayoutBindingImpl can map the views and call
 * the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.ui.views.DefiniteButton;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for meeting_list_dialog_layout. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class MeetingListDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView closeButtonView;

  /**
   * The Impl takes this from slot 3. Its slot order is title, closeButtonView, listView, okButton,
   * which differs from the order of these fields.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final DefiniteButton okButton;

  @NonNull
  public final DefiniteTextView title;

  /**
   * Parameters follow field order, not slot order, so the Impl passes bindings[2], [3], [4] and
   * then [1] to match.
   */
  protected MeetingListDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialIconTextView closeButtonView,
      @NonNull RecyclerView listView,
      @NonNull DefiniteButton okButton,
      @NonNull DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButtonView = closeButtonView;
    this.listView = listView;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static MeetingListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static MeetingListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingListDialogLayoutBinding>inflateInternal(inflater, R.layout.meeting_list_dialog_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MeetingListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingListDialogLayoutBinding>inflateInternal(inflater, R.layout.meeting_list_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Expects the root view of this layout and uses the default component.
   */
  @NonNull
  public static MeetingListDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingListDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (MeetingListDialogLayoutBinding)bind(component, view, R.layout.meeting_list_dialog_layout);
  }
}
