/*
 * Holds the root and the image and text children of the item_graph_of_event layout so callers use
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind, which checks that every required child exists and casts the root to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ItemGraphOfEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItemGraphOfEvent;

  @NonNull
  public final AppCompatTextView textViewItemGraphOfEvent;

  private ItemGraphOfEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItemGraphOfEvent,
      @NonNull AppCompatTextView textViewItemGraphOfEvent) {
    this.rootView = rootView;
    this.imageViewItemGraphOfEvent = imageViewItemGraphOfEvent;
    this.textViewItemGraphOfEvent = textViewItemGraphOfEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphOfEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to create layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphOfEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens by hand below, so an attachToParent of
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_graph_of_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphOfEventBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that came back
    // null; if the image is found but the text is not, the message names textViewItemGraphOfEvent.
    missingId: {
      id = R.id.imageViewItemGraphOfEvent;
      AppCompatImageView imageViewItemGraphOfEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemGraphOfEvent == null) {
        break missingId;
      }

      id = R.id.textViewItemGraphOfEvent;
      AppCompatTextView textViewItemGraphOfEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemGraphOfEvent == null) {
        break missingId;
      }

      return new ItemGraphOfEventBinding((ConstraintLayout) rootView, imageViewItemGraphOfEvent,
          textViewItemGraphOfEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
