/*
 * Wraps the activity_cycle_analysis layout in a holder that exposes its root ConstraintLayout and
 * six children: three image views, a RecyclerView and two text views. Each inflate overload
 * inflates without attaching, optionally adds the result to a parent, and passes the root to bind.
 * bind resolves the six ids one after another and either returns a fully populated holder or
 * throws a NullPointerException carrying the resource name of the first id it failed to find.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ActivityCycleAnalysisBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; the six public fields are views found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBackCycleAnalysis;

  @NonNull
  public final AppCompatImageView imageViewBgCycleAnalysis;

  @NonNull
  public final AppCompatImageView imageViewEditCycleAnalysis;

  @NonNull
  public final RecyclerView recyclerViewCycleAnalysis;

  @NonNull
  public final AppCompatTextView textViewCycleAverageAnalysis;

  @NonNull
  public final AppCompatTextView textViewTitleCycleAnalysis;

  private ActivityCycleAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBackCycleAnalysis,
      @NonNull AppCompatImageView imageViewBgCycleAnalysis,
      @NonNull AppCompatImageView imageViewEditCycleAnalysis,
      @NonNull RecyclerView recyclerViewCycleAnalysis,
      @NonNull AppCompatTextView textViewCycleAverageAnalysis,
      @NonNull AppCompatTextView textViewTitleCycleAnalysis) {
    this.rootView = rootView;
    this.imageViewBackCycleAnalysis = imageViewBackCycleAnalysis;
    this.imageViewBgCycleAnalysis = imageViewBgCycleAnalysis;
    this.imageViewEditCycleAnalysis = imageViewEditCycleAnalysis;
    this.recyclerViewCycleAnalysis = recyclerViewCycleAnalysis;
    this.textViewCycleAverageAnalysis = textViewCycleAverageAnalysis;
    this.textViewTitleCycleAnalysis = textViewTitleCycleAnalysis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, so root is always the layout's
    // own top view. If attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_cycle_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewBackCycleAnalysis;
      // findChildViewById is generic, so the assignment casts the found view to
      // AppCompatImageView. A view with this id but of another class fails here with
      // ClassCastException instead of reaching the null check.
      AppCompatImageView imageViewBackCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackCycleAnalysis == null) {
        break missingId;
      }

      id = R.id.imageViewBgCycleAnalysis;
      AppCompatImageView imageViewBgCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgCycleAnalysis == null) {
        break missingId;
      }

      id = R.id.imageViewEditCycleAnalysis;
      AppCompatImageView imageViewEditCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditCycleAnalysis == null) {
        break missingId;
      }

      id = R.id.recyclerViewCycleAnalysis;
      RecyclerView recyclerViewCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCycleAnalysis == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported when several are missing. For example, if both
      // this view and the title are absent, only textViewCycleAverageAnalysis is named.
      id = R.id.textViewCycleAverageAnalysis;
      AppCompatTextView textViewCycleAverageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (textViewCycleAverageAnalysis == null) {
        break missingId;
      }

      id = R.id.textViewTitleCycleAnalysis;
      AppCompatTextView textViewTitleCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCycleAnalysis == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView must itself be a ConstraintLayout,
      // or the cast throws.
      return new ActivityCycleAnalysisBinding((ConstraintLayout) rootView,
          imageViewBackCycleAnalysis, imageViewBgCycleAnalysis, imageViewEditCycleAnalysis,
          recyclerViewCycleAnalysis, textViewCycleAverageAnalysis, textViewTitleCycleAnalysis);
    }
    // Entered only via break. id keeps the value of the lookup that failed; for example, a missing
    // imageViewEditCycleAnalysis leaves id at that value, and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
