/*
 * Base binding type for the multi-select rating field layout: it holds the layout's two text views
 * as final fields and offers static factories that inflate the layout or bind an existing view.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the ones that take it. Those hand the fixed layout resource to ViewDataBinding.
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

public abstract class MeetingRatingFieldSelectMultiBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the view the subclass found under text_selectable.
   */
  @NonNull
  public final DefiniteTextView textSelectable;

  @NonNull
  public final DefiniteTextView titleText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields it must track.
   */
  protected MeetingRatingFieldSelectMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView textSelectable,
      DefiniteTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSelectable = textSelectable;
    this.titleText = titleText;
  }

  @NonNull
  public static MeetingRatingFieldSelectMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldSelectMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<MeetingRatingFieldSelectMultiBinding>inflateInternal(inflater, R.layout.meeting_rating_field_select_multi, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingFieldSelectMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingFieldSelectMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false inflates the view detached and without parent layout params.
    return ViewDataBinding.<MeetingRatingFieldSelectMultiBinding>inflateInternal(inflater, R.layout.meeting_rating_field_select_multi, null, false, component);
  }

  public static MeetingRatingFieldSelectMultiBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingFieldSelectMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view belongs to
    // meeting_rating_field_select_multi.
    return (MeetingRatingFieldSelectMultiBinding)bind(component, view, R.layout.meeting_rating_field_select_multi);
  }
}
