/*
 * Provides the item_symptoms layout's ConstraintLayout root, the ShapeableImageView
 * imageViewCheckSymptoms and a text label as typed fields. Inflation and binding are split:
 * inflate creates and optionally attaches the view, then bind resolves children by ID, so bind
 * alone can rebind a view that was inflated elsewhere.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSymptomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewCheckSymptoms;

  @NonNull
  public final AppCompatTextView textViewSymptoms;

  private ItemSymptomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewCheckSymptoms,
      @NonNull AppCompatTextView textViewSymptoms) {
    this.rootView = rootView;
    this.imageViewCheckSymptoms = imageViewCheckSymptoms;
    this.textViewSymptoms = textViewSymptoms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_symptoms, parent, false);
    // Adding the root after inflation, rather than letting the inflater attach it, keeps the
    // returned root the item itself instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymptomsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewCheckSymptoms;
      ShapeableImageView imageViewCheckSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckSymptoms == null) {
        break missingId;
      }

      id = R.id.textViewSymptoms;
      AppCompatTextView textViewSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (textViewSymptoms == null) {
        break missingId;
      }

      // The root is cast without a check; a view of any other type makes bind throw
      // ClassCastException instead of the NullPointerException used for missing children.
      return new ItemSymptomsBinding((ConstraintLayout) rootView, imageViewCheckSymptoms,
          textViewSymptoms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as NullPointerException whose message carries the resource name,
    // not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
