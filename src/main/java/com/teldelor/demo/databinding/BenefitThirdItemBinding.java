/*
 * Typed handle for benefit_third_item exposing two TextViews, title and description, stored once
 * by the protected constructor. The static overloads route to inflateInternal or the library bind
 * with the benefit_third_item layout id, filling in DataBindingUtil.getDefaultComponent() where no
 * component is passed. The deprecated overloads are the ones that take an explicit component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class BenefitThirdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * title comes before description; both are TextViews, so a subclass that swapped them would
   * still compile.
   */
  protected BenefitThirdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static BenefitThirdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitThirdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitThirdItemBinding>inflateInternal(inflater, R.layout.benefit_third_item, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitThirdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<BenefitThirdItemBinding>inflateInternal(inflater, R.layout.benefit_third_item, null, false, component);
  }

  public static BenefitThirdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitThirdItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenefitThirdItemBinding)bind(component, view, R.layout.benefit_third_item);
  }
}
