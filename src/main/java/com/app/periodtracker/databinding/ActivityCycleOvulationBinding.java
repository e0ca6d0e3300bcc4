/*
 * Gives typed, non-null access to the views of the activity_cycle_ovulation layout: a
 * MaterialButton, two nested ConstraintLayout groups, two image views and nine text views under a
 * ConstraintLayout root. Callers get an instance from one of the inflate overloads or by calling
 * bind on a view tree they already hold. Either way, bind looks up all fourteen children by id in
 * declaration order and stops at the first one missing. It then throws a NullPointerException
 * naming that id, so no partially filled holder is ever returned.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityCycleOvulationBinding implements ViewBinding {
  /**
   * Not one of the fourteen looked-up children: it is the view handed to bind, stored after a cast
   * and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDoneCycleOvulation;

  /**
   * This and constraintLayoutAveragePeriod are inner ConstraintLayouts found by id, distinct from
   * rootView. The text views for each average are looked up independently, not through these
   * groups.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAverageCycle;

  @NonNull
  public final ConstraintLayout constraintLayoutAveragePeriod;

  @NonNull
  public final AppCompatImageView imageViewBackCycleOvulation;

  @NonNull
  public final AppCompatImageView imageViewBgCycleOvulation;

  @NonNull
  public final AppCompatTextView textViewAverageCycle;

  @NonNull
  public final AppCompatTextView textViewAveragePeriod;

  @NonNull
  public final AppCompatTextView textViewDayAverageCycle;

  @NonNull
  public final AppCompatTextView textViewDayAveragePeriod;

  @NonNull
  public final AppCompatTextView textViewDaysAverageCycle;

  @NonNull
  public final AppCompatTextView textViewDaysAveragePeriod;

  @NonNull
  public final AppCompatTextView textViewDaysShadowAverageCycle;

  @NonNull
  public final AppCompatTextView textViewDaysShadowAveragePeriod;

  @NonNull
  public final AppCompatTextView textViewTitleCycleOvulation;

  /**
   * Private; bind is the single caller and passes fourteen views it has just verified as non-null,
   * in the same order as the fields.
   */
  private ActivityCycleOvulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDoneCycleOvulation,
      @NonNull ConstraintLayout constraintLayoutAverageCycle,
      @NonNull ConstraintLayout constraintLayoutAveragePeriod,
      @NonNull AppCompatImageView imageViewBackCycleOvulation,
      @NonNull AppCompatImageView imageViewBgCycleOvulation,
      @NonNull AppCompatTextView textViewAverageCycle, @NonNull AppCompatTextView textViewAveragePeriod,
      @NonNull AppCompatTextView textViewDayAverageCycle,
      @NonNull AppCompatTextView textViewDayAveragePeriod,
      @NonNull AppCompatTextView textViewDaysAverageCycle,
      @NonNull AppCompatTextView textViewDaysAveragePeriod,
      @NonNull AppCompatTextView textViewDaysShadowAverageCycle,
      @NonNull AppCompatTextView textViewDaysShadowAveragePeriod,
      @NonNull AppCompatTextView textViewTitleCycleOvulation) {
    this.rootView = rootView;
    this.buttonDoneCycleOvulation = buttonDoneCycleOvulation;
    this.constraintLayoutAverageCycle = constraintLayoutAverageCycle;
    this.constraintLayoutAveragePeriod = constraintLayoutAveragePeriod;
    this.imageViewBackCycleOvulation = imageViewBackCycleOvulation;
    this.imageViewBgCycleOvulation = imageViewBgCycleOvulation;
    this.textViewAverageCycle = textViewAverageCycle;
    this.textViewAveragePeriod = textViewAveragePeriod;
    this.textViewDayAverageCycle = textViewDayAverageCycle;
    this.textViewDayAveragePeriod = textViewDayAveragePeriod;
    this.textViewDaysAverageCycle = textViewDaysAverageCycle;
    this.textViewDaysAveragePeriod = textViewDaysAveragePeriod;
    this.textViewDaysShadowAverageCycle = textViewDaysShadowAverageCycle;
    this.textViewDaysShadowAveragePeriod = textViewDaysShadowAveragePeriod;
    this.textViewTitleCycleOvulation = textViewTitleCycleOvulation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleOvulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root's layout attributes take effect only once the
    // caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleOvulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's root view, not parent. That is
    // the view bind must receive for the ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_cycle_ovulation, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so a bind failure leaves the new tree
      // already inside parent. parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleOvulationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonDoneCycleOvulation;
      // The generic lookup casts its result to the declared variable type, so a view with this id
      // that is not a MaterialButton throws ClassCastException rather than returning null.
      MaterialButton buttonDoneCycleOvulation = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneCycleOvulation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAverageCycle;
      // The search covers views inside rootView's children, not only its direct children, so views
      // nested inside these inner groups can still be found by their own ids.
      ConstraintLayout constraintLayoutAverageCycle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAverageCycle == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAveragePeriod;
      ConstraintLayout constraintLayoutAveragePeriod = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAveragePeriod == null) {
        break missingId;
      }

      id = R.id.imageViewBackCycleOvulation;
      AppCompatImageView imageViewBackCycleOvulation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackCycleOvulation == null) {
        break missingId;
      }

      id = R.id.imageViewBgCycleOvulation;
      AppCompatImageView imageViewBgCycleOvulation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgCycleOvulation == null) {
        break missingId;
      }

      // The nine text-view lookups follow the same break-on-null pattern. If any of them fails,
      // the ones after it are never attempted.
      id = R.id.textViewAverageCycle;
      AppCompatTextView textViewAverageCycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverageCycle == null) {
        break missingId;
      }

      id = R.id.textViewAveragePeriod;
      AppCompatTextView textViewAveragePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewAveragePeriod == null) {
        break missingId;
      }

      id = R.id.textViewDayAverageCycle;
      AppCompatTextView textViewDayAverageCycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayAverageCycle == null) {
        break missingId;
      }

      id = R.id.textViewDayAveragePeriod;
      AppCompatTextView textViewDayAveragePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayAveragePeriod == null) {
        break missingId;
      }

      id = R.id.textViewDaysAverageCycle;
      AppCompatTextView textViewDaysAverageCycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysAverageCycle == null) {
        break missingId;
      }

      id = R.id.textViewDaysAveragePeriod;
      AppCompatTextView textViewDaysAveragePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysAveragePeriod == null) {
        break missingId;
      }

      id = R.id.textViewDaysShadowAverageCycle;
      AppCompatTextView textViewDaysShadowAverageCycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysShadowAverageCycle == null) {
        break missingId;
      }

      id = R.id.textViewDaysShadowAveragePeriod;
      AppCompatTextView textViewDaysShadowAveragePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysShadowAveragePeriod == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, control falls through to the constructor. If it fails, id is
      // left at R.id.textViewTitleCycleOvulation for the message.
      id = R.id.textViewTitleCycleOvulation;
      AppCompatTextView textViewTitleCycleOvulation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCycleOvulation == null) {
        break missingId;
      }

      // Fourteen found views plus the cast root; the cast throws ClassCastException if the root of
      // the passed tree is any other view type.
      return new ActivityCycleOvulationBinding((ConstraintLayout) rootView,
          buttonDoneCycleOvulation, constraintLayoutAverageCycle, constraintLayoutAveragePeriod,
          imageViewBackCycleOvulation, imageViewBgCycleOvulation, textViewAverageCycle,
          textViewAveragePeriod, textViewDayAverageCycle, textViewDayAveragePeriod,
          textViewDaysAverageCycle, textViewDaysAveragePeriod, textViewDaysShadowAverageCycle,
          textViewDaysShadowAveragePeriod, textViewTitleCycleOvulation);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // textViewDaysAveragePeriod and the two shadow views are all missing, only
    // textViewDaysAveragePeriod is named. getResourceName returns it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
