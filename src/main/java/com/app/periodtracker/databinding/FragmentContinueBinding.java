/*
 * Binds R.layout.fragment_continue, whose root is a ScrollView, to three typed fields: one image
 * view and two text views. inflate builds the tree, and bind resolves each view by id, throwing if
 * any is absent. Callers then use the fields and getRoot without further lookups.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class FragmentContinueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageViewBgIntroComplete;

  @NonNull
  public final AppCompatTextView textViewContinueIntroComplete;

  @NonNull
  public final AppCompatTextView textViewQuestionIntroComplete;

  private FragmentContinueBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageViewBgIntroComplete,
      @NonNull AppCompatTextView textViewContinueIntroComplete,
      @NonNull AppCompatTextView textViewQuestionIntroComplete) {
    this.rootView = rootView;
    this.imageViewBgIntroComplete = imageViewBgIntroComplete;
    this.textViewContinueIntroComplete = textViewContinueIntroComplete;
    this.textViewQuestionIntroComplete = textViewQuestionIntroComplete;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are searched in the order image, continue text, question text, and the first miss
    // leaves id on that view. For example, a missing textViewQuestionIntroComplete after two hits
    // produces a message naming it.
    missingId: {
      id = R.id.imageViewBgIntroComplete;
      AppCompatImageView imageViewBgIntroComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgIntroComplete == null) {
        break missingId;
      }

      id = R.id.textViewContinueIntroComplete;
      AppCompatTextView textViewContinueIntroComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinueIntroComplete == null) {
        break missingId;
      }

      id = R.id.textViewQuestionIntroComplete;
      AppCompatTextView textViewQuestionIntroComplete = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionIntroComplete == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException.
      return new FragmentContinueBinding((ScrollView) rootView, imageViewBgIntroComplete,
          textViewContinueIntroComplete, textViewQuestionIntroComplete);
    }
    // Turns the integer id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
