/*
 * Gives typed access to the views of the activity_insight_view layout: two image views, a title
 * text and a WebView. inflate creates the view hierarchy and hands its root to bind, which finds
 * the four children by ID and builds the holder. bind can also be called directly on a view
 * inflated elsewhere. The holder stores only references, so it shares the lifetime of the views it
 * wraps.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class ActivityInsightViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBackInsightView;

  @NonNull
  public final AppCompatImageView imageViewBgInsightView;

  @NonNull
  public final AppCompatTextView textViewTitleInsightView;

  @NonNull
  public final WebView webViewInsightView;

  private ActivityInsightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBackInsightView,
      @NonNull AppCompatImageView imageViewBgInsightView,
      @NonNull AppCompatTextView textViewTitleInsightView,
      @NonNull WebView webViewInsightView) {
    this.rootView = rootView;
    this.imageViewBackInsightView = imageViewBackInsightView;
    this.imageViewBgInsightView = imageViewBgInsightView;
    this.textViewTitleInsightView = textViewTitleInsightView;
    this.webViewInsightView = webViewInsightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params. Attaching is done separately, so the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_insight_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsightViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break jumps past the return below to the error path, and id keeps the last ID tried, which
    // is the missing one.
    missingId: {
      id = R.id.imageViewBackInsightView;
      AppCompatImageView imageViewBackInsightView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackInsightView == null) {
        break missingId;
      }

      id = R.id.imageViewBgInsightView;
      AppCompatImageView imageViewBgInsightView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgInsightView == null) {
        break missingId;
      }

      id = R.id.textViewTitleInsightView;
      // findChildViewById infers its return type from the variable, so the found view is cast to
      // AppCompatTextView on assignment.
      AppCompatTextView textViewTitleInsightView = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInsightView == null) {
        break missingId;
      }

      id = R.id.webViewInsightView;
      WebView webViewInsightView = ViewBindings.findChildViewById(rootView, id);
      if (webViewInsightView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityInsightViewBinding((ConstraintLayout) rootView, imageViewBackInsightView,
          imageViewBgInsightView, textViewTitleInsightView, webViewInsightView);
    }
    // Reports the failing view by resource name; for example, an absent WebView gives a name
    // ending in :id/webViewInsightView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
