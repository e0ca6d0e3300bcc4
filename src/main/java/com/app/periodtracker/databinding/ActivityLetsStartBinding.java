/*
 * Binds the activity_lets_start layout and exposes thirteen child views as final fields. Among
 * them are two ConstraintLayout containers, a MaterialButton, a LottieAnimationView and a plain
 * View. Callers use inflate to create the hierarchy, or bind on an existing one. inflate always
 * ends in bind, which resolves the thirteen IDs in sequence and only then calls the private
 * constructor. Because the fields are final and nothing else is stored, one binding stays tied to
 * the views it was created from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.periodtracker.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so code that works with any binding can reach the root through getRoot
 * without knowing this type.
 */
public final class ActivityLetsStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLetsStart;

  @NonNull
  public final ConstraintLayout constraintLayoutLetsStart;

  /**
   * Kept separate from rootView. The root stays private and is reached only through getRoot, while
   * this container is looked up by ID under the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSplash;

  @NonNull
  public final AppCompatImageView imageViewBGLetsStart;

  @NonNull
  public final AppCompatImageView imageViewBGStart;

  @NonNull
  public final AppCompatImageView imageViewIconStart;

  @NonNull
  public final AppCompatImageView imageViewSplash;

  /**
   * A view from the Lottie library. bind requires it like every other child, so the layout must
   * declare a compatible class under this ID.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationSplash;

  @NonNull
  public final AppCompatTextView textViewPeriodSplashName;

  @NonNull
  public final AppCompatTextView textViewSubTitleStart;

  @NonNull
  public final AppCompatTextView textViewTitleStart;

  @NonNull
  public final AppCompatTextView textViewTrackerSplashName;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup and its cast.
   */
  @NonNull
  public final View viewSplash;

  /**
   * Parameter order must match the argument order in bind. With runs of same-typed neighbours,
   * such as the four text views or four image views, a swap would compile and silently bind the
   * wrong view.
   */
  private ActivityLetsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLetsStart,
      @NonNull ConstraintLayout constraintLayoutLetsStart,
      @NonNull ConstraintLayout constraintLayoutSplash,
      @NonNull AppCompatImageView imageViewBGLetsStart,
      @NonNull AppCompatImageView imageViewBGStart,
      @NonNull AppCompatImageView imageViewIconStart, @NonNull AppCompatImageView imageViewSplash,
      @NonNull LottieAnimationView lottieAnimationSplash,
      @NonNull AppCompatTextView textViewPeriodSplashName,
      @NonNull AppCompatTextView textViewSubTitleStart,
      @NonNull AppCompatTextView textViewTitleStart,
      @NonNull AppCompatTextView textViewTrackerSplashName, @NonNull View viewSplash) {
    this.rootView = rootView;
    this.buttonLetsStart = buttonLetsStart;
    this.constraintLayoutLetsStart = constraintLayoutLetsStart;
    this.constraintLayoutSplash = constraintLayoutSplash;
    this.imageViewBGLetsStart = imageViewBGLetsStart;
    this.imageViewBGStart = imageViewBGStart;
    this.imageViewIconStart = imageViewIconStart;
    this.imageViewSplash = imageViewSplash;
    this.lottieAnimationSplash = lottieAnimationSplash;
    this.textViewPeriodSplashName = textViewPeriodSplashName;
    this.textViewSubTitleStart = textViewSubTitleStart;
    this.textViewTitleStart = textViewTitleStart;
    this.textViewTrackerSplashName = textViewTrackerSplashName;
    this.viewSplash = viewSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from the
    // parent, but still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_lets_start, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetsStartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block turns each failed lookup into a jump to the error code after it. id is
    // updated before every lookup, so it names the one that came back null.
    missingId: {
      id = R.id.buttonLetsStart;
      // The result type is inferred from the variable, so a view of a different class under this
      // ID fails with ClassCastException instead of returning null.
      MaterialButton buttonLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonLetsStart == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLetsStart;
      ConstraintLayout constraintLayoutLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLetsStart == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSplash;
      ConstraintLayout constraintLayoutSplash = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSplash == null) {
        break missingId;
      }

      id = R.id.imageViewBGLetsStart;
      AppCompatImageView imageViewBGLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBGLetsStart == null) {
        break missingId;
      }

      id = R.id.imageViewBGStart;
      AppCompatImageView imageViewBGStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBGStart == null) {
        break missingId;
      }

      id = R.id.imageViewIconStart;
      AppCompatImageView imageViewIconStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconStart == null) {
        break missingId;
      }

      id = R.id.imageViewSplash;
      AppCompatImageView imageViewSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplash == null) {
        break missingId;
      }

      id = R.id.lottieAnimationSplash;
      LottieAnimationView lottieAnimationSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationSplash == null) {
        break missingId;
      }

      id = R.id.textViewPeriodSplashName;
      AppCompatTextView textViewPeriodSplashName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriodSplashName == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleStart;
      AppCompatTextView textViewSubTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleStart == null) {
        break missingId;
      }

      id = R.id.textViewTitleStart;
      AppCompatTextView textViewTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleStart == null) {
        break missingId;
      }

      id = R.id.textViewTrackerSplashName;
      AppCompatTextView textViewTrackerSplashName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackerSplashName == null) {
        break missingId;
      }

      id = R.id.viewSplash;
      View viewSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewSplash == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityLetsStartBinding((ConstraintLayout) rootView, buttonLetsStart,
          constraintLayoutLetsStart, constraintLayoutSplash, imageViewBGLetsStart,
          imageViewBGStart, imageViewIconStart, imageViewSplash, lottieAnimationSplash,
          textViewPeriodSplashName, textViewSubTitleStart, textViewTitleStart,
          textViewTrackerSplashName, viewSplash);
    }
    // Example: if only viewSplash is absent, every earlier lookup succeeds and id ends at
    // R.id.viewSplash. The message then ends in :id/viewSplash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
