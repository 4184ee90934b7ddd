/*
 * Exposes the views of the fragment_select_account layout as public final fields. These are two
 * close controls, two sync buttons with their sync-time texts, a title, a description and a
 * toolbar title. The static inflate and bind factories all pass the fragment_select_account
 * resource to ViewDataBinding, and the component-less overloads substitute DataBindingUtil's
 * default component. FragmentSelectAccountBindingImpl and FragmentSelectAccountBindingLandImpl
 * both extend this class and fill its fields through the protected constructor.
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.teldelor.demo.R;
import com.teldelor.demo.ui.views.DefiniteTextView;
import com.teldelor.demo.ui.views.MaterialIconTextView;

public abstract class FragmentSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconTextView closeBtn;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton googleSyncBtn;

  @NonNull
  public final MaterialButton outlookSyncBtn;

  @NonNull
  public final DefiniteTextView selectAccountTitle;

  @NonNull
  public final DefiniteTextView syncTimeGoogleTxt;

  @NonNull
  public final DefiniteTextView syncTimeOutlookTxt;

  @NonNull
  public final DefiniteTextView syncToCalendarDescription;

  @NonNull
  public final DefiniteTextView toolbarTitle;

  protected FragmentSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconTextView closeBtn,
      MaterialButton closeButton,
      MaterialButton googleSyncBtn,
      MaterialButton outlookSyncBtn,
      DefiniteTextView selectAccountTitle,
      DefiniteTextView syncTimeGoogleTxt,
      DefiniteTextView syncTimeOutlookTxt,
      DefiniteTextView syncToCalendarDescription,
      DefiniteTextView toolbarTitle) {
    // Each argument is stored unchanged; both subclasses pass the views in this parameter order,
    // taken from bindings slots 1 to 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.closeButton = closeButton;
    this.googleSyncBtn = googleSyncBtn;
    this.outlookSyncBtn = outlookSyncBtn;
    this.selectAccountTitle = selectAccountTitle;
    this.syncTimeGoogleTxt = syncTimeGoogleTxt;
    this.syncTimeOutlookTxt = syncTimeOutlookTxt;
    this.syncToCalendarDescription = syncToCalendarDescription;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, with attachToRoot true, also receives the inflated layout.
    return ViewDataBinding.<FragmentSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached.
    return ViewDataBinding.<FragmentSelectAccountBinding>inflateInternal(inflater, R.layout.fragment_select_account, null, false, component);
  }

  public static FragmentSelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_select_account layout id, and the result is cast to
    // this class.
    return (FragmentSelectAccountBinding)bind(component, view, R.layout.fragment_select_account);
  }
}
