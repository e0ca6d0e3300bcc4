/*
 * Holds direct references to the views of the reminder-time screen so callers can reach them
 * without repeated lookups. inflate builds the tree from R.layout.activity_reminder_time and hands
 * it to bind, and bind also works on a tree inflated elsewhere. bind looks up the eleven child
 * views by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The private constructor runs only after every lookup succeeds, so a returned instance
 * holds no null field.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ActivityReminderTimeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts it to ConstraintLayout, so a
   * layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from the matching lookup in bind and refers to a view inside
   * the tree under rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutNoteTimePicker;

  @NonNull
  public final ConstraintLayout constraintLayoutReminderTime;

  @NonNull
  public final ConstraintLayout constraintLayoutReminderTimePicker;

  @NonNull
  public final AppCompatEditText editTextReminderTime;

  @NonNull
  public final AppCompatImageView imageViewBackReminderTime;

  @NonNull
  public final AppCompatImageView imageViewBgReminderTime;

  @NonNull
  public final AppCompatImageView imageViewEditNoteReminderTime;

  @NonNull
  public final AppCompatImageView imageViewWatchReminder;

  @NonNull
  public final AppCompatTextView textViewTimeReminderTime;

  @NonNull
  public final AppCompatTextView textViewTitleReminderTime;

  @NonNull
  public final TimePicker timePickerReminderTime;

  /**
   * Private, so instances come only from bind, which passes values it has already checked for
   * null.
   */
  private ActivityReminderTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNoteTimePicker,
      @NonNull ConstraintLayout constraintLayoutReminderTime,
      @NonNull ConstraintLayout constraintLayoutReminderTimePicker,
      @NonNull AppCompatEditText editTextReminderTime,
      @NonNull AppCompatImageView imageViewBackReminderTime,
      @NonNull AppCompatImageView imageViewBgReminderTime,
      @NonNull AppCompatImageView imageViewEditNoteReminderTime,
      @NonNull AppCompatImageView imageViewWatchReminder,
      @NonNull AppCompatTextView textViewTimeReminderTime,
      @NonNull AppCompatTextView textViewTitleReminderTime,
      @NonNull TimePicker timePickerReminderTime) {
    this.rootView = rootView;
    this.constraintLayoutNoteTimePicker = constraintLayoutNoteTimePicker;
    this.constraintLayoutReminderTime = constraintLayoutReminderTime;
    this.constraintLayoutReminderTimePicker = constraintLayoutReminderTimePicker;
    this.editTextReminderTime = editTextReminderTime;
    this.imageViewBackReminderTime = imageViewBackReminderTime;
    this.imageViewBgReminderTime = imageViewBgReminderTime;
    this.imageViewEditNoteReminderTime = imageViewEditNoteReminderTime;
    this.imageViewWatchReminder = imageViewWatchReminder;
    this.textViewTimeReminderTime = textViewTimeReminderTime;
    this.textViewTitleReminderTime = textViewTitleReminderTime;
    this.timePickerReminderTime = timePickerReminderTime;
  }

  /**
   * Returns the field itself, the same object bind received, so changes made through it apply to
   * the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // flag stops the inflater from attaching, leaving that to the check below.
    View root = inflater.inflate(R.layout.activity_reminder_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start only after the optional addView, and an exception from bind reaches the caller
    // of inflate unchanged.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing all eleven ids; the tree need not
   * come from inflate.
   */
  @NonNull
  public static ActivityReminderTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the error code with id still set. For example, if textViewTimeReminderTime is absent, the
    // first eight lookups succeed and the message names that resource.
    missingId: {
      id = R.id.constraintLayoutNoteTimePicker;
      ConstraintLayout constraintLayoutNoteTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoteTimePicker == null) {
        break missingId;
      }

      id = R.id.constraintLayoutReminderTime;
      ConstraintLayout constraintLayoutReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutReminderTime == null) {
        break missingId;
      }

      id = R.id.constraintLayoutReminderTimePicker;
      ConstraintLayout constraintLayoutReminderTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutReminderTimePicker == null) {
        break missingId;
      }

      id = R.id.editTextReminderTime;
      AppCompatEditText editTextReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextReminderTime == null) {
        break missingId;
      }

      id = R.id.imageViewBackReminderTime;
      AppCompatImageView imageViewBackReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackReminderTime == null) {
        break missingId;
      }

      id = R.id.imageViewBgReminderTime;
      AppCompatImageView imageViewBgReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgReminderTime == null) {
        break missingId;
      }

      id = R.id.imageViewEditNoteReminderTime;
      AppCompatImageView imageViewEditNoteReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditNoteReminderTime == null) {
        break missingId;
      }

      id = R.id.imageViewWatchReminder;
      AppCompatImageView imageViewWatchReminder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWatchReminder == null) {
        break missingId;
      }

      id = R.id.textViewTimeReminderTime;
      AppCompatTextView textViewTimeReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeReminderTime == null) {
        break missingId;
      }

      id = R.id.textViewTitleReminderTime;
      AppCompatTextView textViewTitleReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleReminderTime == null) {
        break missingId;
      }

      id = R.id.timePickerReminderTime;
      TimePicker timePickerReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (timePickerReminderTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityReminderTimeBinding((ConstraintLayout) rootView,
          constraintLayoutNoteTimePicker, constraintLayoutReminderTime,
          constraintLayoutReminderTimePicker, editTextReminderTime, imageViewBackReminderTime,
          imageViewBgReminderTime, imageViewEditNoteReminderTime, imageViewWatchReminder,
          textViewTimeReminderTime, textViewTitleReminderTime, timePickerReminderTime);
    }
    // Turns the numeric id into its full resource name for the message. Resources.getResourceName
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
