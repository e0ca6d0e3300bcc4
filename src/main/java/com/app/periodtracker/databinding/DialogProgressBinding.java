/*
 * Wraps the progress layout and gives typed access to its animation view and its text view. Both
 * inflate overloads build the tree from R.layout.dialog_progress and pass it to bind, which
 * resolves each child by id and throws if one is missing. bind can also wrap a tree that was
 * inflated elsewhere.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.periodtracker.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final AppCompatTextView textViewProgress;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressAnimation, @NonNull AppCompatTextView textViewProgress) {
    this.rootView = rootView;
    this.progressAnimation = progressAnimation;
    this.textViewProgress = textViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only shapes the root's layout params. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on break id names the first missing view. For
    // example, if progressAnimation is found but textViewProgress is not, the message ends with
    // textViewProgress's resource name.
    missingId: {
      id = R.id.progressAnimation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      AppCompatTextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogProgressBinding((ConstraintLayout) rootView, progressAnimation,
          textViewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
