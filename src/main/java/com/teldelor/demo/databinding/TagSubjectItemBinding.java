/*
 * Factory methods and typed access for the tag_subject_item layout, whose only exposed view is its
 * root text view. The non-deprecated entry points supply DataBindingUtil's default component and
 * call the deprecated overloads. Those overloads use R.layout.tag_subject_item with
 * inflateInternal or the base bind.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teldelor.demo.ui.views.DefiniteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for tag_subject_item (root DefiniteTextView (id tag_text)). It declares no binding variables and only exposes
 * views.
 */
public abstract class TagSubjectItemBinding extends ViewDataBinding {
  @NonNull
  public final DefiniteTextView tagText;

  /**
   * tagText is the root, so this field and getRoot refer to the same view.
   */
  protected TagSubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefiniteTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  /**
   * root lends layout params, and attachToRoot true also adds the text view to it.
   */
  @NonNull
  public static TagSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagSubjectItemBinding>inflateInternal(inflater, R.layout.tag_subject_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached.
   */
  @NonNull
  public static TagSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TagSubjectItemBinding>inflateInternal(inflater, R.layout.tag_subject_item, null, false, component);
  }

  /**
   * Binds an already inflated tag_subject_item view; the cast in the second overload depends on
   * that.
   */
  public static TagSubjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagSubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TagSubjectItemBinding)bind(component, view, R.layout.tag_subject_item);
  }
}
