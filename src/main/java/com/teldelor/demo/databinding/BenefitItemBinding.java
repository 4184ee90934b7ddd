/*
 * Typed handle for benefit_item exposing three TextViews (title, description, documentsTitle) and
 * a RecyclerView named childRecyclerView. The protected constructor receives them in that order
 * and stores each in a final field, so a subclass must pass them in the same order as its slots.
 * Inflation goes through inflateInternal with benefit_item, binding an existing view goes through
 * the library bind, and forms without a component use the default one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class BenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView documentsTitle;

  @NonNull
  public final RecyclerView childRecyclerView;

  /**
   * Parameter order matters: the three TextViews share a type, so swapping two would still compile
   * yet point the fields at the wrong views.
   */
  protected BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView description,
      TextView documentsTitle,
      RecyclerView childRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
    this.documentsTitle = documentsTitle;
    this.childRecyclerView = childRecyclerView;
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false uses root only for layout parameters.
    return ViewDataBinding.<BenefitItemBinding>inflateInternal(inflater, R.layout.benefit_item, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BenefitItemBinding>inflateInternal(inflater, R.layout.benefit_item, null, false, component);
  }

  public static BenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenefitItemBinding)bind(component, view, R.layout.benefit_item);
  }
}
