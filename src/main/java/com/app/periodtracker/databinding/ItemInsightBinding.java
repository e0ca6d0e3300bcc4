/*
 * Binds the item_insight layout, whose image child is a Material ShapeableImageView and whose
 * label is an AppCompatTextView. Callers inflate through one of the two inflate methods or hand an
 * existing view to bind; both paths end in the same lookup, which returns a binding only when both
 * children are present under a ConstraintLayout root.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewInsight;

  @NonNull
  public final AppCompatTextView textViewInsightName;

  private ItemInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewInsight,
      @NonNull AppCompatTextView textViewInsightName) {
    this.rootView = rootView;
    this.imageViewInsight = imageViewInsight;
    this.textViewInsightName = textViewInsightName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached, parentless inflation; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewInsight;
      // The lookup is typed by the assignment target, so a child with this ID but a different view
      // class fails with a cast error here rather than returning null.
      ShapeableImageView imageViewInsight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInsight == null) {
        break missingId;
      }

      id = R.id.textViewInsightName;
      AppCompatTextView textViewInsightName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsightName == null) {
        break missingId;
      }

      return new ItemInsightBinding((ConstraintLayout) rootView, imageViewInsight,
          textViewInsightName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
