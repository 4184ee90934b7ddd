/*
 * Gives typed access to the meeting_rating_field_date layout: a divider, an error text, a
 * selectable text and a title text. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps an existing root view. ViewDataBinding creates the concrete
 * subclass either way, and that subclass supplies the four views through the protected
 * constructor.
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
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingFieldDateBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final DefiniteTextView errorMessage;

  @NonNull
  public final DefiniteTextView textSelectable;

  @NonNull
  public final DefiniteTextView titleText;

  /**
   * The order of the arguments is the order the subclass reads them from slots 1 to 4. Three of
   * them share the type DefiniteTextView, so swapping two would still compile but bind the wrong
   * view.
   */
  protected MeetingRatingFieldDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      DefiniteTextView errorMessage,
      DefiniteTextView textSelectable,
      DefiniteTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.textSelectable = textSelectable;
    this.titleText = titleText;
  }

  @NonNull
  public static MeetingRatingFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only gives layout
    // parameters and the caller attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the null-parent variant. Both name the same
    // R.layout.meeting_rating_field_date.
    return ViewDataBinding.<MeetingRatingFieldDateBinding>inflateInternal(inflater, R.layout.meeting_rating_field_date, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the inflated root is left detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<MeetingRatingFieldDateBinding>inflateInternal(inflater, R.layout.meeting_rating_field_date, null, false, component);
  }

  public static MeetingRatingFieldDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this date layout. The cast relies on ViewDataBinding producing a
    // binding for this layout id.
    return (MeetingRatingFieldDateBinding)bind(component, view, R.layout.meeting_rating_field_date);
  }
}
