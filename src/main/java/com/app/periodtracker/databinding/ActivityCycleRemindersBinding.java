/*
 * Binds the activity_cycle_reminders layout to typed fields. inflate loads the layout, attaches it
 * to a parent only on request, and then passes the root to bind. bind looks up twenty-three child
 * views by id in a fixed order, and it calls the private constructor only when every lookup
 * succeeds. The constructor stores the root and each view in final fields. A single missing id
 * stops the lookups and ends in a NullPointerException naming that id, so a caller gets either a
 * fully populated binding or none.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ActivityCycleRemindersBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is private and reached only through
   * getRoot, which is how this class meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the private constructor fills the public fields, and only bind calls it, after a null
   * check on each view, so a binding never holds a null view. The fields are final, so each one
   * points at the same view for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCoupleDays;

  @NonNull
  public final ConstraintLayout constraintLayoutOvulation;

  @NonNull
  public final ConstraintLayout constraintLayoutPeriodEnds;

  @NonNull
  public final ConstraintLayout constraintLayoutPeriodStart;

  /**
   * The six AppCompatImageView fields below are stored as bind finds them under ids of the same
   * names; this class sets no image or click handling on them.
   */
  @NonNull
  public final AppCompatImageView imageViewBackCycleReminder;

  @NonNull
  public final AppCompatImageView imageViewBgCycleReminders;

  @NonNull
  public final AppCompatImageView imageViewNextCoupleDays;

  @NonNull
  public final AppCompatImageView imageViewNextOvulation;

  @NonNull
  public final AppCompatImageView imageViewNextPeriodEnds;

  @NonNull
  public final AppCompatImageView imageViewNextPeriodStart;

  /**
   * The four SwitchCompat fields are handed over exactly as found; nothing here reads or sets
   * their checked state or attaches listeners.
   */
  @NonNull
  public final SwitchCompat switchCoupleDays;

  @NonNull
  public final SwitchCompat switchOvulation;

  @NonNull
  public final SwitchCompat switchPeriodEnds;

  @NonNull
  public final SwitchCompat switchPeriodStart;

  /**
   * The nine AppCompatTextView fields; this class neither reads nor writes their text.
   */
  @NonNull
  public final AppCompatTextView textViewCoupleDays;

  @NonNull
  public final AppCompatTextView textViewCoupleDaysTime;

  @NonNull
  public final AppCompatTextView textViewOvulation;

  @NonNull
  public final AppCompatTextView textViewOvulationTime;

  @NonNull
  public final AppCompatTextView textViewPeriodEnds;

  @NonNull
  public final AppCompatTextView textViewPeriodEndsTime;

  @NonNull
  public final AppCompatTextView textViewPeriodStart;

  @NonNull
  public final AppCompatTextView textViewPeriodStartTime;

  @NonNull
  public final AppCompatTextView textViewTitleCycleReminders;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly, because neighbouring parameters share a type and a swapped pair would still
   * compile while binding the wrong views.
   */
  private ActivityCycleRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCoupleDays,
      @NonNull ConstraintLayout constraintLayoutOvulation,
      @NonNull ConstraintLayout constraintLayoutPeriodEnds,
      @NonNull ConstraintLayout constraintLayoutPeriodStart,
      @NonNull AppCompatImageView imageViewBackCycleReminder,
      @NonNull AppCompatImageView imageViewBgCycleReminders,
      @NonNull AppCompatImageView imageViewNextCoupleDays,
      @NonNull AppCompatImageView imageViewNextOvulation,
      @NonNull AppCompatImageView imageViewNextPeriodEnds,
      @NonNull AppCompatImageView imageViewNextPeriodStart,
      @NonNull SwitchCompat switchCoupleDays, @NonNull SwitchCompat switchOvulation,
      @NonNull SwitchCompat switchPeriodEnds, @NonNull SwitchCompat switchPeriodStart,
      @NonNull AppCompatTextView textViewCoupleDays,
      @NonNull AppCompatTextView textViewCoupleDaysTime,
      @NonNull AppCompatTextView textViewOvulation, @NonNull AppCompatTextView textViewOvulationTime,
      @NonNull AppCompatTextView textViewPeriodEnds,
      @NonNull AppCompatTextView textViewPeriodEndsTime,
      @NonNull AppCompatTextView textViewPeriodStart,
      @NonNull AppCompatTextView textViewPeriodStartTime,
      @NonNull AppCompatTextView textViewTitleCycleReminders) {
    this.rootView = rootView;
    this.constraintLayoutCoupleDays = constraintLayoutCoupleDays;
    this.constraintLayoutOvulation = constraintLayoutOvulation;
    this.constraintLayoutPeriodEnds = constraintLayoutPeriodEnds;
    this.constraintLayoutPeriodStart = constraintLayoutPeriodStart;
    this.imageViewBackCycleReminder = imageViewBackCycleReminder;
    this.imageViewBgCycleReminders = imageViewBgCycleReminders;
    this.imageViewNextCoupleDays = imageViewNextCoupleDays;
    this.imageViewNextOvulation = imageViewNextOvulation;
    this.imageViewNextPeriodEnds = imageViewNextPeriodEnds;
    this.imageViewNextPeriodStart = imageViewNextPeriodStart;
    this.switchCoupleDays = switchCoupleDays;
    this.switchOvulation = switchOvulation;
    this.switchPeriodEnds = switchPeriodEnds;
    this.switchPeriodStart = switchPeriodStart;
    this.textViewCoupleDays = textViewCoupleDays;
    this.textViewCoupleDaysTime = textViewCoupleDaysTime;
    this.textViewOvulation = textViewOvulation;
    this.textViewOvulationTime = textViewOvulationTime;
    this.textViewPeriodEnds = textViewPeriodEnds;
    this.textViewPeriodEndsTime = textViewPeriodEndsTime;
    this.textViewPeriodStart = textViewPeriodStart;
    this.textViewPeriodStartTime = textViewPeriodStartTime;
    this.textViewTitleCycleReminders = textViewTitleCycleReminders;
  }

  /**
   * Returns the same root instance bind received, not a copy, so changes made through it show
   * wherever that root is attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout params from a parent and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityCycleRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater even when a parent is given means the parent only supplies
   * layout params. The root is then added by hand when asked, so the binding's root is always the
   * inflated layout itself and never the parent.
   */
  @NonNull
  public static ActivityCycleRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cycle_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * The first missing id wins. For example, if both switchOvulation and textViewOvulation are
   * absent, id still holds R.id.switchOvulation when the break happens, because the switch is
   * checked earlier, and that name appears in the message.
   */
  @NonNull
  public static ActivityCycleRemindersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with id naming that view.
    int id;
    // A labelled block rather than a loop, because each lookup has its own type. break skips the
    // constructor call while leaving id set to the last id tried.
    missingId: {
      id = R.id.constraintLayoutCoupleDays;
      // findChildViewById returns null when no view with this id is found under rootView, and the
      // check below relies on that.
      ConstraintLayout constraintLayoutCoupleDays = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCoupleDays == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOvulation;
      ConstraintLayout constraintLayoutOvulation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOvulation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPeriodEnds;
      ConstraintLayout constraintLayoutPeriodEnds = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPeriodEnds == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPeriodStart;
      ConstraintLayout constraintLayoutPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPeriodStart == null) {
        break missingId;
      }

      id = R.id.imageViewBackCycleReminder;
      AppCompatImageView imageViewBackCycleReminder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackCycleReminder == null) {
        break missingId;
      }

      id = R.id.imageViewBgCycleReminders;
      AppCompatImageView imageViewBgCycleReminders = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgCycleReminders == null) {
        break missingId;
      }

      id = R.id.imageViewNextCoupleDays;
      AppCompatImageView imageViewNextCoupleDays = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextCoupleDays == null) {
        break missingId;
      }

      id = R.id.imageViewNextOvulation;
      AppCompatImageView imageViewNextOvulation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextOvulation == null) {
        break missingId;
      }

      id = R.id.imageViewNextPeriodEnds;
      AppCompatImageView imageViewNextPeriodEnds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextPeriodEnds == null) {
        break missingId;
      }

      id = R.id.imageViewNextPeriodStart;
      AppCompatImageView imageViewNextPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextPeriodStart == null) {
        break missingId;
      }

      // The switches are looked up in the same order as their fields, so any reordering here also
      // changes which id is reported first.
      id = R.id.switchCoupleDays;
      SwitchCompat switchCoupleDays = ViewBindings.findChildViewById(rootView, id);
      if (switchCoupleDays == null) {
        break missingId;
      }

      id = R.id.switchOvulation;
      SwitchCompat switchOvulation = ViewBindings.findChildViewById(rootView, id);
      if (switchOvulation == null) {
        break missingId;
      }

      id = R.id.switchPeriodEnds;
      SwitchCompat switchPeriodEnds = ViewBindings.findChildViewById(rootView, id);
      if (switchPeriodEnds == null) {
        break missingId;
      }

      id = R.id.switchPeriodStart;
      SwitchCompat switchPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (switchPeriodStart == null) {
        break missingId;
      }

      id = R.id.textViewCoupleDays;
      AppCompatTextView textViewCoupleDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoupleDays == null) {
        break missingId;
      }

      id = R.id.textViewCoupleDaysTime;
      AppCompatTextView textViewCoupleDaysTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoupleDaysTime == null) {
        break missingId;
      }

      id = R.id.textViewOvulation;
      AppCompatTextView textViewOvulation = ViewBindings.findChildViewById(rootView, id);
      if (textViewOvulation == null) {
        break missingId;
      }

      id = R.id.textViewOvulationTime;
      AppCompatTextView textViewOvulationTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewOvulationTime == null) {
        break missingId;
      }

      id = R.id.textViewPeriodEnds;
      AppCompatTextView textViewPeriodEnds = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodEnds == null) {
        break missingId;
      }

      id = R.id.textViewPeriodEndsTime;
      AppCompatTextView textViewPeriodEndsTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodEndsTime == null) {
        break missingId;
      }

      id = R.id.textViewPeriodStart;
      AppCompatTextView textViewPeriodStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodStart == null) {
        break missingId;
      }

      id = R.id.textViewPeriodStartTime;
      AppCompatTextView textViewPeriodStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodStartTime == null) {
        break missingId;
      }

      // The last lookup; passing it is the only way to reach the constructor call.
      id = R.id.textViewTitleCycleReminders;
      AppCompatTextView textViewTitleCycleReminders = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCycleReminders == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child view is present.
      return new ActivityCycleRemindersBinding((ConstraintLayout) rootView,
          constraintLayoutCoupleDays, constraintLayoutOvulation, constraintLayoutPeriodEnds,
          constraintLayoutPeriodStart, imageViewBackCycleReminder, imageViewBgCycleReminders,
          imageViewNextCoupleDays, imageViewNextOvulation, imageViewNextPeriodEnds,
          imageViewNextPeriodStart, switchCoupleDays, switchOvulation, switchPeriodEnds,
          switchPeriodStart, textViewCoupleDays, textViewCoupleDaysTime, textViewOvulation,
          textViewOvulationTime, textViewPeriodEnds, textViewPeriodEndsTime, textViewPeriodStart,
          textViewPeriodStartTime, textViewTitleCycleReminders);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type true on every normal
    // exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
