/*
 * Binds the activity_graphics layout to fourteen typed views: eight AppCompatImageView fields and
 * six AppCompatTextView fields. inflate loads the layout, attaches it to a parent only when asked,
 * and passes the root to bind. bind checks each id in field order and calls the private
 * constructor only after all fourteen lookups succeed. The first missing view stops the lookups,
 * and bind throws a NullPointerException carrying that view's resource name. A returned binding
 * therefore never holds a null field.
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

public final class ActivityGraphicsBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind casts it to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight image views are stored as found; this class sets no drawable or listener on any of
   * them.
   */
  @NonNull
  public final AppCompatImageView imageViewBackGraphics;

  @NonNull
  public final AppCompatImageView imageViewBgGraphics;

  @NonNull
  public final AppCompatImageView imageViewCalendar;

  @NonNull
  public final AppCompatImageView imageViewIgnore;

  @NonNull
  public final AppCompatImageView imageViewOvulation;

  @NonNull
  public final AppCompatImageView imageViewPad;

  @NonNull
  public final AppCompatImageView imageViewTest;

  @NonNull
  public final AppCompatImageView imageViewWater;

  /**
   * The six text views; nothing here reads or changes their text.
   */
  @NonNull
  public final AppCompatTextView textViewFertileGraphics;

  @NonNull
  public final AppCompatTextView textViewIgnoreGraphics;

  @NonNull
  public final AppCompatTextView textViewOvulationGraphics;

  @NonNull
  public final AppCompatTextView textViewPeriodGraphics;

  @NonNull
  public final AppCompatTextView textViewPregnancyGraphics;

  @NonNull
  public final AppCompatTextView textViewTitleGraphics;

  /**
   * Private, so bind is the only caller. Several neighbouring arguments share a type, so swapping
   * two in the call would compile and silently bind the wrong views.
   */
  private ActivityGraphicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBackGraphics,
      @NonNull AppCompatImageView imageViewBgGraphics,
      @NonNull AppCompatImageView imageViewCalendar, @NonNull AppCompatImageView imageViewIgnore,
      @NonNull AppCompatImageView imageViewOvulation, @NonNull AppCompatImageView imageViewPad,
      @NonNull AppCompatImageView imageViewTest, @NonNull AppCompatImageView imageViewWater,
      @NonNull AppCompatTextView textViewFertileGraphics,
      @NonNull AppCompatTextView textViewIgnoreGraphics,
      @NonNull AppCompatTextView textViewOvulationGraphics,
      @NonNull AppCompatTextView textViewPeriodGraphics,
      @NonNull AppCompatTextView textViewPregnancyGraphics,
      @NonNull AppCompatTextView textViewTitleGraphics) {
    this.rootView = rootView;
    this.imageViewBackGraphics = imageViewBackGraphics;
    this.imageViewBgGraphics = imageViewBgGraphics;
    this.imageViewCalendar = imageViewCalendar;
    this.imageViewIgnore = imageViewIgnore;
    this.imageViewOvulation = imageViewOvulation;
    this.imageViewPad = imageViewPad;
    this.imageViewTest = imageViewTest;
    this.imageViewWater = imageViewWater;
    this.textViewFertileGraphics = textViewFertileGraphics;
    this.textViewIgnoreGraphics = textViewIgnoreGraphics;
    this.textViewOvulationGraphics = textViewOvulationGraphics;
    this.textViewPeriodGraphics = textViewPeriodGraphics;
    this.textViewPregnancyGraphics = textViewPregnancyGraphics;
    this.textViewTitleGraphics = textViewTitleGraphics;
  }

  /**
   * Returns the exact root instance bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent shortcut: the root is inflated without a parent's layout params and is not attached.
   */
  @NonNull
  public static ActivityGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout params; the manual addView below
    // is the sole attach step.
    View root = inflater.inflate(R.layout.activity_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws only once its root is already
    // inside parent.
    return bind(root);
  }

  /**
   * The first missing id in lookup order is the one reported. For example, if both imageViewWater
   * and textViewTitleGraphics are absent, id still holds R.id.imageViewWater when the break
   * happens, because image views are checked before text views.
   */
  @NonNull
  public static ActivityGraphicsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming that view.
    int id;
    // break leaves this block with id set to the failed lookup, which skips the constructor call.
    missingId: {
      id = R.id.imageViewBackGraphics;
      // A null result from findChildViewById means no view with this id was found under rootView.
      AppCompatImageView imageViewBackGraphics = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackGraphics == null) {
        break missingId;
      }

      id = R.id.imageViewBgGraphics;
      AppCompatImageView imageViewBgGraphics = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgGraphics == null) {
        break missingId;
      }

      id = R.id.imageViewCalendar;
      AppCompatImageView imageViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewIgnore;
      AppCompatImageView imageViewIgnore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIgnore == null) {
        break missingId;
      }

      id = R.id.imageViewOvulation;
      AppCompatImageView imageViewOvulation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOvulation == null) {
        break missingId;
      }

      id = R.id.imageViewPad;
      AppCompatImageView imageViewPad = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPad == null) {
        break missingId;
      }

      id = R.id.imageViewTest;
      AppCompatImageView imageViewTest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTest == null) {
        break missingId;
      }

      id = R.id.imageViewWater;
      AppCompatImageView imageViewWater = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWater == null) {
        break missingId;
      }

      // The text view lookups start here, after all eight image views have passed.
      id = R.id.textViewFertileGraphics;
      AppCompatTextView textViewFertileGraphics = ViewBindings.findChildViewById(rootView, id);
      if (textViewFertileGraphics == null) {
        break missingId;
      }

      id = R.id.textViewIgnoreGraphics;
      AppCompatTextView textViewIgnoreGraphics = ViewBindings.findChildViewById(rootView, id);
      if (textViewIgnoreGraphics == null) {
        break missingId;
      }

      id = R.id.textViewOvulationGraphics;
      AppCompatTextView textViewOvulationGraphics = ViewBindings.findChildViewById(rootView, id);
      if (textViewOvulationGraphics == null) {
        break missingId;
      }

      id = R.id.textViewPeriodGraphics;
      AppCompatTextView textViewPeriodGraphics = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodGraphics == null) {
        break missingId;
      }

      id = R.id.textViewPregnancyGraphics;
      AppCompatTextView textViewPregnancyGraphics = ViewBindings.findChildViewById(rootView, id);
      if (textViewPregnancyGraphics == null) {
        break missingId;
      }

      // The final check; only after it can the constructor call run.
      id = R.id.textViewTitleGraphics;
      AppCompatTextView textViewTitleGraphics = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleGraphics == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // fourteen children were found.
      return new ActivityGraphicsBinding((ConstraintLayout) rootView, imageViewBackGraphics,
          imageViewBgGraphics, imageViewCalendar, imageViewIgnore, imageViewOvulation, imageViewPad,
          imageViewTest, imageViewWater, textViewFertileGraphics, textViewIgnoreGraphics,
          textViewOvulationGraphics, textViewPeriodGraphics, textViewPregnancyGraphics,
          textViewTitleGraphics);
    }
    // Only reachable through a break. getResourceName turns the failed numeric id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
