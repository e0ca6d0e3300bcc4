/*
 * Wraps the delete-pregnancy layout so callers reach its button, two images, four radio buttons
 * and title as typed fields instead of repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or passes an already inflated view
 * straight to bind. bind resolves each required child by id, then either builds the holder through
 * the private constructor or throws naming the first id it could not find. Instances hold nothing
 * beyond these final view references.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeletePregnancyBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts it to ConstraintLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeletePregnancy;

  @NonNull
  public final AppCompatImageView imageViewBackDeletePregnancy;

  @NonNull
  public final AppCompatImageView imageViewBgDeletePregnancy;

  @NonNull
  public final AppCompatRadioButton radioButtonAbortion;

  @NonNull
  public final AppCompatRadioButton radioButtonMiscarriage;

  @NonNull
  public final AppCompatRadioButton radioButtonMissedMiscarriage;

  @NonNull
  public final AppCompatRadioButton radioButtonPreferNotToAnswer;

  @NonNull
  public final AppCompatTextView textViewTitleDeletePregnancy;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so each field is
   * non-null for the life of the object.
   */
  private FragmentDeletePregnancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeletePregnancy,
      @NonNull AppCompatImageView imageViewBackDeletePregnancy,
      @NonNull AppCompatImageView imageViewBgDeletePregnancy,
      @NonNull AppCompatRadioButton radioButtonAbortion,
      @NonNull AppCompatRadioButton radioButtonMiscarriage,
      @NonNull AppCompatRadioButton radioButtonMissedMiscarriage,
      @NonNull AppCompatRadioButton radioButtonPreferNotToAnswer,
      @NonNull AppCompatTextView textViewTitleDeletePregnancy) {
    this.rootView = rootView;
    this.buttonDeletePregnancy = buttonDeletePregnancy;
    this.imageViewBackDeletePregnancy = imageViewBackDeletePregnancy;
    this.imageViewBgDeletePregnancy = imageViewBgDeletePregnancy;
    this.radioButtonAbortion = radioButtonAbortion;
    this.radioButtonMiscarriage = radioButtonMiscarriage;
    this.radioButtonMissedMiscarriage = radioButtonMissedMiscarriage;
    this.radioButtonPreferNotToAnswer = radioButtonPreferNotToAnswer;
    this.textViewTitleDeletePregnancy = textViewTitleDeletePregnancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletePregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place getRoot() into the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletePregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own top view rather than
    // parent; parent, when given, only supplies layout params, and any attachment is done by hand
    // below so bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_delete_pregnancy, parent, false);
    // When this is true, parent must be non-null, since addView is called on it and would
    // otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletePregnancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // view's id; lookups run in field order and the first missing one ends the search, so if both
    // the back and background images are absent only imageViewBackDeletePregnancy is reported.
    missingId: {
      id = R.id.buttonDeletePregnancy;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      MaterialButton buttonDeletePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePregnancy == null) {
        break missingId;
      }

      id = R.id.imageViewBackDeletePregnancy;
      AppCompatImageView imageViewBackDeletePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackDeletePregnancy == null) {
        break missingId;
      }

      id = R.id.imageViewBgDeletePregnancy;
      AppCompatImageView imageViewBgDeletePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgDeletePregnancy == null) {
        break missingId;
      }

      id = R.id.radioButtonAbortion;
      AppCompatRadioButton radioButtonAbortion = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAbortion == null) {
        break missingId;
      }

      id = R.id.radioButtonMiscarriage;
      AppCompatRadioButton radioButtonMiscarriage = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMiscarriage == null) {
        break missingId;
      }

      id = R.id.radioButtonMissedMiscarriage;
      AppCompatRadioButton radioButtonMissedMiscarriage = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMissedMiscarriage == null) {
        break missingId;
      }

      id = R.id.radioButtonPreferNotToAnswer;
      AppCompatRadioButton radioButtonPreferNotToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPreferNotToAnswer == null) {
        break missingId;
      }

      id = R.id.textViewTitleDeletePregnancy;
      AppCompatTextView textViewTitleDeletePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDeletePregnancy == null) {
        break missingId;
      }

      return new FragmentDeletePregnancyBinding((ConstraintLayout) rootView, buttonDeletePregnancy,
          imageViewBackDeletePregnancy, imageViewBgDeletePregnancy, radioButtonAbortion,
          radioButtonMiscarriage, radioButtonMissedMiscarriage, radioButtonPreferNotToAnswer,
          textViewTitleDeletePregnancy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
