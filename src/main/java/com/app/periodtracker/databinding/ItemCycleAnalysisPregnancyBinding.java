/*
 * Binds the item_cycle_analysis_pregnancy row. inflate builds it, bind fetches the chart and three
 * text views by ID, and the private constructor stores them. The four IDs carry the same names as
 * in item_cycle_analysis, and the first one missing stops the lookups with an exception naming it.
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
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Holds typed references to the views of R.layout.item_cycle_analysis_pregnancy, the cycle row
 * without swipe actions.
 */
public final class ItemCycleAnalysisPregnancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same ID name as the chart in the other cycle rows; findChildViewById looks for it only
   * below this row's root.
   */
  @NonNull
  public final AAChartView chartViewCycleLength;

  @NonNull
  public final AppCompatTextView textViewCurrentCycle;

  @NonNull
  public final AppCompatTextView textViewDateCycle;

  @NonNull
  public final AppCompatTextView textViewDaysCycle;

  private ItemCycleAnalysisPregnancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView chartViewCycleLength, @NonNull AppCompatTextView textViewCurrentCycle,
      @NonNull AppCompatTextView textViewDateCycle, @NonNull AppCompatTextView textViewDaysCycle) {
    this.rootView = rootView;
    this.chartViewCycleLength = chartViewCycleLength;
    this.textViewCurrentCycle = textViewCurrentCycle;
    this.textViewDateCycle = textViewDateCycle;
    this.textViewDaysCycle = textViewDaysCycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleAnalysisPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleAnalysisPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the row's own root. addView attaches it afterwards
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cycle_analysis_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleAnalysisPregnancyBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so a break reports the first view that was missing.
    int id;
    // A break out of this block means a lookup returned null; success returns from inside it.
    missingId: {
      id = R.id.chartViewCycleLength;
      AAChartView chartViewCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (chartViewCycleLength == null) {
        break missingId;
      }

      id = R.id.textViewCurrentCycle;
      AppCompatTextView textViewCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentCycle == null) {
        break missingId;
      }

      id = R.id.textViewDateCycle;
      AppCompatTextView textViewDateCycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateCycle == null) {
        break missingId;
      }

      id = R.id.textViewDaysCycle;
      AppCompatTextView textViewDaysCycle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysCycle == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemCycleAnalysisPregnancyBinding((ConstraintLayout) rootView,
          chartViewCycleLength, textViewCurrentCycle, textViewDateCycle, textViewDaysCycle);
    }
    // Reports the resource name of the ID that failed, which is the first absent one in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
