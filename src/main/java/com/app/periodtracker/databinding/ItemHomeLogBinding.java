/*
 * Gives typed access to the item_home_log layout: its ConstraintLayout root plus one image view
 * and one text view. inflate creates the tree and delegates to bind, which locates both children
 * under the root, so a binding either holds every view or is never built.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ItemHomeLogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns exactly the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewHomeLog;

  @NonNull
  public final AppCompatTextView textViewHomeLog;

  private ItemHomeLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewHomeLog, @NonNull AppCompatTextView textViewHomeLog) {
    this.rootView = rootView;
    this.imageViewHomeLog = imageViewHomeLog;
    this.textViewHomeLog = textViewHomeLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params without adding it yet.
    View root = inflater.inflate(R.layout.item_home_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, which turns the last assigned
    // id into its resource name and throws NullPointerException.
    missingId: {
      id = R.id.imageViewHomeLog;
      AppCompatImageView imageViewHomeLog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeLog == null) {
        break missingId;
      }

      id = R.id.textViewHomeLog;
      AppCompatTextView textViewHomeLog = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeLog == null) {
        break missingId;
      }

      return new ItemHomeLogBinding((ConstraintLayout) rootView, imageViewHomeLog, textViewHomeLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
