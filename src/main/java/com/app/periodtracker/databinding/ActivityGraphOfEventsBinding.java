/*
 * Binds the activity_graph_of_events layout to typed fields. inflate loads the layout and passes
 * the root to bind, which looks up five child views by id and only then builds the binding through
 * the private constructor. A missing child ends the lookups with a NullPointerException naming its
 * id, so a returned binding has all five views set. The RecyclerView is only exposed here, and
 * this class sets no adapter or layout manager on it.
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

/**
 * Instances come only from bind, after a null check on each view, and every field is final.
 */
public final class ActivityGraphOfEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBackGraphOfEvent;

  @NonNull
  public final AppCompatImageView imageViewBgGraphOfEvent;

  @NonNull
  public final RecyclerView recyclerViewGraphOfEvents;

  @NonNull
  public final AppCompatTextView textViewSubTitleGraphOfEvent;

  @NonNull
  public final AppCompatTextView textViewTitleGraphOfEvent;

  /**
   * The argument order must match the call in bind, because the two image views and the two text
   * views each share a type.
   */
  private ActivityGraphOfEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBackGraphOfEvent,
      @NonNull AppCompatImageView imageViewBgGraphOfEvent,
      @NonNull RecyclerView recyclerViewGraphOfEvents,
      @NonNull AppCompatTextView textViewSubTitleGraphOfEvent,
      @NonNull AppCompatTextView textViewTitleGraphOfEvent) {
    this.rootView = rootView;
    this.imageViewBackGraphOfEvent = imageViewBackGraphOfEvent;
    this.imageViewBgGraphOfEvent = imageViewBgGraphOfEvent;
    this.recyclerViewGraphOfEvents = recyclerViewGraphOfEvents;
    this.textViewSubTitleGraphOfEvent = textViewSubTitleGraphOfEvent;
    this.textViewTitleGraphOfEvent = textViewTitleGraphOfEvent;
  }

  /**
   * Returns the root given to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphOfEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphOfEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only lends layout params; the root is added
    // afterwards when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_graph_of_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the optional addView, a failed lookup leaves the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGraphOfEventsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming that view.
    int id;
    // Lookup order decides which id is reported. With both the subtitle and the title views
    // missing, id stops at R.id.textViewSubTitleGraphOfEvent.
    missingId: {
      id = R.id.imageViewBackGraphOfEvent;
      AppCompatImageView imageViewBackGraphOfEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackGraphOfEvent == null) {
        break missingId;
      }

      id = R.id.imageViewBgGraphOfEvent;
      AppCompatImageView imageViewBgGraphOfEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgGraphOfEvent == null) {
        break missingId;
      }

      id = R.id.recyclerViewGraphOfEvents;
      RecyclerView recyclerViewGraphOfEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGraphOfEvents == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleGraphOfEvent;
      AppCompatTextView textViewSubTitleGraphOfEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleGraphOfEvent == null) {
        break missingId;
      }

      id = R.id.textViewTitleGraphOfEvent;
      AppCompatTextView textViewTitleGraphOfEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleGraphOfEvent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGraphOfEventsBinding((ConstraintLayout) rootView,
          imageViewBackGraphOfEvent, imageViewBgGraphOfEvent, recyclerViewGraphOfEvents,
          textViewSubTitleGraphOfEvent, textViewTitleGraphOfEvent);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
