/*
 * Inflates the bottomsheet_select_days layout, or wraps a tree that is already inflated, and
 * exposes its root and three child views as typed final fields. Both inflate overloads end in
 * bind. bind looks each view up by id in a fixed order and then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. An instance never
 * changes once it is built.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.app.periodtracker.scalenumberpicker.ScaleNumberPicker;

public final class BottomsheetSelectDaysBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleNumberPicker scaleNumberPicker;

  @NonNull
  public final AppCompatTextView textViewDays;

  @NonNull
  public final AppCompatTextView textViewDoneSelectDays;

  private BottomsheetSelectDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleNumberPicker scaleNumberPicker, @NonNull AppCompatTextView textViewDays,
      @NonNull AppCompatTextView textViewDoneSelectDays) {
    this.rootView = rootView;
    this.scaleNumberPicker = scaleNumberPicker;
    this.textViewDays = textViewDays;
    this.textViewDoneSelectDays = textViewDoneSelectDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the inflater returns the layout root rather than the parent,
   * and then adds the root by hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static BottomsheetSelectDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_select_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectDaysBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.scaleNumberPicker;
      ScaleNumberPicker scaleNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (scaleNumberPicker == null) {
        break missingId;
      }

      id = R.id.textViewDays;
      AppCompatTextView textViewDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewDays == null) {
        break missingId;
      }

      id = R.id.textViewDoneSelectDays;
      AppCompatTextView textViewDoneSelectDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoneSelectDays == null) {
        break missingId;
      }

      return new BottomsheetSelectDaysBinding((ConstraintLayout) rootView, scaleNumberPicker,
          textViewDays, textViewDoneSelectDays);
    }
    // Reached only through a break, when id holds the resource of the missing view. Its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
