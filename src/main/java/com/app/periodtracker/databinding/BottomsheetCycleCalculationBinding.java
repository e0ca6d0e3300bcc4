/*
 * Holds direct references to the views of the cycle-calculation bottom sheet: two image views,
 * three numbered message text views and a title. inflate creates the tree from
 * R.layout.bottomsheet_cycle_calculation and passes it to bind. bind finds each of the six views
 * by id, stopping at the first missing one with a NullPointerException that names it. Only a fully
 * resolved set reaches the private constructor, so every field of a returned instance is non-null.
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

public final class BottomsheetCycleCalculationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCloseCycleCalculation;

  @NonNull
  public final AppCompatImageView imageViewIconCycleCalculation;

  /**
   * The three message fields are separate views found by separate ids. bind checks them in order
   * 1, 2, 3, so a missing message is reported only after the lower-numbered ones are found.
   */
  @NonNull
  public final AppCompatTextView textViewMessage1CycleCalculation;

  @NonNull
  public final AppCompatTextView textViewMessage2CycleCalculation;

  @NonNull
  public final AppCompatTextView textViewMessage3CycleCalculation;

  @NonNull
  public final AppCompatTextView textViewTitleCycleCalculation;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private BottomsheetCycleCalculationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCloseCycleCalculation,
      @NonNull AppCompatImageView imageViewIconCycleCalculation,
      @NonNull AppCompatTextView textViewMessage1CycleCalculation,
      @NonNull AppCompatTextView textViewMessage2CycleCalculation,
      @NonNull AppCompatTextView textViewMessage3CycleCalculation,
      @NonNull AppCompatTextView textViewTitleCycleCalculation) {
    this.rootView = rootView;
    this.imageViewCloseCycleCalculation = imageViewCloseCycleCalculation;
    this.imageViewIconCycleCalculation = imageViewIconCycleCalculation;
    this.textViewMessage1CycleCalculation = textViewMessage1CycleCalculation;
    this.textViewMessage2CycleCalculation = textViewMessage2CycleCalculation;
    this.textViewMessage3CycleCalculation = textViewMessage3CycleCalculation;
    this.textViewTitleCycleCalculation = textViewTitleCycleCalculation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCycleCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCycleCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attachment under the explicit check below, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_cycle_calculation, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCycleCalculationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block with id unchanged. For example, if
    // textViewTitleCycleCalculation is the only missing view, five lookups succeed and the message
    // names that title id.
    missingId: {
      id = R.id.imageViewCloseCycleCalculation;
      AppCompatImageView imageViewCloseCycleCalculation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseCycleCalculation == null) {
        break missingId;
      }

      id = R.id.imageViewIconCycleCalculation;
      AppCompatImageView imageViewIconCycleCalculation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconCycleCalculation == null) {
        break missingId;
      }

      id = R.id.textViewMessage1CycleCalculation;
      AppCompatTextView textViewMessage1CycleCalculation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage1CycleCalculation == null) {
        break missingId;
      }

      id = R.id.textViewMessage2CycleCalculation;
      AppCompatTextView textViewMessage2CycleCalculation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage2CycleCalculation == null) {
        break missingId;
      }

      id = R.id.textViewMessage3CycleCalculation;
      AppCompatTextView textViewMessage3CycleCalculation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage3CycleCalculation == null) {
        break missingId;
      }

      id = R.id.textViewTitleCycleCalculation;
      AppCompatTextView textViewTitleCycleCalculation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCycleCalculation == null) {
        break missingId;
      }

      // Only reached after all six lookups return views; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BottomsheetCycleCalculationBinding((ConstraintLayout) rootView,
          imageViewCloseCycleCalculation, imageViewIconCycleCalculation,
          textViewMessage1CycleCalculation, textViewMessage2CycleCalculation,
          textViewMessage3CycleCalculation, textViewTitleCycleCalculation);
    }
    // getResourceName expands the integer id into its package-qualified name for the message, and
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
