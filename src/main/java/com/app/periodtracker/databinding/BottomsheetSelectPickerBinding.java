/*
 * Turns the bottomsheet_select_picker layout into an object that holds its ConstraintLayout root
 * and five named children: a nested ConstraintLayout, a platform NumberPicker and three
 * AppCompatTextViews. The inflate overloads build the view tree and hand it to bind, and bind can
 * also be called directly on a tree built elsewhere. bind checks the five ids one after another
 * and fails fast on the first one it cannot resolve, so a binding object exists only when every
 * field is non-null.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class BottomsheetSelectPickerBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. bind checks it only through the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTitleSelectPicker;

  @NonNull
  public final NumberPicker numberPickerSelectPicker;

  @NonNull
  public final AppCompatTextView textViewCancelSelectPicker;

  @NonNull
  public final AppCompatTextView textViewDoneSelectPicker;

  @NonNull
  public final AppCompatTextView textViewLabelSelectPicker;

  private BottomsheetSelectPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitleSelectPicker,
      @NonNull NumberPicker numberPickerSelectPicker,
      @NonNull AppCompatTextView textViewCancelSelectPicker,
      @NonNull AppCompatTextView textViewDoneSelectPicker,
      @NonNull AppCompatTextView textViewLabelSelectPicker) {
    this.rootView = rootView;
    this.constraintLayoutTitleSelectPicker = constraintLayoutTitleSelectPicker;
    this.numberPickerSelectPicker = numberPickerSelectPicker;
    this.textViewCancelSelectPicker = textViewCancelSelectPicker;
    this.textViewDoneSelectPicker = textViewDoneSelectPicker;
    this.textViewLabelSelectPicker = textViewLabelSelectPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls inflate(inflater, null, false). With no parent, no container applies the root element's
   * layout attributes, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static BottomsheetSelectPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build the root's layout params from
    // that parent without adding the root yet.
    View root = inflater.inflate(R.layout.bottomsheet_select_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectPickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayoutTitleSelectPicker;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // this id. The check below turns that null into a break.
      ConstraintLayout constraintLayoutTitleSelectPicker = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitleSelectPicker == null) {
        break missingId;
      }

      id = R.id.numberPickerSelectPicker;
      NumberPicker numberPickerSelectPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSelectPicker == null) {
        break missingId;
      }

      id = R.id.textViewCancelSelectPicker;
      AppCompatTextView textViewCancelSelectPicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelSelectPicker == null) {
        break missingId;
      }

      id = R.id.textViewDoneSelectPicker;
      AppCompatTextView textViewDoneSelectPicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoneSelectPicker == null) {
        break missingId;
      }

      id = R.id.textViewLabelSelectPicker;
      AppCompatTextView textViewLabelSelectPicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSelectPicker == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BottomsheetSelectPickerBinding((ConstraintLayout) rootView,
          constraintLayoutTitleSelectPicker, numberPickerSelectPicker, textViewCancelSelectPicker,
          textViewDoneSelectPicker, textViewLabelSelectPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
