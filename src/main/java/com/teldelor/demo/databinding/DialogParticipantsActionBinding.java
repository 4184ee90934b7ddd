/*
 * Exposes two views of the participants-action layout, a NestedScrollView and a LinearLayout, and
 * creates instances by inflating dialog_participants_action or by wrapping a view already inflated
 * from it. Inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach the
 * inherited bind, keyed by that layout id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.teldelor.demo.R;

public abstract class DialogParticipantsActionBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout container;

  /**
   * Views are stored in final fields, fixed for the binding's lifetime; _localFieldCount is passed
   * to ViewDataBinding to size its observer slots.
   */
  protected DialogParticipantsActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.container = container;
  }

  @NonNull
  public static DialogParticipantsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root null attachToRoot is ignored; with a root and attachToRoot false, root only
    // chooses the LayoutParams type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParticipantsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParticipantsActionBinding>inflateInternal(inflater, R.layout.dialog_participants_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParticipantsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParticipantsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogParticipantsActionBinding>inflateInternal(inflater, R.layout.dialog_participants_action, null, false, component);
  }

  public static DialogParticipantsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParticipantsActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a DialogParticipantsActionBinding subclass.
    return (DialogParticipantsActionBinding)bind(component, view, R.layout.dialog_participants_action);
  }
}
