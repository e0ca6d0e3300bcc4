/*
 * Binds the analysis layout to typed fields. The inflate overloads build the tree from
 * R.layout.fragment_analysis and pass it to bind, which looks up thirteen required descendants by
 * id. The binding is built only if every one of them is found. Callers then read the public final
 * fields directly and use getRoot for the ConstraintLayout at the top of the tree. Nothing is
 * looked up again after construction, so the fields keep pointing at the same view objects for the
 * binding's lifetime.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class FragmentAnalysisBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the inflated root to that type before
   * storing it, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCycleAnalysis;

  @NonNull
  public final ConstraintLayout constraintLayoutGraphsofEventsAnalysis;

  @NonNull
  public final ConstraintLayout constraintLayoutPeriodLengthAnalysis;

  @NonNull
  public final AppCompatImageView imageViewBgAnalysis;

  @NonNull
  public final AppCompatImageView imageViewCycleLengthAnalysis;

  @NonNull
  public final AppCompatImageView imageViewGraphsofEventsAnalysis;

  @NonNull
  public final AppCompatImageView imageViewPeriodLengthAnalysis;

  @NonNull
  public final ScrollView scrollViewAnalysis;

  @NonNull
  public final AppCompatTextView textViewCycleLengthAnalysis;

  @NonNull
  public final AppCompatTextView textViewGraphsofEventsAnalysis;

  @NonNull
  public final AppCompatTextView textViewPeriodLengthAnalysis;

  @NonNull
  public final AppCompatTextView textViewTitleAnalysis;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class in the layout.
   */
  @NonNull
  public final View viewTopAnalysis;

  private FragmentAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCycleAnalysis,
      @NonNull ConstraintLayout constraintLayoutGraphsofEventsAnalysis,
      @NonNull ConstraintLayout constraintLayoutPeriodLengthAnalysis,
      @NonNull AppCompatImageView imageViewBgAnalysis,
      @NonNull AppCompatImageView imageViewCycleLengthAnalysis,
      @NonNull AppCompatImageView imageViewGraphsofEventsAnalysis,
      @NonNull AppCompatImageView imageViewPeriodLengthAnalysis,
      @NonNull ScrollView scrollViewAnalysis, @NonNull AppCompatTextView textViewCycleLengthAnalysis,
      @NonNull AppCompatTextView textViewGraphsofEventsAnalysis,
      @NonNull AppCompatTextView textViewPeriodLengthAnalysis,
      @NonNull AppCompatTextView textViewTitleAnalysis, @NonNull View viewTopAnalysis) {
    this.rootView = rootView;
    this.constraintLayoutCycleAnalysis = constraintLayoutCycleAnalysis;
    this.constraintLayoutGraphsofEventsAnalysis = constraintLayoutGraphsofEventsAnalysis;
    this.constraintLayoutPeriodLengthAnalysis = constraintLayoutPeriodLengthAnalysis;
    this.imageViewBgAnalysis = imageViewBgAnalysis;
    this.imageViewCycleLengthAnalysis = imageViewCycleLengthAnalysis;
    this.imageViewGraphsofEventsAnalysis = imageViewGraphsofEventsAnalysis;
    this.imageViewPeriodLengthAnalysis = imageViewPeriodLengthAnalysis;
    this.scrollViewAnalysis = scrollViewAnalysis;
    this.textViewCycleLengthAnalysis = textViewCycleLengthAnalysis;
    this.textViewGraphsofEventsAnalysis = textViewGraphsofEventsAnalysis;
    this.textViewPeriodLengthAnalysis = textViewPeriodLengthAnalysis;
    this.textViewTitleAnalysis = textViewTitleAnalysis;
    this.viewTopAnalysis = viewTopAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must place the root itself.
   */
  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and
    // attaching happens below. That step throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name and stop at the first miss, leaving id set to
    // the missing view's id. For example, if the first seven views are found but
    // scrollViewAnalysis is not, the block breaks at the eighth lookup and the remaining five are
    // never searched. The message then names scrollViewAnalysis.
    missingId: {
      id = R.id.constraintLayoutCycleAnalysis;
      // The result is converted to the declared type at this assignment. A view with this id but
      // another class fails with ClassCastException instead of counting as missing.
      ConstraintLayout constraintLayoutCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCycleAnalysis == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGraphsofEventsAnalysis;
      ConstraintLayout constraintLayoutGraphsofEventsAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGraphsofEventsAnalysis == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPeriodLengthAnalysis;
      ConstraintLayout constraintLayoutPeriodLengthAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPeriodLengthAnalysis == null) {
        break missingId;
      }

      id = R.id.imageViewBgAnalysis;
      AppCompatImageView imageViewBgAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgAnalysis == null) {
        break missingId;
      }

      id = R.id.imageViewCycleLengthAnalysis;
      AppCompatImageView imageViewCycleLengthAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCycleLengthAnalysis == null) {
        break missingId;
      }

      id = R.id.imageViewGraphsofEventsAnalysis;
      AppCompatImageView imageViewGraphsofEventsAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGraphsofEventsAnalysis == null) {
        break missingId;
      }

      id = R.id.imageViewPeriodLengthAnalysis;
      AppCompatImageView imageViewPeriodLengthAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPeriodLengthAnalysis == null) {
        break missingId;
      }

      // The scroll view is bound as a descendant, not as the root; the root stays the
      // ConstraintLayout.
      id = R.id.scrollViewAnalysis;
      ScrollView scrollViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewAnalysis == null) {
        break missingId;
      }

      id = R.id.textViewCycleLengthAnalysis;
      AppCompatTextView textViewCycleLengthAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (textViewCycleLengthAnalysis == null) {
        break missingId;
      }

      id = R.id.textViewGraphsofEventsAnalysis;
      AppCompatTextView textViewGraphsofEventsAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphsofEventsAnalysis == null) {
        break missingId;
      }

      id = R.id.textViewPeriodLengthAnalysis;
      AppCompatTextView textViewPeriodLengthAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodLengthAnalysis == null) {
        break missingId;
      }

      id = R.id.textViewTitleAnalysis;
      AppCompatTextView textViewTitleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAnalysis == null) {
        break missingId;
      }

      id = R.id.viewTopAnalysis;
      View viewTopAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (viewTopAnalysis == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new FragmentAnalysisBinding((ConstraintLayout) rootView,
          constraintLayoutCycleAnalysis, constraintLayoutGraphsofEventsAnalysis,
          constraintLayoutPeriodLengthAnalysis, imageViewBgAnalysis, imageViewCycleLengthAnalysis,
          imageViewGraphsofEventsAnalysis, imageViewPeriodLengthAnalysis, scrollViewAnalysis,
          textViewCycleLengthAnalysis, textViewGraphsofEventsAnalysis, textViewPeriodLengthAnalysis,
          textViewTitleAnalysis, viewTopAnalysis);
    }
    // getResourceName yields the package:type/entry form, so the message carries the full resource
    // name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
