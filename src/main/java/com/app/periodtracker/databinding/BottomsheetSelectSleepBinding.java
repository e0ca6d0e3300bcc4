/*
 * Binds the bottomsheet_select_sleep layout to ten typed fields under a ConstraintLayout root:
 * three AppCompatImageViews, six AppCompatTextViews and one TimeRangePicker from the imported
 * library. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing tree to bind. Both paths end in the same ten lookups, done in field order. A missing
 * view stops the lookups at once and raises a NullPointerException that carries that view's
 * resource name, so the constructor is never called with a null argument.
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

import nl.joery.timerangepicker.TimeRangePicker;

public final class BottomsheetSelectSleepBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it as a ConstraintLayout, so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBackSelectSleep;

  @NonNull
  public final AppCompatImageView imageViewBgSelectSleep;

  @NonNull
  public final AppCompatImageView imageViewDoneSelectSleep;

  @NonNull
  public final AppCompatTextView textViewBedTime;

  @NonNull
  public final AppCompatTextView textViewDurationSleep;

  @NonNull
  public final AppCompatTextView textViewTimeBedTime;

  @NonNull
  public final AppCompatTextView textViewTimeWakeTime;

  @NonNull
  public final AppCompatTextView textViewTitleSelectSleep;

  @NonNull
  public final AppCompatTextView textViewWakeTime;

  /**
   * If the view found under this id has another class, the assignment in bind throws
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final TimeRangePicker timeRangePicker;

  /**
   * Private, so the only way in is through bind, which has already confirmed that every argument
   * is non-null.
   */
  private BottomsheetSelectSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBackSelectSleep,
      @NonNull AppCompatImageView imageViewBgSelectSleep,
      @NonNull AppCompatImageView imageViewDoneSelectSleep,
      @NonNull AppCompatTextView textViewBedTime, @NonNull AppCompatTextView textViewDurationSleep,
      @NonNull AppCompatTextView textViewTimeBedTime,
      @NonNull AppCompatTextView textViewTimeWakeTime,
      @NonNull AppCompatTextView textViewTitleSelectSleep,
      @NonNull AppCompatTextView textViewWakeTime, @NonNull TimeRangePicker timeRangePicker) {
    this.rootView = rootView;
    this.imageViewBackSelectSleep = imageViewBackSelectSleep;
    this.imageViewBgSelectSleep = imageViewBgSelectSleep;
    this.imageViewDoneSelectSleep = imageViewDoneSelectSleep;
    this.textViewBedTime = textViewBedTime;
    this.textViewDurationSleep = textViewDurationSleep;
    this.textViewTimeBedTime = textViewTimeBedTime;
    this.textViewTimeWakeTime = textViewTimeWakeTime;
    this.textViewTitleSelectSleep = textViewTitleSelectSleep;
    this.textViewWakeTime = textViewWakeTime;
    this.timeRangePicker = timeRangePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root element's layout params
   * are not resolved against a container.
   */
  @NonNull
  public static BottomsheetSelectSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. With true, the inflater would return parent instead of the layout root,
    // and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.bottomsheet_select_sleep, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectSleepBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    // Labeled block: a break jumps past the return to the error path below, carrying whatever id
    // was set last.
    missingId: {
      id = R.id.imageViewBackSelectSleep;
      AppCompatImageView imageViewBackSelectSleep = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackSelectSleep == null) {
        break missingId;
      }

      id = R.id.imageViewBgSelectSleep;
      AppCompatImageView imageViewBgSelectSleep = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgSelectSleep == null) {
        break missingId;
      }

      id = R.id.imageViewDoneSelectSleep;
      AppCompatImageView imageViewDoneSelectSleep = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoneSelectSleep == null) {
        break missingId;
      }

      id = R.id.textViewBedTime;
      AppCompatTextView textViewBedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewBedTime == null) {
        break missingId;
      }

      id = R.id.textViewDurationSleep;
      AppCompatTextView textViewDurationSleep = ViewBindings.findChildViewById(rootView, id);
      if (textViewDurationSleep == null) {
        break missingId;
      }

      id = R.id.textViewTimeBedTime;
      AppCompatTextView textViewTimeBedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeBedTime == null) {
        break missingId;
      }

      id = R.id.textViewTimeWakeTime;
      AppCompatTextView textViewTimeWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeWakeTime == null) {
        break missingId;
      }

      id = R.id.textViewTitleSelectSleep;
      AppCompatTextView textViewTitleSelectSleep = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSelectSleep == null) {
        break missingId;
      }

      id = R.id.textViewWakeTime;
      AppCompatTextView textViewWakeTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewWakeTime == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, control reaches the return, and the block never falls through
      // to the error path.
      id = R.id.timeRangePicker;
      TimeRangePicker timeRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeRangePicker == null) {
        break missingId;
      }

      return new BottomsheetSelectSleepBinding((ConstraintLayout) rootView,
          imageViewBackSelectSleep, imageViewBgSelectSleep, imageViewDoneSelectSleep,
          textViewBedTime, textViewDurationSleep, textViewTimeBedTime, textViewTimeWakeTime,
          textViewTitleSelectSleep, textViewWakeTime, timeRangePicker);
    }
    // For example, if the layout lacked textViewDurationSleep, the first four lookups would pass
    // and the fifth would break with id set to that resource, so the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
