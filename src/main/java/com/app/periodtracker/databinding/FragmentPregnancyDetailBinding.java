/*
 * Inflates the fragment_pregnancy_detail layout and returns typed references to its root
 * ConstraintLayout and twenty-two views beneath it: a button, four ConstraintLayouts, a
 * DatePicker, a Group, an image view, three NumberPickers and eleven text views. An inflate
 * overload inflates, optionally attaches, then calls bind, which looks up every ID before the
 * private constructor stores them. No value in the pickers or text views is set here, so a new
 * binding starts with whatever the layout declares.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPregnancyDetailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Holding it apart from the child fields keeps the
   * ViewBinding root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNoLongerPregnant;

  @NonNull
  public final ConstraintLayout constraintLayoutDisplayWeek;

  @NonNull
  public final ConstraintLayout constraintLayoutDueDate;

  @NonNull
  public final ConstraintLayout constraintLayoutGestational;

  @NonNull
  public final ConstraintLayout constraintLayoutNumberChildren;

  @NonNull
  public final DatePicker datePickerDueDate;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility and elevation to the
   * views it references. Toggling this one field therefore shows or hides that whole set at once,
   * and which views it covers is set in the layout, not here.
   */
  @NonNull
  public final Group groupGestationalData;

  @NonNull
  public final AppCompatImageView imageViewBackPregnancyMode;

  /**
   * The three NumberPickers are stored as found. Their min, max and current values come from the
   * layout or from callers, since neither bind nor the constructor sets any.
   */
  @NonNull
  public final NumberPicker numberPickerGestationalAgeDay;

  @NonNull
  public final NumberPicker numberPickerGestationalAgeWeek;

  @NonNull
  public final NumberPicker numberPickerNumberOfChildren;

  @NonNull
  public final AppCompatTextView textViewDayGestationalAge;

  @NonNull
  public final AppCompatTextView textViewDisplayWeek;

  @NonNull
  public final AppCompatTextView textViewDueDate;

  @NonNull
  public final AppCompatTextView textViewGestationalAge;

  @NonNull
  public final AppCompatTextView textViewNumberChildren;

  @NonNull
  public final AppCompatTextView textViewTitlePregnancyMode;

  @NonNull
  public final AppCompatTextView textViewValueDisplayWeek;

  @NonNull
  public final AppCompatTextView textViewValueDueDate;

  @NonNull
  public final AppCompatTextView textViewValueGestationalAge;

  @NonNull
  public final AppCompatTextView textViewValueNumberChildren;

  @NonNull
  public final AppCompatTextView textViewWeekGestationalAge;

  /**
   * Takes the twenty-two views in the same order bind looks them up, all already null-checked, and
   * only assigns them.
   */
  private FragmentPregnancyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNoLongerPregnant,
      @NonNull ConstraintLayout constraintLayoutDisplayWeek,
      @NonNull ConstraintLayout constraintLayoutDueDate,
      @NonNull ConstraintLayout constraintLayoutGestational,
      @NonNull ConstraintLayout constraintLayoutNumberChildren,
      @NonNull DatePicker datePickerDueDate, @NonNull Group groupGestationalData,
      @NonNull AppCompatImageView imageViewBackPregnancyMode,
      @NonNull NumberPicker numberPickerGestationalAgeDay,
      @NonNull NumberPicker numberPickerGestationalAgeWeek,
      @NonNull NumberPicker numberPickerNumberOfChildren,
      @NonNull AppCompatTextView textViewDayGestationalAge,
      @NonNull AppCompatTextView textViewDisplayWeek, @NonNull AppCompatTextView textViewDueDate,
      @NonNull AppCompatTextView textViewGestationalAge,
      @NonNull AppCompatTextView textViewNumberChildren,
      @NonNull AppCompatTextView textViewTitlePregnancyMode,
      @NonNull AppCompatTextView textViewValueDisplayWeek,
      @NonNull AppCompatTextView textViewValueDueDate,
      @NonNull AppCompatTextView textViewValueGestationalAge,
      @NonNull AppCompatTextView textViewValueNumberChildren,
      @NonNull AppCompatTextView textViewWeekGestationalAge) {
    // Each assignment stores a reference, not a copy, so the fields point at the live widgets
    // inside the bound tree.
    this.rootView = rootView;
    this.buttonNoLongerPregnant = buttonNoLongerPregnant;
    this.constraintLayoutDisplayWeek = constraintLayoutDisplayWeek;
    this.constraintLayoutDueDate = constraintLayoutDueDate;
    this.constraintLayoutGestational = constraintLayoutGestational;
    this.constraintLayoutNumberChildren = constraintLayoutNumberChildren;
    this.datePickerDueDate = datePickerDueDate;
    this.groupGestationalData = groupGestationalData;
    this.imageViewBackPregnancyMode = imageViewBackPregnancyMode;
    this.numberPickerGestationalAgeDay = numberPickerGestationalAgeDay;
    this.numberPickerGestationalAgeWeek = numberPickerGestationalAgeWeek;
    this.numberPickerNumberOfChildren = numberPickerNumberOfChildren;
    this.textViewDayGestationalAge = textViewDayGestationalAge;
    this.textViewDisplayWeek = textViewDisplayWeek;
    this.textViewDueDate = textViewDueDate;
    this.textViewGestationalAge = textViewGestationalAge;
    this.textViewNumberChildren = textViewNumberChildren;
    this.textViewTitlePregnancyMode = textViewTitlePregnancyMode;
    this.textViewValueDisplayWeek = textViewValueDisplayWeek;
    this.textViewValueDueDate = textViewValueDueDate;
    this.textViewValueGestationalAge = textViewValueGestationalAge;
    this.textViewValueNumberChildren = textViewValueNumberChildren;
    this.textViewWeekGestationalAge = textViewWeekGestationalAge;
  }

  /**
   * Returns the exact view passed to bind, so the root's identity stays the same for the life of
   * the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation gives the root no layout params from a container and leaves it
   * unattached, which suits callers that add the view themselves.
   */
  @NonNull
  public static FragmentPregnancyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If parent is non-null, it is used only to generate layout params
    // for the root. Attachment happens through addView afterward, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pregnancy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view makes this throw with root already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view and searches beneath rootView at any depth via
   * ViewBindings.findChildViewById. Each view is fetched once here and never looked up again by
   * this class.
   */
  @NonNull
  public static FragmentPregnancyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup that returns null breaks to the end of this block and bypasses the constructor
    // call. id then holds the resource ID of that lookup.
    missingId: {
      // Order decides which ID is reported when several are absent. For example, a layout missing
      // both this button and textViewDueDate reports buttonNoLongerPregnant.
      id = R.id.buttonNoLongerPregnant;
      MaterialButton buttonNoLongerPregnant = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoLongerPregnant == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDisplayWeek;
      ConstraintLayout constraintLayoutDisplayWeek = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDisplayWeek == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDueDate;
      ConstraintLayout constraintLayoutDueDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDueDate == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGestational;
      ConstraintLayout constraintLayoutGestational = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGestational == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNumberChildren;
      ConstraintLayout constraintLayoutNumberChildren = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNumberChildren == null) {
        break missingId;
      }

      id = R.id.datePickerDueDate;
      DatePicker datePickerDueDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDueDate == null) {
        break missingId;
      }

      id = R.id.groupGestationalData;
      // The Group is found by ID like the widgets, so a layout that drops the helper fails binding
      // even if the views it references remain.
      Group groupGestationalData = ViewBindings.findChildViewById(rootView, id);
      if (groupGestationalData == null) {
        break missingId;
      }

      id = R.id.imageViewBackPregnancyMode;
      AppCompatImageView imageViewBackPregnancyMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackPregnancyMode == null) {
        break missingId;
      }

      id = R.id.numberPickerGestationalAgeDay;
      NumberPicker numberPickerGestationalAgeDay = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerGestationalAgeDay == null) {
        break missingId;
      }

      id = R.id.numberPickerGestationalAgeWeek;
      NumberPicker numberPickerGestationalAgeWeek = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerGestationalAgeWeek == null) {
        break missingId;
      }

      id = R.id.numberPickerNumberOfChildren;
      NumberPicker numberPickerNumberOfChildren = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerNumberOfChildren == null) {
        break missingId;
      }

      id = R.id.textViewDayGestationalAge;
      AppCompatTextView textViewDayGestationalAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayGestationalAge == null) {
        break missingId;
      }

      id = R.id.textViewDisplayWeek;
      AppCompatTextView textViewDisplayWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisplayWeek == null) {
        break missingId;
      }

      id = R.id.textViewDueDate;
      AppCompatTextView textViewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueDate == null) {
        break missingId;
      }

      id = R.id.textViewGestationalAge;
      AppCompatTextView textViewGestationalAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewGestationalAge == null) {
        break missingId;
      }

      id = R.id.textViewNumberChildren;
      AppCompatTextView textViewNumberChildren = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberChildren == null) {
        break missingId;
      }

      id = R.id.textViewTitlePregnancyMode;
      AppCompatTextView textViewTitlePregnancyMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePregnancyMode == null) {
        break missingId;
      }

      id = R.id.textViewValueDisplayWeek;
      AppCompatTextView textViewValueDisplayWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueDisplayWeek == null) {
        break missingId;
      }

      id = R.id.textViewValueDueDate;
      AppCompatTextView textViewValueDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueDueDate == null) {
        break missingId;
      }

      id = R.id.textViewValueGestationalAge;
      AppCompatTextView textViewValueGestationalAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueGestationalAge == null) {
        break missingId;
      }

      id = R.id.textViewValueNumberChildren;
      AppCompatTextView textViewValueNumberChildren = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueNumberChildren == null) {
        break missingId;
      }

      id = R.id.textViewWeekGestationalAge;
      AppCompatTextView textViewWeekGestationalAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeekGestationalAge == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The cast to ConstraintLayout
      // throws ClassCastException if rootView is some other view type.
      return new FragmentPregnancyDetailBinding((ConstraintLayout) rootView, buttonNoLongerPregnant,
          constraintLayoutDisplayWeek, constraintLayoutDueDate, constraintLayoutGestational,
          constraintLayoutNumberChildren, datePickerDueDate, groupGestationalData,
          imageViewBackPregnancyMode, numberPickerGestationalAgeDay, numberPickerGestationalAgeWeek,
          numberPickerNumberOfChildren, textViewDayGestationalAge, textViewDisplayWeek,
          textViewDueDate, textViewGestationalAge, textViewNumberChildren,
          textViewTitlePregnancyMode, textViewValueDisplayWeek, textViewValueDueDate,
          textViewValueGestationalAge, textViewValueNumberChildren, textViewWeekGestationalAge);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.app.periodtracker:id/datePickerDueDate. The local name missingId is legal beside the
    // label because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the ID name is the only failure signal, and bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
