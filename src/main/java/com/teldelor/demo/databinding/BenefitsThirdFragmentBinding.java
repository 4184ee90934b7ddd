/*
 * Gives typed access to the views of the benefits_third_fragment layout, whose one exposed view is
 * a RecyclerView. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that already exists. Both routes end in ViewDataBinding, which creates the
 * concrete binding and passes the views it found to the constructor. Overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class BenefitsThirdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView benefitsRecyclerView;

  /**
   * Subclasses pass in the views they found in the tree; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected BenefitsThirdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView benefitsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsRecyclerView = benefitsRecyclerView;
  }

  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<BenefitsThirdFragmentBinding>inflateInternal(inflater, R.layout.benefits_third_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the tree detached, so its root gets no layout parameters
    // from any parent.
    return ViewDataBinding.<BenefitsThirdFragmentBinding>inflateInternal(inflater, R.layout.benefits_third_fragment, null, false, component);
  }

  public static BenefitsThirdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsThirdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce for this view before the
    // cast.
    return (BenefitsThirdFragmentBinding)bind(component, view, R.layout.benefits_third_fragment);
  }
}
