/*
 * Exposes the views of the recommendations layout as public final fields. These are a scroll view,
 * a request-wide progress bar, and five sections for exhibitors, products, speakers, sessions and
 * visitors, each made of a wrapping LinearLayout, a ProgressBar and a RecyclerView. The static
 * inflate and bind methods pass the fragment_recommendations layout id to ViewDataBinding, and the
 * subclass it builds calls the protected constructor with the views already found. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.teldelor.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.teldelor.demo.R;

public abstract class FragmentRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar requestProgressBar;

  @NonNull
  public final LinearLayout exhibitorsWrap;

  @NonNull
  public final ProgressBar exhibitorsProgress;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView fields; code that uses them
   * must supply both before any items can show.
   */
  @NonNull
  public final RecyclerView exhibitorsList;

  @NonNull
  public final LinearLayout productsWrap;

  @NonNull
  public final ProgressBar productsProgress;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final LinearLayout speakersWrap;

  @NonNull
  public final ProgressBar speakersProgress;

  @NonNull
  public final RecyclerView speakersList;

  @NonNull
  public final LinearLayout sessionsWrap;

  @NonNull
  public final ProgressBar sessionsProgress;

  @NonNull
  public final RecyclerView sessionsList;

  @NonNull
  public final LinearLayout visitorsWrap;

  @NonNull
  public final ProgressBar visitorsProgress;

  @NonNull
  public final RecyclerView visitorsList;

  /**
   * The seventeen views arrive in a fixed order that matches the casts in the implementation. The
   * fields are assigned positionally, so swapping two parameters of the same type would still
   * compile but wire the wrong views.
   */
  protected FragmentRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView,
      ProgressBar requestProgressBar,
      LinearLayout exhibitorsWrap,
      ProgressBar exhibitorsProgress,
      RecyclerView exhibitorsList,
      LinearLayout productsWrap,
      ProgressBar productsProgress,
      RecyclerView productsList,
      LinearLayout speakersWrap,
      ProgressBar speakersProgress,
      RecyclerView speakersList,
      LinearLayout sessionsWrap,
      ProgressBar sessionsProgress,
      RecyclerView sessionsList,
      LinearLayout visitorsWrap,
      ProgressBar visitorsProgress,
      RecyclerView visitorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.requestProgressBar = requestProgressBar;
    this.exhibitorsWrap = exhibitorsWrap;
    this.exhibitorsProgress = exhibitorsProgress;
    this.exhibitorsList = exhibitorsList;
    this.productsWrap = productsWrap;
    this.productsProgress = productsProgress;
    this.productsList = productsList;
    this.speakersWrap = speakersWrap;
    this.speakersProgress = speakersProgress;
    this.speakersList = speakersList;
    this.sessionsWrap = sessionsWrap;
    this.sessionsProgress = sessionsProgress;
    this.sessionsList = sessionsList;
    this.visitorsWrap = visitorsWrap;
    this.visitorsProgress = visitorsProgress;
    this.visitorsList = visitorsList;
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the result stays detached, and root is used only for layout params.
    return ViewDataBinding.<FragmentRecommendationsBinding>inflateInternal(inflater, R.layout.fragment_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentRecommendationsBinding>inflateInternal(inflater, R.layout.fragment_recommendations, null, false, component);
  }

  public static FragmentRecommendationsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_recommendations.
    return (FragmentRecommendationsBinding)bind(component, view, R.layout.fragment_recommendations);
  }
}
