/*
 * Wraps the dialog_edit_period_dates layout and exposes a MaterialCalendarView, four
 * AppCompatImageViews, two AppCompatTextViews and two plain Views under a ConstraintLayout root.
 * Control runs from inflate to bind to the private constructor: inflate builds the tree, bind
 * resolves nine ids in order, and the constructor only stores the results. bind throws on the
 * first id it cannot resolve, so no partly filled binding escapes. The two View fields use the
 * base class, so any view class placed at those ids is accepted.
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

public final class DialogEditPeriodDatesBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. The lookups search the views beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Calendar widget from the imported library. The binding only stores the reference and applies
   * no setup.
   */
  @NonNull
  public final MaterialCalendarView calendarViewEditPeriodDates;

  @NonNull
  public final AppCompatImageView imageViewCalendarEditPeriod;

  @NonNull
  public final AppCompatImageView imageViewCloseCalendar;

  @NonNull
  public final AppCompatImageView imageViewCloseEditPeriod;

  @NonNull
  public final AppCompatImageView imageViewDoneEditPeriod;

  @NonNull
  public final AppCompatTextView textViewPredictionDates;

  @NonNull
  public final AppCompatTextView textViewTitleEditPeriod;

  @NonNull
  public final View view1EditPeriod;

  @NonNull
  public final View viewPredictionsBG;

  private DialogEditPeriodDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarViewEditPeriodDates,
      @NonNull AppCompatImageView imageViewCalendarEditPeriod,
      @NonNull AppCompatImageView imageViewCloseCalendar,
      @NonNull AppCompatImageView imageViewCloseEditPeriod,
      @NonNull AppCompatImageView imageViewDoneEditPeriod,
      @NonNull AppCompatTextView textViewPredictionDates,
      @NonNull AppCompatTextView textViewTitleEditPeriod, @NonNull View view1EditPeriod,
      @NonNull View viewPredictionsBG) {
    this.rootView = rootView;
    this.calendarViewEditPeriodDates = calendarViewEditPeriodDates;
    this.imageViewCalendarEditPeriod = imageViewCalendarEditPeriod;
    this.imageViewCloseCalendar = imageViewCloseCalendar;
    this.imageViewCloseEditPeriod = imageViewCloseEditPeriod;
    this.imageViewDoneEditPeriod = imageViewDoneEditPeriod;
    this.textViewPredictionDates = textViewPredictionDates;
    this.textViewTitleEditPeriod = textViewTitleEditPeriod;
    this.view1EditPeriod = view1EditPeriod;
    this.viewPredictionsBG = viewPredictionsBG;
  }

  /**
   * Returns the same instance on every call, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result is detached, and its root has no
   * layout params taken from a parent.
   */
  @NonNull
  public static DialogEditPeriodDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. The view is added after inflation
   * rather than by the inflater, so the returned binding always wraps the layout root.
   */
  @NonNull
  public static DialogEditPeriodDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_period_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPeriodDatesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    // If every lookup succeeds, the return inside this block ends the method. The code after the
    // block runs only on a break.
    missingId: {
      id = R.id.calendarViewEditPeriodDates;
      MaterialCalendarView calendarViewEditPeriodDates = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewEditPeriodDates == null) {
        break missingId;
      }

      id = R.id.imageViewCalendarEditPeriod;
      AppCompatImageView imageViewCalendarEditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendarEditPeriod == null) {
        break missingId;
      }

      id = R.id.imageViewCloseCalendar;
      AppCompatImageView imageViewCloseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseCalendar == null) {
        break missingId;
      }

      id = R.id.imageViewCloseEditPeriod;
      AppCompatImageView imageViewCloseEditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseEditPeriod == null) {
        break missingId;
      }

      id = R.id.imageViewDoneEditPeriod;
      AppCompatImageView imageViewDoneEditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoneEditPeriod == null) {
        break missingId;
      }

      id = R.id.textViewPredictionDates;
      AppCompatTextView textViewPredictionDates = ViewBindings.findChildViewById(rootView, id);
      if (textViewPredictionDates == null) {
        break missingId;
      }

      id = R.id.textViewTitleEditPeriod;
      AppCompatTextView textViewTitleEditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEditPeriod == null) {
        break missingId;
      }

      // Lookups typed as plain View still pass through the same null check, so a view missing from
      // the layout fails here like any typed one.
      id = R.id.view1EditPeriod;
      View view1EditPeriod = ViewBindings.findChildViewById(rootView, id);
      if (view1EditPeriod == null) {
        break missingId;
      }

      id = R.id.viewPredictionsBG;
      View viewPredictionsBG = ViewBindings.findChildViewById(rootView, id);
      if (viewPredictionsBG == null) {
        break missingId;
      }

      // All nine locals are non-null here. The argument order matches the constructor's parameter
      // list, so swapping two views of the same type would still compile but bind each to the
      // wrong field.
      return new DialogEditPeriodDatesBinding((ConstraintLayout) rootView,
          calendarViewEditPeriodDates, imageViewCalendarEditPeriod, imageViewCloseCalendar,
          imageViewCloseEditPeriod, imageViewDoneEditPeriod, textViewPredictionDates,
          textViewTitleEditPeriod, view1EditPeriod, viewPredictionsBG);
    }
    // getResourceName gives the package-qualified name of id, which lets the exception message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
