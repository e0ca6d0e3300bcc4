/*
 * Wraps the activity_home layout in a typed holder, so callers reach its bottom menu container,
 * five image views and pager through fields instead of repeated ID lookups. Callers start from one
 * of the inflate overloads, or from bind on a view that is already inflated. Every inflate call
 * funnels into bind, which resolves each child by ID and only then calls the private constructor.
 * The resulting object stores these references and nothing else.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.periodtracker.R;

/**
 * Instances exist only through bind, since the constructor is private. Every field is final and
 * assigned once, so a binding keeps pointing at the views it was built from.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomMenuHome;

  @NonNull
  public final AppCompatImageView imageViewAddLogHome;

  @NonNull
  public final AppCompatImageView imageViewAnalysisHome;

  @NonNull
  public final AppCompatImageView imageViewHomeHome;

  @NonNull
  public final AppCompatImageView imageViewInsightHome;

  @NonNull
  public final AppCompatImageView imageViewSettingHome;

  @NonNull
  public final ViewPager2 viewPagerHome;

  /**
   * Receives views that bind has already checked for null; it does no lookup of its own.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBottomMenuHome,
      @NonNull AppCompatImageView imageViewAddLogHome,
      @NonNull AppCompatImageView imageViewAnalysisHome,
      @NonNull AppCompatImageView imageViewHomeHome,
      @NonNull AppCompatImageView imageViewInsightHome,
      @NonNull AppCompatImageView imageViewSettingHome, @NonNull ViewPager2 viewPagerHome) {
    this.rootView = rootView;
    this.constraintLayoutBottomMenuHome = constraintLayoutBottomMenuHome;
    this.imageViewAddLogHome = imageViewAddLogHome;
    this.imageViewAnalysisHome = imageViewAnalysisHome;
    this.imageViewHomeHome = imageViewHomeHome;
    this.imageViewInsightHome = imageViewInsightHome;
    this.imageViewSettingHome = imageViewSettingHome;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params, while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each successful lookup falls through to the return inside the block, so the code after the
    // block runs only when a break fires. At that point id still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.constraintLayoutBottomMenuHome;
      ConstraintLayout constraintLayoutBottomMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottomMenuHome == null) {
        break missingId;
      }

      id = R.id.imageViewAddLogHome;
      AppCompatImageView imageViewAddLogHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddLogHome == null) {
        break missingId;
      }

      id = R.id.imageViewAnalysisHome;
      AppCompatImageView imageViewAnalysisHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnalysisHome == null) {
        break missingId;
      }

      id = R.id.imageViewHomeHome;
      AppCompatImageView imageViewHomeHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeHome == null) {
        break missingId;
      }

      id = R.id.imageViewInsightHome;
      AppCompatImageView imageViewInsightHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInsightHome == null) {
        break missingId;
      }

      id = R.id.imageViewSettingHome;
      AppCompatImageView imageViewSettingHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingHome == null) {
        break missingId;
      }

      id = R.id.viewPagerHome;
      ViewPager2 viewPagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHome == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, constraintLayoutBottomMenuHome,
          imageViewAddLogHome, imageViewAnalysisHome, imageViewHomeHome, imageViewInsightHome,
          imageViewSettingHome, viewPagerHome);
    }
    // getResourceName yields a package:type/entry name, so a missing pager is reported as a name
    // ending in :id/viewPagerHome rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
