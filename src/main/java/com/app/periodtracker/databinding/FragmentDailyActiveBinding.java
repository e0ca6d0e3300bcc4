/*
 * Binds R.layout.fragment_daily_active, a ConstraintLayout root holding four text views, to typed
 * public fields. inflate creates the tree and passes it to bind, which resolves the four views by
 * id in alphabetical order of their names and throws if one is absent. A returned binding
 * therefore has every field set.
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

public final class FragmentDailyActiveBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewLessActive;

  @NonNull
  public final AppCompatTextView textViewModerate;

  @NonNull
  public final AppCompatTextView textViewTitleDailyActive;

  @NonNull
  public final AppCompatTextView textViewVeryActive;

  private FragmentDailyActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewLessActive, @NonNull AppCompatTextView textViewModerate,
      @NonNull AppCompatTextView textViewTitleDailyActive,
      @NonNull AppCompatTextView textViewVeryActive) {
    this.rootView = rootView;
    this.textViewLessActive = textViewLessActive;
    this.textViewModerate = textViewModerate;
    this.textViewTitleDailyActive = textViewTitleDailyActive;
    this.textViewVeryActive = textViewVeryActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually below, so both paths end in bind. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out at the first null keeps id on the missing view. If textViewLessActive and
    // textViewModerate are found but textViewTitleDailyActive is not, the third lookup breaks and
    // textViewVeryActive is never searched.
    missingId: {
      id = R.id.textViewLessActive;
      AppCompatTextView textViewLessActive = ViewBindings.findChildViewById(rootView, id);
      if (textViewLessActive == null) {
        break missingId;
      }

      id = R.id.textViewModerate;
      AppCompatTextView textViewModerate = ViewBindings.findChildViewById(rootView, id);
      if (textViewModerate == null) {
        break missingId;
      }

      id = R.id.textViewTitleDailyActive;
      AppCompatTextView textViewTitleDailyActive = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDailyActive == null) {
        break missingId;
      }

      id = R.id.textViewVeryActive;
      AppCompatTextView textViewVeryActive = ViewBindings.findChildViewById(rootView, id);
      if (textViewVeryActive == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new FragmentDailyActiveBinding((ConstraintLayout) rootView, textViewLessActive,
          textViewModerate, textViewTitleDailyActive, textViewVeryActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
