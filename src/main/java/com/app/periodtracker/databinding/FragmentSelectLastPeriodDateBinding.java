/*
 * Inflates the fragment_select_last_period_date layout, rooted in a ScrollView, and binds a
 * MaterialCalendarView, a title text view and a plain View beneath it. Both inflate paths end in
 * bind, the only caller of the private constructor, so a binding exists only when all three IDs
 * resolve.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentSelectLastPeriodDateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarViewLastPeriopDate;

  @NonNull
  public final AppCompatTextView textViewTitleLastPeriodDate;

  /**
   * Typed as plain View, so bind accepts any widget class carrying this ID, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewLastPeriodDate;

  private FragmentSelectLastPeriodDateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCalendarView calendarViewLastPeriopDate,
      @NonNull AppCompatTextView textViewTitleLastPeriodDate, @NonNull View viewLastPeriodDate) {
    this.rootView = rootView;
    this.calendarViewLastPeriopDate = calendarViewLastPeriopDate;
    this.textViewTitleLastPeriodDate = textViewTitleLastPeriodDate;
    this.viewLastPeriodDate = viewLastPeriodDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLastPeriodDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLastPeriodDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_last_period_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLastPeriodDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // calendarViewLastPeriopDate is checked first, so when it is missing along with other views,
      // its ID is the one named in the exception.
      id = R.id.calendarViewLastPeriopDate;
      MaterialCalendarView calendarViewLastPeriopDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewLastPeriopDate == null) {
        break missingId;
      }

      id = R.id.textViewTitleLastPeriodDate;
      AppCompatTextView textViewTitleLastPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleLastPeriodDate == null) {
        break missingId;
      }

      id = R.id.viewLastPeriodDate;
      View viewLastPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (viewLastPeriodDate == null) {
        break missingId;
      }

      // The ScrollView cast follows all lookups, so a differently rooted layout fails here with
      // ClassCastException.
      return new FragmentSelectLastPeriodDateBinding((ScrollView) rootView,
          calendarViewLastPeriopDate, textViewTitleLastPeriodDate, viewLastPeriodDate);
    }
    // Builds the message from the resource name, for example
    // com.app.periodtracker:id/viewLastPeriodDate, rather than from the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
