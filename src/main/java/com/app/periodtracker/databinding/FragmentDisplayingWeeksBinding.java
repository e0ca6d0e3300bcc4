/*
 * Gives typed access to the weeks-display layout: two images, the two views named
 * radioButtonCompleted and radioButtonCurrent, a title and one further text view. Both inflate
 * overloads funnel into bind, which looks up each child by id and either returns a holder built by
 * the private constructor or throws with the name of the first id not found. The root is cast to
 * ConstraintLayout and returned unchanged by getRoot.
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

public final class FragmentDisplayingWeeksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBackDisplayingWeeks;

  @NonNull
  public final AppCompatImageView imageViewBgDisplayingWeeks;

  /**
   * Typed as AppCompatTextView, as is radioButtonCurrent, and bind requests that same type, so
   * only text-view methods are available through these two fields.
   */
  @NonNull
  public final AppCompatTextView radioButtonCompleted;

  @NonNull
  public final AppCompatTextView radioButtonCurrent;

  @NonNull
  public final AppCompatTextView textViewTitleDisplayingWeeks;

  @NonNull
  public final AppCompatTextView textViewYouCanDisplayCurrentWeek;

  private FragmentDisplayingWeeksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBackDisplayingWeeks,
      @NonNull AppCompatImageView imageViewBgDisplayingWeeks,
      @NonNull AppCompatTextView radioButtonCompleted, @NonNull AppCompatTextView radioButtonCurrent,
      @NonNull AppCompatTextView textViewTitleDisplayingWeeks,
      @NonNull AppCompatTextView textViewYouCanDisplayCurrentWeek) {
    this.rootView = rootView;
    this.imageViewBackDisplayingWeeks = imageViewBackDisplayingWeeks;
    this.imageViewBgDisplayingWeeks = imageViewBgDisplayingWeeks;
    this.radioButtonCompleted = radioButtonCompleted;
    this.radioButtonCurrent = radioButtonCurrent;
    this.textViewTitleDisplayingWeeks = textViewTitleDisplayingWeeks;
    this.textViewYouCanDisplayCurrentWeek = textViewYouCanDisplayCurrentWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayingWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayingWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; attaching afterwards through addView gives the same end result as attaching
    // during inflation.
    View root = inflater.inflate(R.layout.fragment_displaying_weeks, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayingWeeksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and breaks out on a null result, so after the block id names
    // the first missing view in the order listed; views later in the order are not checked.
    missingId: {
      id = R.id.imageViewBackDisplayingWeeks;
      AppCompatImageView imageViewBackDisplayingWeeks = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackDisplayingWeeks == null) {
        break missingId;
      }

      id = R.id.imageViewBgDisplayingWeeks;
      AppCompatImageView imageViewBgDisplayingWeeks = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgDisplayingWeeks == null) {
        break missingId;
      }

      id = R.id.radioButtonCompleted;
      AppCompatTextView radioButtonCompleted = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCompleted == null) {
        break missingId;
      }

      id = R.id.radioButtonCurrent;
      AppCompatTextView radioButtonCurrent = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCurrent == null) {
        break missingId;
      }

      id = R.id.textViewTitleDisplayingWeeks;
      AppCompatTextView textViewTitleDisplayingWeeks = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDisplayingWeeks == null) {
        break missingId;
      }

      id = R.id.textViewYouCanDisplayCurrentWeek;
      AppCompatTextView textViewYouCanDisplayCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewYouCanDisplayCurrentWeek == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new FragmentDisplayingWeeksBinding((ConstraintLayout) rootView,
          imageViewBackDisplayingWeeks, imageViewBgDisplayingWeeks, radioButtonCompleted,
          radioButtonCurrent, textViewTitleDisplayingWeeks, textViewYouCanDisplayCurrentWeek);
    }
    // getResourceName maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
