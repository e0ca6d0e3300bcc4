/*
 * Wraps the item_moods layout, which carries two image views, one plain and one named as the
 * selected state, plus a text label. inflate builds the tree and calls bind; bind looks up all
 * three children in order and builds the binding only after every lookup succeeds, so no field can
 * be null once construction returns.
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

public final class ItemMoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMood;

  @NonNull
  public final AppCompatImageView imageViewMoodSelected;

  @NonNull
  public final AppCompatTextView textViewMood;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ItemMoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewMood,
      @NonNull AppCompatImageView imageViewMoodSelected,
      @NonNull AppCompatTextView textViewMood) {
    this.rootView = rootView;
    this.imageViewMood = imageViewMood;
    this.imageViewMoodSelected = imageViewMoodSelected;
    this.textViewMood = textViewMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params here; attachment waits until after inflation.
    View root = inflater.inflate(R.layout.item_moods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: imageViewMood, then imageViewMoodSelected, then textViewMood.
    // If both later views were missing, only imageViewMoodSelected would be reported, since the
    // first null breaks out and later lookups never run.
    missingId: {
      id = R.id.imageViewMood;
      AppCompatImageView imageViewMood = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMood == null) {
        break missingId;
      }

      id = R.id.imageViewMoodSelected;
      AppCompatImageView imageViewMoodSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoodSelected == null) {
        break missingId;
      }

      id = R.id.textViewMood;
      AppCompatTextView textViewMood = ViewBindings.findChildViewById(rootView, id);
      if (textViewMood == null) {
        break missingId;
      }

      return new ItemMoodsBinding((ConstraintLayout) rootView, imageViewMood, imageViewMoodSelected,
          textViewMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
