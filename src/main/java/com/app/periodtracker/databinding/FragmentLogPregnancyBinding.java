/*
 * Inflates the fragment_log_pregnancy layout and returns typed references to its root
 * ConstraintLayout and twelve views beneath it. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so an instance exists only once every required view
 * has been found under the root. Fields are set once and never reassigned, so each binding stays
 * tied to the single view tree it was built from.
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

public final class FragmentLogPregnancyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract while keeping
   * the concrete ConstraintLayout type. bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind refuses to build the object
   * if any lookup comes back null.
   */
  @NonNull
  public final MaterialButton buttonLogPregnancy;

  @NonNull
  public final ConstraintLayout constraintLayoutChooseDate;

  @NonNull
  public final ConstraintLayout constraintLayoutDailyInsight;

  @NonNull
  public final ConstraintLayout constraintLayoutSeeCountdown;

  @NonNull
  public final ConstraintLayout constraintLayoutTrack;

  @NonNull
  public final AppCompatImageView imageViewBackLogPregnancy;

  @NonNull
  public final AppCompatImageView imageViewChooseDate;

  @NonNull
  public final AppCompatImageView imageViewCountdown;

  @NonNull
  public final AppCompatImageView imageViewDailyInsight;

  @NonNull
  public final AppCompatImageView imageViewTrack;

  @NonNull
  public final AppCompatTextView textViewTitleLogPregnancy;

  @NonNull
  public final AppCompatTextView textViewWhyLogPregnancy;

  /**
   * Stores views that bind has already checked and does no lookups of its own.
   */
  private FragmentLogPregnancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLogPregnancy,
      @NonNull ConstraintLayout constraintLayoutChooseDate,
      @NonNull ConstraintLayout constraintLayoutDailyInsight,
      @NonNull ConstraintLayout constraintLayoutSeeCountdown,
      @NonNull ConstraintLayout constraintLayoutTrack,
      @NonNull AppCompatImageView imageViewBackLogPregnancy,
      @NonNull AppCompatImageView imageViewChooseDate,
      @NonNull AppCompatImageView imageViewCountdown,
      @NonNull AppCompatImageView imageViewDailyInsight,
      @NonNull AppCompatImageView imageViewTrack,
      @NonNull AppCompatTextView textViewTitleLogPregnancy,
      @NonNull AppCompatTextView textViewWhyLogPregnancy) {
    this.rootView = rootView;
    this.buttonLogPregnancy = buttonLogPregnancy;
    this.constraintLayoutChooseDate = constraintLayoutChooseDate;
    this.constraintLayoutDailyInsight = constraintLayoutDailyInsight;
    this.constraintLayoutSeeCountdown = constraintLayoutSeeCountdown;
    this.constraintLayoutTrack = constraintLayoutTrack;
    this.imageViewBackLogPregnancy = imageViewBackLogPregnancy;
    this.imageViewChooseDate = imageViewChooseDate;
    this.imageViewCountdown = imageViewCountdown;
    this.imageViewDailyInsight = imageViewDailyInsight;
    this.imageViewTrack = imageViewTrack;
    this.textViewTitleLogPregnancy = textViewTitleLogPregnancy;
    this.textViewWhyLogPregnancy = textViewWhyLogPregnancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the inflater builds no layout params for the root. The root
   * also stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLogPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When parent is given, it only supplies layout params
    // for the root, and the view is added by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_log_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLogPregnancyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // error path with id still holding the ID that failed.
    missingId: {
      // Lookups follow field order, so if several views are missing, the one reported is the
      // earliest here, starting with the button.
      id = R.id.buttonLogPregnancy;
      MaterialButton buttonLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogPregnancy == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChooseDate;
      ConstraintLayout constraintLayoutChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChooseDate == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDailyInsight;
      ConstraintLayout constraintLayoutDailyInsight = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDailyInsight == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSeeCountdown;
      ConstraintLayout constraintLayoutSeeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSeeCountdown == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTrack;
      ConstraintLayout constraintLayoutTrack = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTrack == null) {
        break missingId;
      }

      id = R.id.imageViewBackLogPregnancy;
      AppCompatImageView imageViewBackLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackLogPregnancy == null) {
        break missingId;
      }

      id = R.id.imageViewChooseDate;
      AppCompatImageView imageViewChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChooseDate == null) {
        break missingId;
      }

      id = R.id.imageViewCountdown;
      AppCompatImageView imageViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountdown == null) {
        break missingId;
      }

      id = R.id.imageViewDailyInsight;
      AppCompatImageView imageViewDailyInsight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDailyInsight == null) {
        break missingId;
      }

      id = R.id.imageViewTrack;
      AppCompatImageView imageViewTrack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrack == null) {
        break missingId;
      }

      id = R.id.textViewTitleLogPregnancy;
      AppCompatTextView textViewTitleLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleLogPregnancy == null) {
        break missingId;
      }

      id = R.id.textViewWhyLogPregnancy;
      AppCompatTextView textViewWhyLogPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhyLogPregnancy == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentLogPregnancyBinding((ConstraintLayout) rootView, buttonLogPregnancy,
          constraintLayoutChooseDate, constraintLayoutDailyInsight, constraintLayoutSeeCountdown,
          constraintLayoutTrack, imageViewBackLogPregnancy, imageViewChooseDate,
          imageViewCountdown, imageViewDailyInsight, imageViewTrack, textViewTitleLogPregnancy,
          textViewWhyLogPregnancy);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.app.periodtracker:id/imageViewTrack, so the message names the view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
