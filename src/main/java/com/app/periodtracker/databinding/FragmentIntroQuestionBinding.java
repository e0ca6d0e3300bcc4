/*
 * Gives typed, non-null handles on the four child views of the intro question layout, whose root
 * is a ScrollView rather than a ConstraintLayout. inflate builds the tree from
 * R.layout.fragment_intro_question, attaches it to a parent only on request, and hands the root to
 * bind. bind looks up each view by id under that root and throws a NullPointerException naming the
 * first one missing. The private constructor only stores what bind found, so every public field is
 * set.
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

public final class FragmentIntroQuestionBinding implements ViewBinding {
  /**
   * Typed ScrollView to match getRoot; the cast in bind runs only after all four lookups succeed,
   * and it throws ClassCastException if the root is of another class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imageViewBgIntroQuestion;

  @NonNull
  public final AppCompatTextView textViewNoIntroQuestion;

  @NonNull
  public final AppCompatTextView textViewQuestionIntroQuestion;

  @NonNull
  public final AppCompatTextView textViewYesIntroQuestion;

  private FragmentIntroQuestionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imageViewBgIntroQuestion,
      @NonNull AppCompatTextView textViewNoIntroQuestion,
      @NonNull AppCompatTextView textViewQuestionIntroQuestion,
      @NonNull AppCompatTextView textViewYesIntroQuestion) {
    this.rootView = rootView;
    this.imageViewBgIntroQuestion = imageViewBgIntroQuestion;
    this.textViewNoIntroQuestion = textViewNoIntroQuestion;
    this.textViewQuestionIntroQuestion = textViewQuestionIntroQuestion;
    this.textViewYesIntroQuestion = textViewYesIntroQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater gives the root no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_intro_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup jumps out of this labelled block to the shared error path below, with id
    // still naming that view.
    missingId: {
      id = R.id.imageViewBgIntroQuestion;
      AppCompatImageView imageViewBgIntroQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgIntroQuestion == null) {
        break missingId;
      }

      id = R.id.textViewNoIntroQuestion;
      AppCompatTextView textViewNoIntroQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoIntroQuestion == null) {
        break missingId;
      }

      id = R.id.textViewQuestionIntroQuestion;
      AppCompatTextView textViewQuestionIntroQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuestionIntroQuestion == null) {
        break missingId;
      }

      id = R.id.textViewYesIntroQuestion;
      AppCompatTextView textViewYesIntroQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewYesIntroQuestion == null) {
        break missingId;
      }

      return new FragmentIntroQuestionBinding((ScrollView) rootView, imageViewBgIntroQuestion,
          textViewNoIntroQuestion, textViewQuestionIntroQuestion, textViewYesIntroQuestion);
    }
    // getResourceName gives the id's package:type/entry name, so the message points to the exact
    // view; an id it cannot resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
