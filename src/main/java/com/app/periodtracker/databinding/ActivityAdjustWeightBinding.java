/*
 * Gives typed access to the views of the activity_adjust_weight layout: two selectable sections
 * for height and weight, a ruler picker for each, and their images and labels. A caller gets an
 * instance from inflate, which inflates the layout and then runs bind, or from bind directly on a
 * root that is already inflated. bind checks the fifteen child views in field order and builds the
 * object only if every one is present; otherwise it throws with the name of the first id that
 * failed. Every reference is final and non-null once the object exists, so callers can use the
 * fields without null checks.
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
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

public final class ActivityAdjustWeightBinding implements ViewBinding {
  /**
   * Root view of the layout, handed back by getRoot. It must be a ConstraintLayout, because bind
   * casts the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectHeight;

  @NonNull
  public final ConstraintLayout constraintLayoutSelectWeight;

  @NonNull
  public final AppCompatImageView imageViewAdjustHeightAdjustWeight;

  @NonNull
  public final AppCompatImageView imageViewAdjustWidthAdjustWeight;

  @NonNull
  public final AppCompatImageView imageViewArrowSelectedHeight;

  @NonNull
  public final AppCompatImageView imageViewArrowSelectedWeight;

  @NonNull
  public final AppCompatImageView imageViewBackAdjustWeight;

  @NonNull
  public final AppCompatImageView imageViewBgAdjustWeight;

  /**
   * Declared as RulerValuePicker, so the view carrying this id must be that class or a subclass,
   * or bind fails when it assigns the result.
   */
  @NonNull
  public final RulerValuePicker rulerPickerAdjustHeight;

  /**
   * Declared as RulerValuePicker like the height picker, with the same requirement on the view's
   * class.
   */
  @NonNull
  public final RulerValuePicker rulerPickerAdjustWeight;

  @NonNull
  public final AppCompatTextView textViewAdjustHeightAdjustWeight;

  @NonNull
  public final AppCompatTextView textViewAdjustWidthAdjustWeight;

  @NonNull
  public final AppCompatTextView textViewHeightAdjustWeight;

  @NonNull
  public final AppCompatTextView textViewTitleAdjustWeight;

  @NonNull
  public final AppCompatTextView textViewWeightAdjustWeight;

  /**
   * Only bind calls this private constructor, and it supplies views it has already confirmed are
   * non-null. The argument order must match the field order used in bind's return statement.
   */
  private ActivityAdjustWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSelectHeight,
      @NonNull ConstraintLayout constraintLayoutSelectWeight,
      @NonNull AppCompatImageView imageViewAdjustHeightAdjustWeight,
      @NonNull AppCompatImageView imageViewAdjustWidthAdjustWeight,
      @NonNull AppCompatImageView imageViewArrowSelectedHeight,
      @NonNull AppCompatImageView imageViewArrowSelectedWeight,
      @NonNull AppCompatImageView imageViewBackAdjustWeight,
      @NonNull AppCompatImageView imageViewBgAdjustWeight,
      @NonNull RulerValuePicker rulerPickerAdjustHeight,
      @NonNull RulerValuePicker rulerPickerAdjustWeight,
      @NonNull AppCompatTextView textViewAdjustHeightAdjustWeight,
      @NonNull AppCompatTextView textViewAdjustWidthAdjustWeight,
      @NonNull AppCompatTextView textViewHeightAdjustWeight,
      @NonNull AppCompatTextView textViewTitleAdjustWeight,
      @NonNull AppCompatTextView textViewWeightAdjustWeight) {
    this.rootView = rootView;
    this.constraintLayoutSelectHeight = constraintLayoutSelectHeight;
    this.constraintLayoutSelectWeight = constraintLayoutSelectWeight;
    this.imageViewAdjustHeightAdjustWeight = imageViewAdjustHeightAdjustWeight;
    this.imageViewAdjustWidthAdjustWeight = imageViewAdjustWidthAdjustWeight;
    this.imageViewArrowSelectedHeight = imageViewArrowSelectedHeight;
    this.imageViewArrowSelectedWeight = imageViewArrowSelectedWeight;
    this.imageViewBackAdjustWeight = imageViewBackAdjustWeight;
    this.imageViewBgAdjustWeight = imageViewBgAdjustWeight;
    this.rulerPickerAdjustHeight = rulerPickerAdjustHeight;
    this.rulerPickerAdjustWeight = rulerPickerAdjustWeight;
    this.textViewAdjustHeightAdjustWeight = textViewAdjustHeightAdjustWeight;
    this.textViewAdjustWidthAdjustWeight = textViewAdjustWidthAdjustWeight;
    this.textViewHeightAdjustWeight = textViewHeightAdjustWeight;
    this.textViewTitleAdjustWeight = textViewTitleAdjustWeight;
    this.textViewWeightAdjustWeight = textViewWeightAdjustWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdjustWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and attaching is done by hand below. The inflated root
    // is therefore what gets bound, whether or not a parent is given.
    View root = inflater.inflate(R.layout.activity_adjust_weight, parent, false);
    // A caller asking to attach must also pass a parent; with a null parent there is nothing to
    // add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and any null result leaves this labeled block
    // early. At that point id names the view that was absent. Suppose the two constraint layouts
    // and all six images resolve but rulerPickerAdjustHeight does not: id is then
    // R.id.rulerPickerAdjustHeight, and the weight picker and text views are never searched.
    missingId: {
      id = R.id.constraintLayoutSelectHeight;
      // The generic lookup takes its type from this variable. A view with the right id but the
      // wrong class causes a ClassCastException rather than a break to the error path.
      ConstraintLayout constraintLayoutSelectHeight = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelectHeight == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSelectWeight;
      ConstraintLayout constraintLayoutSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSelectWeight == null) {
        break missingId;
      }

      id = R.id.imageViewAdjustHeightAdjustWeight;
      AppCompatImageView imageViewAdjustHeightAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjustHeightAdjustWeight == null) {
        break missingId;
      }

      id = R.id.imageViewAdjustWidthAdjustWeight;
      AppCompatImageView imageViewAdjustWidthAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjustWidthAdjustWeight == null) {
        break missingId;
      }

      id = R.id.imageViewArrowSelectedHeight;
      AppCompatImageView imageViewArrowSelectedHeight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowSelectedHeight == null) {
        break missingId;
      }

      id = R.id.imageViewArrowSelectedWeight;
      AppCompatImageView imageViewArrowSelectedWeight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowSelectedWeight == null) {
        break missingId;
      }

      id = R.id.imageViewBackAdjustWeight;
      AppCompatImageView imageViewBackAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackAdjustWeight == null) {
        break missingId;
      }

      id = R.id.imageViewBgAdjustWeight;
      AppCompatImageView imageViewBgAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgAdjustWeight == null) {
        break missingId;
      }

      // Ruler pickers are checked after all six images and before the text views, and that order
      // decides which id is reported when several are missing.
      id = R.id.rulerPickerAdjustHeight;
      RulerValuePicker rulerPickerAdjustHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerPickerAdjustHeight == null) {
        break missingId;
      }

      id = R.id.rulerPickerAdjustWeight;
      RulerValuePicker rulerPickerAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerPickerAdjustWeight == null) {
        break missingId;
      }

      id = R.id.textViewAdjustHeightAdjustWeight;
      AppCompatTextView textViewAdjustHeightAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdjustHeightAdjustWeight == null) {
        break missingId;
      }

      id = R.id.textViewAdjustWidthAdjustWeight;
      AppCompatTextView textViewAdjustWidthAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdjustWidthAdjustWeight == null) {
        break missingId;
      }

      id = R.id.textViewHeightAdjustWeight;
      AppCompatTextView textViewHeightAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightAdjustWeight == null) {
        break missingId;
      }

      id = R.id.textViewTitleAdjustWeight;
      AppCompatTextView textViewTitleAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAdjustWeight == null) {
        break missingId;
      }

      id = R.id.textViewWeightAdjustWeight;
      AppCompatTextView textViewWeightAdjustWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightAdjustWeight == null) {
        break missingId;
      }

      // Runs only if all fifteen lookups returned a view. The cast to ConstraintLayout applies to
      // the root that was passed in, not to a looked-up child.
      return new ActivityAdjustWeightBinding((ConstraintLayout) rootView,
          constraintLayoutSelectHeight, constraintLayoutSelectWeight,
          imageViewAdjustHeightAdjustWeight, imageViewAdjustWidthAdjustWeight,
          imageViewArrowSelectedHeight, imageViewArrowSelectedWeight, imageViewBackAdjustWeight,
          imageViewBgAdjustWeight, rulerPickerAdjustHeight, rulerPickerAdjustWeight,
          textViewAdjustHeightAdjustWeight, textViewAdjustWidthAdjustWeight,
          textViewHeightAdjustWeight, textViewTitleAdjustWeight, textViewWeightAdjustWeight);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException carrying that name, so a missing view stops binding at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
