/*
 * Gives typed access to the slider and title text of the meeting_rating_like layout. Instances
 * come from the inflate overloads, which build the layout, or from bind, which wraps a view
 * already built from it. Every route passes R.layout.meeting_rating_like to ViewDataBinding and
 * casts the returned binding to this type, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.slider.Slider;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class MeetingRatingLikeBinding extends ViewDataBinding {
  /**
   * Typed as the material Slider, so the view with the sliderView id must be that class or a
   * subclass, or the subclass's cast fails.
   */
  @NonNull
  public final Slider sliderView;

  @NonNull
  public final DefiniteTextView titleText;

  /**
   * The two view fields are final and set only here, from the array the subclass receives from
   * mapBindings.
   */
  protected MeetingRatingLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Slider sliderView,
      DefiniteTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderView = sliderView;
    this.titleText = titleText;
  }

  /**
   * A non-null root supplies layout parameters; the new tree is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static MeetingRatingLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingRatingLikeBinding>inflateInternal(inflater, R.layout.meeting_rating_like, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingRatingLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRatingLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<MeetingRatingLikeBinding>inflateInternal(inflater, R.layout.meeting_rating_like, null, false, component);
  }

  /**
   * Wraps a view already inflated from meeting_rating_like instead of inflating a new one.
   */
  public static MeetingRatingLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRatingLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingRatingLikeBinding)bind(component, view, R.layout.meeting_rating_like);
  }
}
