/*
 * Holds typed references to the views of the activity_log_entry layout so that screen code can
 * reach each one without doing its own id lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind directly on
 * a view tree it already holds. bind finds every required child by id in a fixed order, and then
 * the private constructor stores them all. The first id with no matching view ends the search and
 * throws a NullPointerException that names that id, so a partly filled binding is never returned.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.app.periodtracker.util.VesselView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Implements ViewBinding, so getRoot exposes the top view. Every public field is final and is set
 * once in the private constructor. Each field therefore refers to the same view object for the
 * life of the binding, and reassigning a field from outside is not possible.
 */
public final class ActivityLogEntryBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it receives to that class.
   * getRoot is the only way to read it, and it returns this narrower type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Spelled calender, and bind resolves it through R.id.calenderLogEntry, so renaming the layout
   * id means changing that lookup too. Its type comes from the MaterialCalendarView library, and a
   * view of any other class under that id fails the cast in bind.
   */
  @NonNull
  public final MaterialCalendarView calenderLogEntry;

  /**
   * Each of the ten ConstraintLayout fields from here through constraintLayoutWeightLogEntry must
   * resolve to a ConstraintLayout or a subclass. The value found by id is cast to the declared
   * type when bind assigns it, so a view of a different class throws there.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutHeartRateLogEntry;

  @NonNull
  public final ConstraintLayout constraintLayoutHeavyMenstruation;

  @NonNull
  public final ConstraintLayout constraintLayoutLightMenstruation;

  @NonNull
  public final ConstraintLayout constraintLayoutMediumMenstruation;

  @NonNull
  public final ConstraintLayout constraintLayoutMenstruationFlowLogEntry;

  @NonNull
  public final ConstraintLayout constraintLayoutNoteLogEntry;

  @NonNull
  public final ConstraintLayout constraintLayoutSleepLogEntry;

  @NonNull
  public final ConstraintLayout constraintLayoutTemperatureLogEntry;

  @NonNull
  public final ConstraintLayout constraintLayoutWaterLogEntry;

  @NonNull
  public final ConstraintLayout constraintLayoutWeightLogEntry;

  /**
   * Typed as AppCompatEditText, so its text can be read and changed at runtime. The binding only
   * keeps the reference; nothing in this class reads, writes or clears the note text.
   */
  @NonNull
  public final AppCompatEditText editTextNoteLogEntry;

  /**
   * The AppCompatImageView fields are declared with the AppCompat image class. A view of some
   * other class under one of these ids would fail the cast in bind, even if its id matches.
   */
  @NonNull
  public final AppCompatImageView imageViewAddHeartRate;

  @NonNull
  public final AppCompatImageView imageViewAddWaterGlass;

  @NonNull
  public final AppCompatImageView imageViewBgLogEntry;

  @NonNull
  public final AppCompatImageView imageViewCloseLogEntry;

  @NonNull
  public final AppCompatImageView imageViewDoneLogEntry;

  /**
   * Named like the image views but declared as VesselView from this app's util package rather than
   * AppCompatImageView. bind casts the view found at R.id.imageViewGlassWater to VesselView, so
   * callers get that class's own methods through this field.
   */
  @NonNull
  public final VesselView imageViewGlassWater;

  @NonNull
  public final AppCompatImageView imageViewHeartBeat;

  @NonNull
  public final AppCompatImageView imageViewHeavyMenstruationFlow;

  @NonNull
  public final AppCompatImageView imageViewLightMenstruationFlow;

  @NonNull
  public final AppCompatImageView imageViewMediumMenstruationFlow;

  @NonNull
  public final AppCompatImageView imageViewRemoveWaterGlass;

  /**
   * Heavy, Light and Medium each appear in four bound forms: a ConstraintLayout, a flow image, a
   * select image and a text view. Each form is found by its own id, so a level missing any one of
   * its four views makes bind throw.
   */
  @NonNull
  public final AppCompatImageView imageViewSelectHeavyMenstruationFlow;

  @NonNull
  public final AppCompatImageView imageViewSelectLightMenstruationFlow;

  @NonNull
  public final AppCompatImageView imageViewSelectMediumMenstruationFlow;

  @NonNull
  public final AppCompatImageView imageViewSleepLogEntry;

  /**
   * The two unit radio buttons are stored as separate fields, and no RadioGroup field is bound.
   * Code that reads or sets the temperature unit works through these two buttons directly.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonCelsiusLogEntry;

  @NonNull
  public final AppCompatRadioButton radioButtonFahrenheitLogEntry;

  /**
   * The seven RecyclerView fields are only found and stored here. None of them gets an adapter in
   * this class, so each one stays empty until screen code gives it one.
   */
  @NonNull
  public final RecyclerView recyclerViewMood;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerViewPhysicalActivity;

  @NonNull
  public final RecyclerView recyclerViewSexDrives;

  @NonNull
  public final RecyclerView recyclerViewSymptoms;

  @NonNull
  public final RecyclerView recyclerViewTestResults;

  @NonNull
  public final RecyclerView recyclerViewVaginalDischarge;

  /**
   * Typed as NestedScrollView from androidx core. Keeping a reference lets callers scroll the form
   * or read its scroll position without looking the view up again.
   */
  @NonNull
  public final NestedScrollView scrollViewLogEntry;

  /**
   * Typed as AppCompatSeekBar. Its range, progress and listener come from the layout or from
   * callers, never from this class.
   */
  @NonNull
  public final AppCompatSeekBar seekbarWaterLogEntry;

  /**
   * The AppCompatTextView fields from textViewDateLogEntry through textViewYourWeightLogEntry are
   * bound one by one. The binding sets no text on any of them, so whatever they show comes from
   * the layout or from screen code.
   */
  @NonNull
  public final AppCompatTextView textViewDateLogEntry;

  @NonNull
  public final AppCompatTextView textViewHeavyMenstruationFlow;

  @NonNull
  public final AppCompatTextView textViewLightMenstruationFlow;

  @NonNull
  public final AppCompatTextView textViewLogSleepLogEntry;

  @NonNull
  public final AppCompatTextView textViewMediumMenstruationFlow;

  @NonNull
  public final AppCompatTextView textViewMonthLogEntry;

  @NonNull
  public final AppCompatTextView textViewSleepLogEntry;

  @NonNull
  public final AppCompatTextView textViewTemperatureLogEntry;

  /**
   * Value views such as this one, textViewWaterValueLogEntry and textViewWeightValueLogEntry are
   * fields separate from their label views. Updating a shown value means writing to the value
   * field, not to the label.
   */
  @NonNull
  public final AppCompatTextView textViewTemperatureValueLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleHeartRate;

  @NonNull
  public final AppCompatTextView textViewTitleMenstruationFlow;

  @NonNull
  public final AppCompatTextView textViewTitleMoodLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleMoreLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleNoteLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleOtherLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitlePhysicalActivityLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleSexDriveLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleSymptomsLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleTestResultsLogEntry;

  @NonNull
  public final AppCompatTextView textViewTitleVaginalDischargeLogEntry;

  @NonNull
  public final AppCompatTextView textViewWaterLogEntry;

  @NonNull
  public final AppCompatTextView textViewWaterValueLogEntry;

  @NonNull
  public final AppCompatTextView textViewWeightLogEntry;

  @NonNull
  public final AppCompatTextView textViewWeightValueLogEntry;

  @NonNull
  public final AppCompatTextView textViewYourSleepLogEntry;

  @NonNull
  public final AppCompatTextView textViewYourTemperatureLogEntry;

  @NonNull
  public final AppCompatTextView textViewYourWeightLogEntry;

  /**
   * Declared as plain View, so bind accepts a view of any class under R.id.view1LogEntry and
   * R.id.view2LogEntry. For these two fields only a missing id, never a wrong class, can make the
   * lookup fail.
   */
  @NonNull
  public final View view1LogEntry;

  @NonNull
  public final View view2LogEntry;

  /**
   * Private, so bind is the only way to create an instance. It receives every view already checked
   * as non-null. Parameters are positional and many share a type, so swapping two arguments of the
   * same type still compiles but binds the wrong view to a field. Adding a field needs a parameter
   * here, an assignment below and an argument in bind's return, all in the same position.
   */
  private ActivityLogEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calenderLogEntry,
      @NonNull ConstraintLayout constraintLayoutHeartRateLogEntry,
      @NonNull ConstraintLayout constraintLayoutHeavyMenstruation,
      @NonNull ConstraintLayout constraintLayoutLightMenstruation,
      @NonNull ConstraintLayout constraintLayoutMediumMenstruation,
      @NonNull ConstraintLayout constraintLayoutMenstruationFlowLogEntry,
      @NonNull ConstraintLayout constraintLayoutNoteLogEntry,
      @NonNull ConstraintLayout constraintLayoutSleepLogEntry,
      @NonNull ConstraintLayout constraintLayoutTemperatureLogEntry,
      @NonNull ConstraintLayout constraintLayoutWaterLogEntry,
      @NonNull ConstraintLayout constraintLayoutWeightLogEntry,
      @NonNull AppCompatEditText editTextNoteLogEntry,
      @NonNull AppCompatImageView imageViewAddHeartRate,
      @NonNull AppCompatImageView imageViewAddWaterGlass,
      @NonNull AppCompatImageView imageViewBgLogEntry,
      @NonNull AppCompatImageView imageViewCloseLogEntry,
      @NonNull AppCompatImageView imageViewDoneLogEntry,
      @NonNull VesselView imageViewGlassWater,
      @NonNull AppCompatImageView imageViewHeartBeat,
      @NonNull AppCompatImageView imageViewHeavyMenstruationFlow,
      @NonNull AppCompatImageView imageViewLightMenstruationFlow,
      @NonNull AppCompatImageView imageViewMediumMenstruationFlow,
      @NonNull AppCompatImageView imageViewRemoveWaterGlass,
      @NonNull AppCompatImageView imageViewSelectHeavyMenstruationFlow,
      @NonNull AppCompatImageView imageViewSelectLightMenstruationFlow,
      @NonNull AppCompatImageView imageViewSelectMediumMenstruationFlow,
      @NonNull AppCompatImageView imageViewSleepLogEntry,
      @NonNull AppCompatRadioButton radioButtonCelsiusLogEntry,
      @NonNull AppCompatRadioButton radioButtonFahrenheitLogEntry,
      @NonNull RecyclerView recyclerViewMood, @NonNull RecyclerView recyclerViewOther,
      @NonNull RecyclerView recyclerViewPhysicalActivity,
      @NonNull RecyclerView recyclerViewSexDrives, @NonNull RecyclerView recyclerViewSymptoms,
      @NonNull RecyclerView recyclerViewTestResults,
      @NonNull RecyclerView recyclerViewVaginalDischarge,
      @NonNull NestedScrollView scrollViewLogEntry, @NonNull AppCompatSeekBar seekbarWaterLogEntry,
      @NonNull AppCompatTextView textViewDateLogEntry,
      @NonNull AppCompatTextView textViewHeavyMenstruationFlow,
      @NonNull AppCompatTextView textViewLightMenstruationFlow,
      @NonNull AppCompatTextView textViewLogSleepLogEntry,
      @NonNull AppCompatTextView textViewMediumMenstruationFlow,
      @NonNull AppCompatTextView textViewMonthLogEntry,
      @NonNull AppCompatTextView textViewSleepLogEntry,
      @NonNull AppCompatTextView textViewTemperatureLogEntry,
      @NonNull AppCompatTextView textViewTemperatureValueLogEntry,
      @NonNull AppCompatTextView textViewTitleHeartRate,
      @NonNull AppCompatTextView textViewTitleMenstruationFlow,
      @NonNull AppCompatTextView textViewTitleMoodLogEntry,
      @NonNull AppCompatTextView textViewTitleMoreLogEntry,
      @NonNull AppCompatTextView textViewTitleNoteLogEntry,
      @NonNull AppCompatTextView textViewTitleOtherLogEntry,
      @NonNull AppCompatTextView textViewTitlePhysicalActivityLogEntry,
      @NonNull AppCompatTextView textViewTitleSexDriveLogEntry,
      @NonNull AppCompatTextView textViewTitleSymptomsLogEntry,
      @NonNull AppCompatTextView textViewTitleTestResultsLogEntry,
      @NonNull AppCompatTextView textViewTitleVaginalDischargeLogEntry,
      @NonNull AppCompatTextView textViewWaterLogEntry,
      @NonNull AppCompatTextView textViewWaterValueLogEntry,
      @NonNull AppCompatTextView textViewWeightLogEntry,
      @NonNull AppCompatTextView textViewWeightValueLogEntry,
      @NonNull AppCompatTextView textViewYourSleepLogEntry,
      @NonNull AppCompatTextView textViewYourTemperatureLogEntry,
      @NonNull AppCompatTextView textViewYourWeightLogEntry, @NonNull View view1LogEntry,
      @NonNull View view2LogEntry) {
    // Only plain assignments happen here. No view is re-checked, configured or given a listener,
    // so building the binding leaves the view tree exactly as bind found it.
    this.rootView = rootView;
    this.calenderLogEntry = calenderLogEntry;
    this.constraintLayoutHeartRateLogEntry = constraintLayoutHeartRateLogEntry;
    this.constraintLayoutHeavyMenstruation = constraintLayoutHeavyMenstruation;
    this.constraintLayoutLightMenstruation = constraintLayoutLightMenstruation;
    this.constraintLayoutMediumMenstruation = constraintLayoutMediumMenstruation;
    this.constraintLayoutMenstruationFlowLogEntry = constraintLayoutMenstruationFlowLogEntry;
    this.constraintLayoutNoteLogEntry = constraintLayoutNoteLogEntry;
    this.constraintLayoutSleepLogEntry = constraintLayoutSleepLogEntry;
    this.constraintLayoutTemperatureLogEntry = constraintLayoutTemperatureLogEntry;
    this.constraintLayoutWaterLogEntry = constraintLayoutWaterLogEntry;
    this.constraintLayoutWeightLogEntry = constraintLayoutWeightLogEntry;
    this.editTextNoteLogEntry = editTextNoteLogEntry;
    this.imageViewAddHeartRate = imageViewAddHeartRate;
    this.imageViewAddWaterGlass = imageViewAddWaterGlass;
    this.imageViewBgLogEntry = imageViewBgLogEntry;
    this.imageViewCloseLogEntry = imageViewCloseLogEntry;
    this.imageViewDoneLogEntry = imageViewDoneLogEntry;
    this.imageViewGlassWater = imageViewGlassWater;
    this.imageViewHeartBeat = imageViewHeartBeat;
    this.imageViewHeavyMenstruationFlow = imageViewHeavyMenstruationFlow;
    this.imageViewLightMenstruationFlow = imageViewLightMenstruationFlow;
    this.imageViewMediumMenstruationFlow = imageViewMediumMenstruationFlow;
    this.imageViewRemoveWaterGlass = imageViewRemoveWaterGlass;
    this.imageViewSelectHeavyMenstruationFlow = imageViewSelectHeavyMenstruationFlow;
    this.imageViewSelectLightMenstruationFlow = imageViewSelectLightMenstruationFlow;
    this.imageViewSelectMediumMenstruationFlow = imageViewSelectMediumMenstruationFlow;
    this.imageViewSleepLogEntry = imageViewSleepLogEntry;
    this.radioButtonCelsiusLogEntry = radioButtonCelsiusLogEntry;
    this.radioButtonFahrenheitLogEntry = radioButtonFahrenheitLogEntry;
    this.recyclerViewMood = recyclerViewMood;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewPhysicalActivity = recyclerViewPhysicalActivity;
    this.recyclerViewSexDrives = recyclerViewSexDrives;
    this.recyclerViewSymptoms = recyclerViewSymptoms;
    this.recyclerViewTestResults = recyclerViewTestResults;
    this.recyclerViewVaginalDischarge = recyclerViewVaginalDischarge;
    this.scrollViewLogEntry = scrollViewLogEntry;
    this.seekbarWaterLogEntry = seekbarWaterLogEntry;
    this.textViewDateLogEntry = textViewDateLogEntry;
    this.textViewHeavyMenstruationFlow = textViewHeavyMenstruationFlow;
    this.textViewLightMenstruationFlow = textViewLightMenstruationFlow;
    this.textViewLogSleepLogEntry = textViewLogSleepLogEntry;
    this.textViewMediumMenstruationFlow = textViewMediumMenstruationFlow;
    this.textViewMonthLogEntry = textViewMonthLogEntry;
    this.textViewSleepLogEntry = textViewSleepLogEntry;
    this.textViewTemperatureLogEntry = textViewTemperatureLogEntry;
    this.textViewTemperatureValueLogEntry = textViewTemperatureValueLogEntry;
    this.textViewTitleHeartRate = textViewTitleHeartRate;
    this.textViewTitleMenstruationFlow = textViewTitleMenstruationFlow;
    this.textViewTitleMoodLogEntry = textViewTitleMoodLogEntry;
    this.textViewTitleMoreLogEntry = textViewTitleMoreLogEntry;
    this.textViewTitleNoteLogEntry = textViewTitleNoteLogEntry;
    this.textViewTitleOtherLogEntry = textViewTitleOtherLogEntry;
    this.textViewTitlePhysicalActivityLogEntry = textViewTitlePhysicalActivityLogEntry;
    this.textViewTitleSexDriveLogEntry = textViewTitleSexDriveLogEntry;
    this.textViewTitleSymptomsLogEntry = textViewTitleSymptomsLogEntry;
    this.textViewTitleTestResultsLogEntry = textViewTitleTestResultsLogEntry;
    this.textViewTitleVaginalDischargeLogEntry = textViewTitleVaginalDischargeLogEntry;
    this.textViewWaterLogEntry = textViewWaterLogEntry;
    this.textViewWaterValueLogEntry = textViewWaterValueLogEntry;
    this.textViewWeightLogEntry = textViewWeightLogEntry;
    this.textViewWeightValueLogEntry = textViewWeightValueLogEntry;
    this.textViewYourSleepLogEntry = textViewYourSleepLogEntry;
    this.textViewYourTemperatureLogEntry = textViewYourTemperatureLogEntry;
    this.textViewYourWeightLogEntry = textViewYourWeightLogEntry;
    this.view1LogEntry = view1LogEntry;
    // The last assignment; after it, every public field is non-null, which is what the @NonNull
    // annotations promise to callers.
    this.view2LogEntry = view2LogEntry;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type. The object
   * returned is the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root that is not placed in any parent yet.
   */
  @NonNull
  public static ActivityLogEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. With a null parent the inflater has no parent from which
    // to build layout params, so the root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the addView call below is made on
   * parent and throws NullPointerException when parent is null. With attachToParent false, parent
   * may be null or non-null.
   */
  @NonNull
  public static ActivityLogEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent. A non-null parent still supplies
    // layout params for that root, and bind therefore always receives the layout root.
    View root = inflater.inflate(R.layout.activity_log_entry, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the returned root as the layout root; addView then
      // uses the layout params that inflation set from parent.
      parent.addView(root);
    }
    // bind may still throw if the inflated tree lacks a required id. When attachToParent was true,
    // the root has already been added to parent by the time that exception is raised.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated by this class, as long as rootView is a
   * ConstraintLayout whose descendants carry every id looked up below. Otherwise it throws
   * NullPointerException for a missing id, or ClassCastException for a view of the wrong class or
   * a root that is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityLogEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is named in the error.
    int id;
    // A labeled block, not a loop. Each break missingId jumps past the return to the code that
    // throws, and control never falls off the end of the block, because its last statement is the
    // return.
    missingId: {
      // Lookups run in field declaration order, so when several ids are absent only the first in
      // this order is reported. For example, with both editTextNoteLogEntry and view2LogEntry
      // missing, the message names editTextNoteLogEntry and view2LogEntry is never searched for.
      id = R.id.calenderLogEntry;
      // The generic result is cast to the declared local type on assignment. A view of the wrong
      // class under this id therefore throws ClassCastException here instead of reaching the null
      // check and the NullPointerException below.
      MaterialCalendarView calenderLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (calenderLogEntry == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHeartRateLogEntry;
      ConstraintLayout constraintLayoutHeartRateLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeartRateLogEntry == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHeavyMenstruation;
      ConstraintLayout constraintLayoutHeavyMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeavyMenstruation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLightMenstruation;
      ConstraintLayout constraintLayoutLightMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLightMenstruation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMediumMenstruation;
      ConstraintLayout constraintLayoutMediumMenstruation = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMediumMenstruation == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMenstruationFlowLogEntry;
      ConstraintLayout constraintLayoutMenstruationFlowLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMenstruationFlowLogEntry == null) {
        break missingId;
      }

      id = R.id.constraintLayoutNoteLogEntry;
      ConstraintLayout constraintLayoutNoteLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoteLogEntry == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSleepLogEntry;
      ConstraintLayout constraintLayoutSleepLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSleepLogEntry == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTemperatureLogEntry;
      ConstraintLayout constraintLayoutTemperatureLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTemperatureLogEntry == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWaterLogEntry;
      ConstraintLayout constraintLayoutWaterLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWaterLogEntry == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWeightLogEntry;
      ConstraintLayout constraintLayoutWeightLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWeightLogEntry == null) {
        break missingId;
      }

      // The note field follows the same pattern: its id is stored before the search, so if it is
      // absent the error message names R.id.editTextNoteLogEntry.
      id = R.id.editTextNoteLogEntry;
      AppCompatEditText editTextNoteLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (editTextNoteLogEntry == null) {
        break missingId;
      }

      id = R.id.imageViewAddHeartRate;
      AppCompatImageView imageViewAddHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddHeartRate == null) {
        break missingId;
      }

      id = R.id.imageViewAddWaterGlass;
      AppCompatImageView imageViewAddWaterGlass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddWaterGlass == null) {
        break missingId;
      }

      id = R.id.imageViewBgLogEntry;
      AppCompatImageView imageViewBgLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgLogEntry == null) {
        break missingId;
      }

      id = R.id.imageViewCloseLogEntry;
      AppCompatImageView imageViewCloseLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseLogEntry == null) {
        break missingId;
      }

      id = R.id.imageViewDoneLogEntry;
      AppCompatImageView imageViewDoneLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoneLogEntry == null) {
        break missingId;
      }

      id = R.id.imageViewGlassWater;
      // The only lookup whose target type is a class from this app's own package. A view under
      // this id that is not a VesselView fails the cast here, even though the field name suggests
      // an image view.
      VesselView imageViewGlassWater = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGlassWater == null) {
        break missingId;
      }

      id = R.id.imageViewHeartBeat;
      AppCompatImageView imageViewHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeartBeat == null) {
        break missingId;
      }

      id = R.id.imageViewHeavyMenstruationFlow;
      AppCompatImageView imageViewHeavyMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeavyMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.imageViewLightMenstruationFlow;
      AppCompatImageView imageViewLightMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLightMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.imageViewMediumMenstruationFlow;
      AppCompatImageView imageViewMediumMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMediumMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.imageViewRemoveWaterGlass;
      AppCompatImageView imageViewRemoveWaterGlass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveWaterGlass == null) {
        break missingId;
      }

      id = R.id.imageViewSelectHeavyMenstruationFlow;
      AppCompatImageView imageViewSelectHeavyMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectHeavyMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.imageViewSelectLightMenstruationFlow;
      AppCompatImageView imageViewSelectLightMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectLightMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.imageViewSelectMediumMenstruationFlow;
      AppCompatImageView imageViewSelectMediumMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectMediumMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.imageViewSleepLogEntry;
      AppCompatImageView imageViewSleepLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSleepLogEntry == null) {
        break missingId;
      }

      // The Celsius and Fahrenheit buttons are checked one at a time like every other view. A
      // missing Fahrenheit button is reported even when the Celsius one was found.
      id = R.id.radioButtonCelsiusLogEntry;
      AppCompatRadioButton radioButtonCelsiusLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCelsiusLogEntry == null) {
        break missingId;
      }

      id = R.id.radioButtonFahrenheitLogEntry;
      AppCompatRadioButton radioButtonFahrenheitLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFahrenheitLogEntry == null) {
        break missingId;
      }

      // The seven RecyclerView lookups run back to back. An empty list is not a failure here,
      // because only the presence of the view with each id is checked.
      id = R.id.recyclerViewMood;
      RecyclerView recyclerViewMood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMood == null) {
        break missingId;
      }

      id = R.id.recyclerViewOther;
      RecyclerView recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhysicalActivity;
      RecyclerView recyclerViewPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.recyclerViewSexDrives;
      RecyclerView recyclerViewSexDrives = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSexDrives == null) {
        break missingId;
      }

      id = R.id.recyclerViewSymptoms;
      RecyclerView recyclerViewSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSymptoms == null) {
        break missingId;
      }

      id = R.id.recyclerViewTestResults;
      RecyclerView recyclerViewTestResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTestResults == null) {
        break missingId;
      }

      id = R.id.recyclerViewVaginalDischarge;
      RecyclerView recyclerViewVaginalDischarge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVaginalDischarge == null) {
        break missingId;
      }

      // The scroll view is looked up by id like the rest, so the other views need not sit inside
      // it for their own lookups to succeed.
      id = R.id.scrollViewLogEntry;
      NestedScrollView scrollViewLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLogEntry == null) {
        break missingId;
      }

      id = R.id.seekbarWaterLogEntry;
      AppCompatSeekBar seekbarWaterLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWaterLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewDateLogEntry;
      AppCompatTextView textViewDateLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewHeavyMenstruationFlow;
      AppCompatTextView textViewHeavyMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeavyMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.textViewLightMenstruationFlow;
      AppCompatTextView textViewLightMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (textViewLightMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.textViewLogSleepLogEntry;
      AppCompatTextView textViewLogSleepLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewLogSleepLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewMediumMenstruationFlow;
      AppCompatTextView textViewMediumMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (textViewMediumMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.textViewMonthLogEntry;
      AppCompatTextView textViewMonthLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonthLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewSleepLogEntry;
      AppCompatTextView textViewSleepLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewSleepLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTemperatureLogEntry;
      AppCompatTextView textViewTemperatureLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperatureLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTemperatureValueLogEntry;
      AppCompatTextView textViewTemperatureValueLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperatureValueLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleHeartRate;
      AppCompatTextView textViewTitleHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHeartRate == null) {
        break missingId;
      }

      id = R.id.textViewTitleMenstruationFlow;
      AppCompatTextView textViewTitleMenstruationFlow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMenstruationFlow == null) {
        break missingId;
      }

      id = R.id.textViewTitleMoodLogEntry;
      AppCompatTextView textViewTitleMoodLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMoodLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleMoreLogEntry;
      AppCompatTextView textViewTitleMoreLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMoreLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleNoteLogEntry;
      AppCompatTextView textViewTitleNoteLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNoteLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleOtherLogEntry;
      AppCompatTextView textViewTitleOtherLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOtherLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitlePhysicalActivityLogEntry;
      AppCompatTextView textViewTitlePhysicalActivityLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePhysicalActivityLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleSexDriveLogEntry;
      AppCompatTextView textViewTitleSexDriveLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSexDriveLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleSymptomsLogEntry;
      AppCompatTextView textViewTitleSymptomsLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSymptomsLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleTestResultsLogEntry;
      AppCompatTextView textViewTitleTestResultsLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTestResultsLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewTitleVaginalDischargeLogEntry;
      AppCompatTextView textViewTitleVaginalDischargeLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleVaginalDischargeLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewWaterLogEntry;
      AppCompatTextView textViewWaterLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaterLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewWaterValueLogEntry;
      AppCompatTextView textViewWaterValueLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaterValueLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewWeightLogEntry;
      AppCompatTextView textViewWeightLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewWeightValueLogEntry;
      AppCompatTextView textViewWeightValueLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightValueLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewYourSleepLogEntry;
      AppCompatTextView textViewYourSleepLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourSleepLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewYourTemperatureLogEntry;
      AppCompatTextView textViewYourTemperatureLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourTemperatureLogEntry == null) {
        break missingId;
      }

      id = R.id.textViewYourWeightLogEntry;
      AppCompatTextView textViewYourWeightLogEntry = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourWeightLogEntry == null) {
        break missingId;
      }

      id = R.id.view1LogEntry;
      // Assigned as plain View, so no class check applies beyond View itself. Only a null result
      // can stop binding at this step or the next.
      View view1LogEntry = ViewBindings.findChildViewById(rootView, id);
      if (view1LogEntry == null) {
        break missingId;
      }

      id = R.id.view2LogEntry;
      View view2LogEntry = ViewBindings.findChildViewById(rootView, id);
      if (view2LogEntry == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The cast of rootView to
      // ConstraintLayout happens only here, so a root of another class passes all the id checks
      // and then throws ClassCastException. The arguments must follow the constructor's parameter
      // order exactly.
      return new ActivityLogEntryBinding((ConstraintLayout) rootView, calenderLogEntry,
          constraintLayoutHeartRateLogEntry, constraintLayoutHeavyMenstruation,
          constraintLayoutLightMenstruation, constraintLayoutMediumMenstruation,
          constraintLayoutMenstruationFlowLogEntry, constraintLayoutNoteLogEntry,
          constraintLayoutSleepLogEntry, constraintLayoutTemperatureLogEntry,
          constraintLayoutWaterLogEntry, constraintLayoutWeightLogEntry, editTextNoteLogEntry,
          imageViewAddHeartRate, imageViewAddWaterGlass, imageViewBgLogEntry, imageViewCloseLogEntry,
          imageViewDoneLogEntry, imageViewGlassWater, imageViewHeartBeat,
          imageViewHeavyMenstruationFlow, imageViewLightMenstruationFlow,
          imageViewMediumMenstruationFlow, imageViewRemoveWaterGlass,
          imageViewSelectHeavyMenstruationFlow, imageViewSelectLightMenstruationFlow,
          imageViewSelectMediumMenstruationFlow, imageViewSleepLogEntry,
          radioButtonCelsiusLogEntry, radioButtonFahrenheitLogEntry, recyclerViewMood,
          recyclerViewOther, recyclerViewPhysicalActivity, recyclerViewSexDrives,
          recyclerViewSymptoms, recyclerViewTestResults, recyclerViewVaginalDischarge,
          scrollViewLogEntry, seekbarWaterLogEntry, textViewDateLogEntry,
          textViewHeavyMenstruationFlow, textViewLightMenstruationFlow, textViewLogSleepLogEntry,
          textViewMediumMenstruationFlow, textViewMonthLogEntry, textViewSleepLogEntry,
          textViewTemperatureLogEntry, textViewTemperatureValueLogEntry, textViewTitleHeartRate,
          textViewTitleMenstruationFlow, textViewTitleMoodLogEntry, textViewTitleMoreLogEntry,
          textViewTitleNoteLogEntry, textViewTitleOtherLogEntry,
          textViewTitlePhysicalActivityLogEntry, textViewTitleSexDriveLogEntry,
          textViewTitleSymptomsLogEntry, textViewTitleTestResultsLogEntry,
          textViewTitleVaginalDischargeLogEntry, textViewWaterLogEntry,
          textViewWaterValueLogEntry, textViewWeightLogEntry, textViewWeightValueLogEntry,
          textViewYourSleepLogEntry, textViewYourTemperatureLogEntry,
          textViewYourWeightLogEntry, view1LogEntry, view2LogEntry);
    }
    // id still holds the value assigned just before the lookup that failed, because each step
    // assigns it before searching. getResourceName turns that id into the package:type/entry form,
    // so a missing note field gives a message ending in :id/editTextNoteLogEntry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate overload needs a throws
    // clause. The failure surfaces at the point where the binding is first created, not later when
    // a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
