/*
 * Holds typed references to the activity_intro layout's children: two image views, a TabLayout, a
 * text view and a ViewPager2. The inflate overloads create the hierarchy and pass its root to
 * bind. bind looks up the five children by ID in a fixed order and only then constructs the
 * holder, so a returned binding always has every field set. No state beyond these references is
 * kept.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.periodtracker.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBgChoosePreference;

  @NonNull
  public final AppCompatImageView imageViewNextIntro;

  @NonNull
  public final TabLayout tabLayoutIntro;

  @NonNull
  public final AppCompatTextView textViewIntroNumbers;

  @NonNull
  public final ViewPager2 viewPagerIntro;

  /**
   * Reached only from bind after all five lookups succeed, which is why every parameter can be
   * marked NonNull.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBgChoosePreference,
      @NonNull AppCompatImageView imageViewNextIntro, @NonNull TabLayout tabLayoutIntro,
      @NonNull AppCompatTextView textViewIntroNumbers, @NonNull ViewPager2 viewPagerIntro) {
    this.rootView = rootView;
    this.imageViewBgChoosePreference = imageViewBgChoosePreference;
    this.imageViewNextIntro = imageViewNextIntro;
    this.tabLayoutIntro = tabLayoutIntro;
    this.textViewIntroNumbers = textViewIntroNumbers;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens on the next line, so bind gets the
    // inflated root even when a parent is used.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Lookups run in field order, so if more than one child is missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.imageViewBgChoosePreference;
      AppCompatImageView imageViewBgChoosePreference = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgChoosePreference == null) {
        break missingId;
      }

      id = R.id.imageViewNextIntro;
      AppCompatImageView imageViewNextIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNextIntro == null) {
        break missingId;
      }

      id = R.id.tabLayoutIntro;
      // TabLayout comes from Material Components; a view of another class under this ID would fail
      // the implicit cast on assignment.
      TabLayout tabLayoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIntro == null) {
        break missingId;
      }

      id = R.id.textViewIntroNumbers;
      AppCompatTextView textViewIntroNumbers = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntroNumbers == null) {
        break missingId;
      }

      id = R.id.viewPagerIntro;
      ViewPager2 viewPagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, imageViewBgChoosePreference,
          imageViewNextIntro, tabLayoutIntro, textViewIntroNumbers, viewPagerIntro);
    }
    // Converts the failing integer ID to its resource name for the message, for example a name
    // ending in :id/tabLayoutIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
