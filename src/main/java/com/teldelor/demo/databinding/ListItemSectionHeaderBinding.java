/*
 * Gives typed access to the two views of the list_item_section_header layout: an expand icon and a
 * title. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * both bind overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil's default one. The field values come from the subclass constructor, which reads
 * them from its mapped view array.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelor.demo.R;

/**
 * Data-binding base class for list_item_section_header. It declares no binding variables and only exposes views;
 * instances are built by ViewDataBinding from the layout id.
 */
public abstract class ListItemSectionHeaderBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's mapped array; title comes from slot 1.
   */
  @NonNull
  public final MaterialIconTextView expandIcon;

  @NonNull
  public final DefiniteTextView title;

  /**
   * The constructor takes expandIcon before title, the reverse of their slot order, so a subclass
   * must pass bindings[2] ahead of bindings[1].
   */
  protected ListItemSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialIconTextView expandIcon,
      @NonNull DefiniteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; when it is true, the new view is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionHeaderBinding>inflateInternal(inflater, R.layout.list_item_section_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionHeaderBinding>inflateInternal(inflater, R.layout.list_item_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built; the cast relies on that id
    // belonging to this class.
    return (ListItemSectionHeaderBinding)bind(component, view, R.layout.list_item_section_header);
  }
}
