/*
 * Exposes the views of the fragment_messages_list layout, a RecyclerView, a LinearLayout and a
 * ProgressBar, as public final fields and supplies the inflate and bind entry points for it.
 * Overloads without a component delegate with DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. A concrete subclass finds the views and hands them to the protected constructor, so
 * this class never searches the hierarchy itself.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class FragmentMessagesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messagesContactList;

  @NonNull
  public final LinearLayout emptyTextWrap;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array: list,
   * wrapper, progress bar.
   */
  protected FragmentMessagesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messagesContactList,
      LinearLayout emptyTextWrap,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesContactList = messagesContactList;
    this.emptyTextWrap = emptyTextWrap;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesListBinding>inflateInternal(inflater, R.layout.fragment_messages_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root has no layout parameters until a caller
    // adds it.
    return ViewDataBinding.<FragmentMessagesListBinding>inflateInternal(inflater, R.layout.fragment_messages_list, null, false, component);
  }

  public static FragmentMessagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessagesListBinding)bind(component, view, R.layout.fragment_messages_list);
  }
}
