/*
 * Holds direct references to the views of the calendar detail bottom sheet: two image views, a
 * RecyclerView and three text views. inflate builds the tree from
 * R.layout.bottomsheet_calendar_detail and passes it to bind. bind looks up the six views by id in
 * field order and throws a NullPointerException naming the first missing one. The private
 * constructor runs only after all six are found, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class BottomsheetCalendarDetailBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the sheet's top element must be a ConstraintLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAddLogCalendarDetail;

  @NonNull
  public final AppCompatImageView imageViewCloseCalendarDetail;

  /**
   * bind only locates this list; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewCalendarDetailLog;

  @NonNull
  public final AppCompatTextView textViewCycleDayCalendarDetail;

  @NonNull
  public final AppCompatTextView textViewDateCalendarDetail;

  @NonNull
  public final AppCompatTextView textViewInfoCalendarDetail;

  /**
   * Reachable only through bind, after every argument has passed its null check.
   */
  private BottomsheetCalendarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewAddLogCalendarDetail,
      @NonNull AppCompatImageView imageViewCloseCalendarDetail,
      @NonNull RecyclerView recyclerViewCalendarDetailLog,
      @NonNull AppCompatTextView textViewCycleDayCalendarDetail,
      @NonNull AppCompatTextView textViewDateCalendarDetail,
      @NonNull AppCompatTextView textViewInfoCalendarDetail) {
    this.rootView = rootView;
    this.imageViewAddLogCalendarDetail = imageViewAddLogCalendarDetail;
    this.imageViewCloseCalendarDetail = imageViewCloseCalendarDetail;
    this.recyclerViewCalendarDetailLog = recyclerViewCalendarDetailLog;
    this.textViewCycleDayCalendarDetail = textViewCycleDayCalendarDetail;
    this.textViewDateCalendarDetail = textViewDateCalendarDetail;
    this.textViewInfoCalendarDetail = textViewInfoCalendarDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCalendarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; attaching happens only through the
   * explicit addView below.
   */
  @NonNull
  public static BottomsheetCalendarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_calendar_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCalendarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id holding that view's id. For example, if
    // recyclerViewCalendarDetailLog is missing, the two image lookups succeed, id ends as
    // R.id.recyclerViewCalendarDetailLog, and the exception names it.
    missingId: {
      id = R.id.imageViewAddLogCalendarDetail;
      AppCompatImageView imageViewAddLogCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddLogCalendarDetail == null) {
        break missingId;
      }

      id = R.id.imageViewCloseCalendarDetail;
      AppCompatImageView imageViewCloseCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseCalendarDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewCalendarDetailLog;
      RecyclerView recyclerViewCalendarDetailLog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendarDetailLog == null) {
        break missingId;
      }

      id = R.id.textViewCycleDayCalendarDetail;
      AppCompatTextView textViewCycleDayCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewCycleDayCalendarDetail == null) {
        break missingId;
      }

      id = R.id.textViewDateCalendarDetail;
      AppCompatTextView textViewDateCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateCalendarDetail == null) {
        break missingId;
      }

      id = R.id.textViewInfoCalendarDetail;
      AppCompatTextView textViewInfoCalendarDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoCalendarDetail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new BottomsheetCalendarDetailBinding((ConstraintLayout) rootView,
          imageViewAddLogCalendarDetail, imageViewCloseCalendarDetail,
          recyclerViewCalendarDetailLog, textViewCycleDayCalendarDetail, textViewDateCalendarDetail,
          textViewInfoCalendarDetail);
    }
    // Resolves the failing id to its resource name; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
