/*
 * Binds the symptoms screen layout: `inflate` builds the tree from `R.layout.fragment_symptoms`
 * and passes its root to `bind`. `bind` requires a list view and a title text under that root and
 * throws, naming the ID, when either is absent.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class FragmentSymptomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSymptoms;

  @NonNull
  public final AppCompatTextView textViewTitleSymptoms;

  /**
   * Private, so instances come only from `bind`, after both children were found.
   */
  private FragmentSymptomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewSymptoms,
      @NonNull AppCompatTextView textViewTitleSymptoms) {
    this.rootView = rootView;
    this.recyclerViewSymptoms = recyclerViewSymptoms;
    this.textViewTitleSymptoms = textViewTitleSymptoms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so the returned view is the layout root. It
   * then attaches by hand, which needs a non-null parent when `attachToParent` is true.
   */
  @NonNull
  public static FragmentSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Root must be a `ConstraintLayout`; the cast happens only after both lookups succeed.
   */
  @NonNull
  public static FragmentSymptomsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The list is checked first. If both views are missing, the message names
      // `recyclerViewSymptoms`.
      id = R.id.recyclerViewSymptoms;
      RecyclerView recyclerViewSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSymptoms == null) {
        break missingId;
      }

      id = R.id.textViewTitleSymptoms;
      AppCompatTextView textViewTitleSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSymptoms == null) {
        break missingId;
      }

      // Both children are non-null here. Only this path returns.
      return new FragmentSymptomsBinding((ConstraintLayout) rootView, recyclerViewSymptoms,
          textViewTitleSymptoms);
    }
    // Reached only by a `break`, with `id` holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
