/*
 * Binds the activity_pregnancy_mode layout, exposing a FrameLayout and a background image view as
 * final fields alongside the private ConstraintLayout root. inflate creates the hierarchy and
 * always hands the root to bind. bind looks up both children by ID and builds the holder only if
 * both are present. The binding keeps no state other than these three references.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ActivityPregnancyModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPregnancyMode;

  @NonNull
  public final AppCompatImageView imageViewBgPregnancy;

  /**
   * Called only from bind, after both lookups have returned non-null views.
   */
  private ActivityPregnancyModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutPregnancyMode,
      @NonNull AppCompatImageView imageViewBgPregnancy) {
    this.rootView = rootView;
    this.frameLayoutPregnancyMode = frameLayoutPregnancyMode;
    this.imageViewBgPregnancy = imageViewBgPregnancy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives this layout's root. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pregnancy_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyModeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // With only two lookups, a missing FrameLayout stops at the first break and the image view is
    // never searched for.
    missingId: {
      id = R.id.frameLayoutPregnancyMode;
      FrameLayout frameLayoutPregnancyMode = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPregnancyMode == null) {
        break missingId;
      }

      id = R.id.imageViewBgPregnancy;
      AppCompatImageView imageViewBgPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgPregnancy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPregnancyModeBinding((ConstraintLayout) rootView,
          frameLayoutPregnancyMode, imageViewBgPregnancy);
    }
    // Turns the failed ID into its resource name for the exception message; for example, a missing
    // image view gives a name ending in :id/imageViewBgPregnancy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
