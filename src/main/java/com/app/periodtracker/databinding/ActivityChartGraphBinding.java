/*
 * Builds a typed holder for the activity_chart_graph layout: its root ConstraintLayout plus two
 * image views, a RecyclerView and a text view. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. A holder that exists therefore has every field set.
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

public final class ActivityChartGraphBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBackChartGraph;

  @NonNull
  public final AppCompatImageView imageViewBgChartGraph;

  @NonNull
  public final RecyclerView recyclerViewChartGraph;

  @NonNull
  public final AppCompatTextView textViewTitleChartGraph;

  private ActivityChartGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBackChartGraph,
      @NonNull AppCompatImageView imageViewBgChartGraph,
      @NonNull RecyclerView recyclerViewChartGraph,
      @NonNull AppCompatTextView textViewTitleChartGraph) {
    this.rootView = rootView;
    this.imageViewBackChartGraph = imageViewBackChartGraph;
    this.imageViewBgChartGraph = imageViewBgChartGraph;
    this.recyclerViewChartGraph = recyclerViewChartGraph;
    this.textViewTitleChartGraph = textViewTitleChartGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than parent,
    // which is what bind needs. Attaching is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chart_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewBackChartGraph;
      AppCompatImageView imageViewBackChartGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackChartGraph == null) {
        break missingId;
      }

      id = R.id.imageViewBgChartGraph;
      AppCompatImageView imageViewBgChartGraph = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgChartGraph == null) {
        break missingId;
      }

      id = R.id.recyclerViewChartGraph;
      RecyclerView recyclerViewChartGraph = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChartGraph == null) {
        break missingId;
      }

      id = R.id.textViewTitleChartGraph;
      AppCompatTextView textViewTitleChartGraph = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChartGraph == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView itself is a ConstraintLayout.
      return new ActivityChartGraphBinding((ConstraintLayout) rootView, imageViewBackChartGraph,
          imageViewBgChartGraph, recyclerViewChartGraph, textViewTitleChartGraph);
    }
    // Example: if imageViewBgChartGraph is absent, id still holds that id, the last two lookups
    // never run, and getResourceName turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
