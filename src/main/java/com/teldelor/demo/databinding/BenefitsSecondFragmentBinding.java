/*
 * Typed handle for the benefits_second_fragment layout, exposing a TextView as emptyText and a
 * RecyclerView as benefitsRecyclerView, both fixed by the protected constructor. Each inflate
 * overload leads to inflateInternal with this layout id and each bind overload to the library
 * bind; overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * class only holds the two views and does not set their contents.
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

public abstract class BenefitsSecondFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  protected BenefitsSecondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText,
      RecyclerView benefitsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.benefitsRecyclerView = benefitsRecyclerView;
  }

  @NonNull
  public static BenefitsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsSecondFragmentBinding>inflateInternal(inflater, R.layout.benefits_second_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the root and nothing is
    // attached.
    return ViewDataBinding.<BenefitsSecondFragmentBinding>inflateInternal(inflater, R.layout.benefits_second_fragment, null, false, component);
  }

  public static BenefitsSecondFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsSecondFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type for a view already inflated from
    // benefits_second_fragment.
    return (BenefitsSecondFragmentBinding)bind(component, view, R.layout.benefits_second_fragment);
  }
}
