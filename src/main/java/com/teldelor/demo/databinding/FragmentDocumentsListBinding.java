/*
 * Gives typed access to two views of the fragment_documents_list layout, an empty-state text and a
 * RecyclerView, on top of ViewDataBinding. Every static factory ends in a ViewDataBinding call
 * with R.layout.fragment_documents_list, and the shorter overloads only fill in DataBindingUtil's
 * default component. A subclass finds the views in the inflated tree and hands them to the
 * protected constructor.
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
import com.teldelor.demo.ui.views.DefiniteTextView;

public abstract class FragmentDocumentsListBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView emptyText;

  @NonNull
  public final RecyclerView listView;

  /**
   * Only subclasses call this; each view is stored once in a final field and never reassigned, so
   * the references stay valid for the binding's whole life.
   */
  protected FragmentDocumentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView emptyText,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.listView = listView;
  }

  @NonNull
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view stays detached from it.
    return ViewDataBinding.<FragmentDocumentsListBinding>inflateInternal(inflater, R.layout.fragment_documents_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentDocumentsListBinding>inflateInternal(inflater, R.layout.fragment_documents_list, null, false, component);
  }

  public static FragmentDocumentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast assumes that view
    // came from this layout.
    return (FragmentDocumentsListBinding)bind(component, view, R.layout.fragment_documents_list);
  }
}
