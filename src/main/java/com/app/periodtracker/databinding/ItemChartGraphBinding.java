/*
 * Connects the item_chart_graph layout to code. inflate builds the view tree, bind finds each
 * required child by ID, and the private constructor stores the found views in final fields.
 * Lookups run in a fixed order and stop at the first view that is absent, which raises an
 * exception naming that view's resource. A binding is therefore only ever made with every field
 * non-null, and callers reach the root through getRoot and every child through its public field.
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
 * Holds typed references to the views of R.layout.item_chart_graph: one cycle's dates, its day
 * count, the chart, and thirteen legend slots, each a colour swatch (viewN) beside its label
 * (textViewN).
 */
public final class ItemChartGraphBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, typed as the ConstraintLayout that bind
   * casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the ID chartViewCycleLength, the same ID name the cycle-analysis rows use for their
   * chart.
   */
  @NonNull
  public final AAChartView chartViewCycleLength;

  /**
   * Fields are in the sorted order of their ID names, so textView10 to textView13 sit between
   * textView1 and textView2. Pair a label with its swatch by the number in the name, not by
   * position.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  @NonNull
  public final AppCompatTextView textViewDateChartGraph;

  @NonNull
  public final AppCompatTextView textViewDaysChartGraph;

  /**
   * Typed as plain View, so only View members such as the background are reachable through these
   * fields without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Takes the views in the same sorted order as the fields. Only bind calls it, and only after
   * every lookup has succeeded.
   */
  private ItemChartGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView chartViewCycleLength, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
      @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView13,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
      @NonNull AppCompatTextView textViewDateChartGraph,
      @NonNull AppCompatTextView textViewDaysChartGraph, @NonNull View view1, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.chartViewCycleLength = chartViewCycleLength;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewDateChartGraph = textViewDateChartGraph;
    this.textViewDaysChartGraph = textViewDaysChartGraph;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root that need a parent's
    // LayoutParams are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs. When attaching is asked for, addView does it afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_chart_graph, parent, false);
    if (attachToParent) {
      // The root carries the LayoutParams built from parent during inflation, so its layout_
      // attributes take effect once added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartGraphBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so a break reports the first view that was missing.
    int id;
    // Leaving this block by break means a lookup failed. The block ends in return, so the code
    // after it runs only for a missing view.
    missingId: {
      id = R.id.chartViewCycleLength;
      // findChildViewById searches the root's descendants, so a view is found at any depth below
      // the root, but the root itself is never matched.
      AAChartView chartViewCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (chartViewCycleLength == null) {
        break missingId;
      }

      // Text-view lookups follow the sorted ID names, the same order as the fields and constructor
      // parameters.
      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewDateChartGraph;
      AppCompatTextView textViewDateChartGraph = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateChartGraph == null) {
        break missingId;
      }

      id = R.id.textViewDaysChartGraph;
      AppCompatTextView textViewDaysChartGraph = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysChartGraph == null) {
        break missingId;
      }

      // The swatches are looked up only after every text view, so a missing swatch is reported
      // only when all labels are present.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires item_chart_graph's root to be a ConstraintLayout. Binding any other root
      // throws ClassCastException rather than the missing-view error.
      return new ItemChartGraphBinding((ConstraintLayout) rootView, chartViewCycleLength, textView1,
          textView10, textView11, textView12, textView13, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textViewDateChartGraph,
          textViewDaysChartGraph, view1, view10, view11, view12, view13, view2, view3, view4, view5,
          view6, view7, view8, view9);
    }
    // getResourceName turns the failed ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
