/*
 * Wraps the views of the activity_calendar layout: a MaterialCalendarView, images, the period,
 * fertile and ovulation labels, and five plain View elements next to them. inflate creates the
 * view tree and passes its root to bind, which finds each of the fourteen children by id in a
 * fixed order and stores them in final fields. If any child is absent, bind throws with that
 * child's resource name and no instance is made. getRoot returns the same root that bind received.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot. It is stored only after the cast in bind succeeds,
   * so it must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCalendarView, so the layout's view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaterialCalendarView calendarViewCalendar;

  @NonNull
  public final AppCompatImageView imageViewBackCalendar;

  @NonNull
  public final AppCompatImageView imageViewBgCalendar;

  @NonNull
  public final AppCompatImageView imageViewCalendarCalendar;

  @NonNull
  public final AppCompatImageView imageViewEditCalendar;

  @NonNull
  public final AppCompatTextView textViewFertileCalendar;

  @NonNull
  public final AppCompatTextView textViewOvulationCalendar;

  @NonNull
  public final AppCompatTextView textViewPeriodCalendar;

  @NonNull
  public final AppCompatTextView textViewTitleCalendar;

  /**
   * This and the next four fields are typed as plain View, so any view class with the matching id
   * passes bind's lookup without a cast failure.
   */
  @NonNull
  public final View view1Calendar;

  @NonNull
  public final View view2Calendar;

  @NonNull
  public final View viewFertileCalendar;

  @NonNull
  public final View viewOvulationCalendar;

  @NonNull
  public final View viewPeriodCalendar;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarViewCalendar,
      @NonNull AppCompatImageView imageViewBackCalendar,
      @NonNull AppCompatImageView imageViewBgCalendar,
      @NonNull AppCompatImageView imageViewCalendarCalendar,
      @NonNull AppCompatImageView imageViewEditCalendar,
      @NonNull AppCompatTextView textViewFertileCalendar,
      @NonNull AppCompatTextView textViewOvulationCalendar,
      @NonNull AppCompatTextView textViewPeriodCalendar,
      @NonNull AppCompatTextView textViewTitleCalendar, @NonNull View view1Calendar,
      @NonNull View view2Calendar, @NonNull View viewFertileCalendar,
      @NonNull View viewOvulationCalendar, @NonNull View viewPeriodCalendar) {
    this.rootView = rootView;
    this.calendarViewCalendar = calendarViewCalendar;
    this.imageViewBackCalendar = imageViewBackCalendar;
    this.imageViewBgCalendar = imageViewBgCalendar;
    this.imageViewCalendarCalendar = imageViewCalendarCalendar;
    this.imageViewEditCalendar = imageViewEditCalendar;
    this.textViewFertileCalendar = textViewFertileCalendar;
    this.textViewOvulationCalendar = textViewOvulationCalendar;
    this.textViewPeriodCalendar = textViewPeriodCalendar;
    this.textViewTitleCalendar = textViewTitleCalendar;
    this.view1Calendar = view1Calendar;
    this.view2Calendar = view2Calendar;
    this.viewFertileCalendar = viewFertileCalendar;
    this.viewOvulationCalendar = viewOvulationCalendar;
    this.viewPeriodCalendar = viewPeriodCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than the parent.
    // This lets bind and the optional addView below both work on the same view.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    // When attachToParent is true, parent must not be null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the view that was not found. If
    // the calendar and the four images resolve but textViewFertileCalendar is missing, id is
    // R.id.textViewFertileCalendar when the error is built.
    missingId: {
      id = R.id.calendarViewCalendar;
      // The lookup's generic type is taken from this variable. A view with this id but a class
      // other than MaterialCalendarView fails with ClassCastException here instead of being
      // reported as missing.
      MaterialCalendarView calendarViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewBackCalendar;
      AppCompatImageView imageViewBackCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewBgCalendar;
      AppCompatImageView imageViewBgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewCalendarCalendar;
      AppCompatImageView imageViewCalendarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendarCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewEditCalendar;
      AppCompatImageView imageViewEditCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditCalendar == null) {
        break missingId;
      }

      id = R.id.textViewFertileCalendar;
      AppCompatTextView textViewFertileCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textViewFertileCalendar == null) {
        break missingId;
      }

      id = R.id.textViewOvulationCalendar;
      AppCompatTextView textViewOvulationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textViewOvulationCalendar == null) {
        break missingId;
      }

      id = R.id.textViewPeriodCalendar;
      AppCompatTextView textViewPeriodCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodCalendar == null) {
        break missingId;
      }

      id = R.id.textViewTitleCalendar;
      AppCompatTextView textViewTitleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCalendar == null) {
        break missingId;
      }

      // Plain View lookups like this one cannot fail on type; they fail only if no view with the
      // id is found.
      id = R.id.view1Calendar;
      View view1Calendar = ViewBindings.findChildViewById(rootView, id);
      if (view1Calendar == null) {
        break missingId;
      }

      id = R.id.view2Calendar;
      View view2Calendar = ViewBindings.findChildViewById(rootView, id);
      if (view2Calendar == null) {
        break missingId;
      }

      id = R.id.viewFertileCalendar;
      View viewFertileCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewFertileCalendar == null) {
        break missingId;
      }

      id = R.id.viewOvulationCalendar;
      View viewOvulationCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewOvulationCalendar == null) {
        break missingId;
      }

      id = R.id.viewPeriodCalendar;
      View viewPeriodCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriodCalendar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root passed to bind is cast here.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, calendarViewCalendar,
          imageViewBackCalendar, imageViewBgCalendar, imageViewCalendarCalendar,
          imageViewEditCalendar, textViewFertileCalendar, textViewOvulationCalendar,
          textViewPeriodCalendar, textViewTitleCalendar, view1Calendar, view2Calendar,
          viewFertileCalendar, viewOvulationCalendar, viewPeriodCalendar);
    }
    // The error names only the first missing id in lookup order, because later views are never
    // searched after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
