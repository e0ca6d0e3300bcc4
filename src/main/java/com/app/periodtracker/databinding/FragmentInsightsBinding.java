/*
 * Gives typed, non-null handles on the four child views of the insights screen layout. inflate
 * builds the tree from R.layout.fragment_insights, adds it to a parent only if asked, and passes
 * the root to bind. bind finds each view by id beneath that root and throws a NullPointerException
 * naming the first one that is absent. Since the constructor is private, a binding exists only
 * when all four views were found.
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

public final class FragmentInsightsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ConstraintLayout, but only after all
   * four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBgInsights;

  @NonNull
  public final RecyclerView recyclerViewInsightCategory;

  @NonNull
  public final AppCompatTextView textViewTitleInsights;

  @NonNull
  public final View viewTopInsights;

  private FragmentInsightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBgInsights,
      @NonNull RecyclerView recyclerViewInsightCategory,
      @NonNull AppCompatTextView textViewTitleInsights, @NonNull View viewTopInsights) {
    this.rootView = rootView;
    this.imageViewBgInsights = imageViewBgInsights;
    this.recyclerViewInsightCategory = recyclerViewInsightCategory;
    this.textViewTitleInsights = textViewTitleInsights;
    this.viewTopInsights = viewTopInsights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs; a given
    // parent only supplies the root's layout params here, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break skips the return and leaves id set to the view that was not found; if
    // imageViewBgInsights is missing, the exception names that id and the three later views are
    // never searched.
    missingId: {
      id = R.id.imageViewBgInsights;
      AppCompatImageView imageViewBgInsights = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgInsights == null) {
        break missingId;
      }

      id = R.id.recyclerViewInsightCategory;
      RecyclerView recyclerViewInsightCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsightCategory == null) {
        break missingId;
      }

      id = R.id.textViewTitleInsights;
      AppCompatTextView textViewTitleInsights = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInsights == null) {
        break missingId;
      }

      id = R.id.viewTopInsights;
      // Plain View, so a view of any class with this id passes; only its presence is checked.
      View viewTopInsights = ViewBindings.findChildViewById(rootView, id);
      if (viewTopInsights == null) {
        break missingId;
      }

      return new FragmentInsightsBinding((ConstraintLayout) rootView, imageViewBgInsights,
          recyclerViewInsightCategory, textViewTitleInsights, viewTopInsights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
