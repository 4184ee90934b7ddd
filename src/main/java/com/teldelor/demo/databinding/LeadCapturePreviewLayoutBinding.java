/*
 * Base type for the lead capture preview layout, exposing an edit button, five star images, four
 * text views and two product containers as final fields. The protected constructor only stores
 * views that a subclass has already resolved from the inflated layout. The static inflate and bind
 * methods without a component fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads. Those overloads pass R.layout.lead_capture_preview_layout to
 * ViewDataBinding, which builds the matching concrete binding.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;

public abstract class LeadCapturePreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton editButton;

  /**
   * The five star images are separate fields, so code that sets a rating has to address star01 to
   * star05 one by one.
   */
  @NonNull
  public final ImageView star01;

  @NonNull
  public final ImageView star02;

  @NonNull
  public final ImageView star03;

  @NonNull
  public final ImageView star04;

  @NonNull
  public final ImageView star05;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView clientText;

  @NonNull
  public final TextView contactedText;

  @NonNull
  public final TextView noteText;

  /**
   * productsWrap is a LinearLayout and productsListWrap is a FrameLayout.
   * LeadCapturePreviewLayoutBindingImpl fills them from slots 11 and 12.
   */
  @NonNull
  public final LinearLayout productsWrap;

  @NonNull
  public final FrameLayout productsListWrap;

  /**
   * The parameter order must match the casts in LeadCapturePreviewLayoutBindingImpl, where slots 1
   * to 12 are passed in this same sequence.
   */
  protected LeadCapturePreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton editButton,
      ImageView star01,
      ImageView star02,
      ImageView star03,
      ImageView star04,
      ImageView star05,
      TextView categoryText,
      TextView clientText,
      TextView contactedText,
      TextView noteText,
      LinearLayout productsWrap,
      FrameLayout productsListWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.star01 = star01;
    this.star02 = star02;
    this.star03 = star03;
    this.star04 = star04;
    this.star05 = star05;
    this.categoryText = categoryText;
    this.clientText = clientText;
    this.contactedText = contactedText;
    this.noteText = noteText;
    this.productsWrap = productsWrap;
    this.productsListWrap = productsListWrap;
  }

  @NonNull
  public static LeadCapturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A call with no component argument ends up inflating with the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadCapturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed straight to inflation, so the layout's root gets its
    // parameters from root when root is not null.
    return ViewDataBinding.<LeadCapturePreviewLayoutBinding>inflateInternal(inflater, R.layout.lead_capture_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeadCapturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeadCapturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always inflates without a parent and never attaches the result.
    return ViewDataBinding.<LeadCapturePreviewLayoutBinding>inflateInternal(inflater, R.layout.lead_capture_preview_layout, null, false, component);
  }

  public static LeadCapturePreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeadCapturePreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only for a view inflated from
    // lead_capture_preview_layout.
    return (LeadCapturePreviewLayoutBinding)bind(component, view, R.layout.lead_capture_preview_layout);
  }
}
