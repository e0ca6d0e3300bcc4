/*
 * Holds direct, typed references to the views of the activity_access_code layout so callers can
 * reach its switch, button, images and texts without searching the view tree again. Control runs
 * from the one-argument inflate to the three-argument inflate, which inflates the layout and
 * passes its root to bind. bind looks up each child by id and either builds an instance or throws
 * an exception that names the first view it could not find. All fields are final, so an instance
 * does not change after it is built.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAccessCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChangeCode;

  @NonNull
  public final ConstraintLayout constraintLayoutSecureAccess;

  @NonNull
  public final AppCompatImageView imageViewBackAccessCode;

  @NonNull
  public final AppCompatImageView imageViewBgAccessCode;

  @NonNull
  public final SwitchCompat switchAccessCode;

  @NonNull
  public final AppCompatTextView textViewByEnablingSecure;

  @NonNull
  public final AppCompatTextView textViewSecureAccess;

  @NonNull
  public final AppCompatTextView textViewTitleAccessCode;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes only
   * views it has already found.
   */
  private ActivityAccessCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChangeCode,
      @NonNull ConstraintLayout constraintLayoutSecureAccess,
      @NonNull AppCompatImageView imageViewBackAccessCode,
      @NonNull AppCompatImageView imageViewBgAccessCode, @NonNull SwitchCompat switchAccessCode,
      @NonNull AppCompatTextView textViewByEnablingSecure,
      @NonNull AppCompatTextView textViewSecureAccess,
      @NonNull AppCompatTextView textViewTitleAccessCode) {
    this.rootView = rootView;
    this.buttonChangeCode = buttonChangeCode;
    this.constraintLayoutSecureAccess = constraintLayoutSecureAccess;
    this.imageViewBackAccessCode = imageViewBackAccessCode;
    this.imageViewBgAccessCode = imageViewBgAccessCode;
    this.switchAccessCode = switchAccessCode;
    this.textViewByEnablingSecure = textViewByEnablingSecure;
    this.textViewSecureAccess = textViewSecureAccess;
    this.textViewTitleAccessCode = textViewTitleAccessCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. The parent, when given, only supplies
    // layout parameters, and the call returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_access_code, parent, false);
    // Passing true requires a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. id is set
    // before each lookup, so after a break it still holds the id that was not found. For example,
    // if the first two views resolve but imageViewBackAccessCode does not, id equals
    // R.id.imageViewBackAccessCode.
    missingId: {
      id = R.id.buttonChangeCode;
      // The result type comes from this local variable. A view that has the id but a different
      // class fails with ClassCastException here instead of being reported as missing.
      MaterialButton buttonChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCode == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSecureAccess;
      ConstraintLayout constraintLayoutSecureAccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSecureAccess == null) {
        break missingId;
      }

      id = R.id.imageViewBackAccessCode;
      AppCompatImageView imageViewBackAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackAccessCode == null) {
        break missingId;
      }

      id = R.id.imageViewBgAccessCode;
      AppCompatImageView imageViewBgAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgAccessCode == null) {
        break missingId;
      }

      id = R.id.switchAccessCode;
      SwitchCompat switchAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (switchAccessCode == null) {
        break missingId;
      }

      id = R.id.textViewByEnablingSecure;
      AppCompatTextView textViewByEnablingSecure = ViewBindings.findChildViewById(rootView, id);
      if (textViewByEnablingSecure == null) {
        break missingId;
      }

      id = R.id.textViewSecureAccess;
      AppCompatTextView textViewSecureAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecureAccess == null) {
        break missingId;
      }

      id = R.id.textViewTitleAccessCode;
      AppCompatTextView textViewTitleAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAccessCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityAccessCodeBinding((ConstraintLayout) rootView, buttonChangeCode,
          constraintLayoutSecureAccess, imageViewBackAccessCode, imageViewBgAccessCode,
          switchAccessCode, textViewByEnablingSecure, textViewSecureAccess,
          textViewTitleAccessCode);
    }
    // Builds the message from the resource name of the remembered id. Only the first missing view
    // in lookup order is reported, because the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
