/*
 * Typed handle for benefit_document_item exposing its one TextView as documentTitle, set once by
 * the protected constructor. The inflate overloads differ only in parent handling and component:
 * the parent-taking ones forward root and attachToRoot, the others pass null and false, and the
 * forms without a component use DataBindingUtil.getDefaultComponent(). bind wraps a view that is
 * already inflated.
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

public abstract class BenefitDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentTitle;

  protected BenefitDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTitle = documentTitle;
  }

  @NonNull
  public static BenefitDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which the type argument casts
    // to this class.
    return ViewDataBinding.<BenefitDocumentItemBinding>inflateInternal(inflater, R.layout.benefit_document_item, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BenefitDocumentItemBinding>inflateInternal(inflater, R.layout.benefit_document_item, null, false, component);
  }

  public static BenefitDocumentItemBinding bind(@NonNull View view) {
    // For a view already inflated from benefit_document_item; only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenefitDocumentItemBinding)bind(component, view, R.layout.benefit_document_item);
  }
}
