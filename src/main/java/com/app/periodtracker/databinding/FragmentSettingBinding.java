/*
 * Wraps an inflated settings layout in an object that holds typed references to its rows, icons,
 * switches and labels. `inflate` builds the view tree from `R.layout.fragment_setting`, optionally
 * adds it to a parent, then hands the root to `bind`. `bind` looks up every required child by ID
 * under that root, in the order the fields are declared. It either builds a binding with all
 * references filled or throws naming the first ID it could not find. Nothing is shared between
 * instances, and each binding only points at views of the one tree it was bound to.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

/**
 * Final class with one private constructor, so the static `inflate` and `bind` methods are the
 * only way to get an instance. Every public field is final and filled once, so a binding cannot be
 * re-pointed at another tree.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through `getRoot`. It is the same object
   * passed to `bind`, cast to `ConstraintLayout`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven row containers (Cycle, Graphics, Height, Password, Pregnancy, Reminders, Weight). Each
   * is found by its own ID, so a layout that drops any of them fails in `bind`.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCycleSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutGraphicsSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutHeightSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutPasswordSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutPregnancySetting;

  @NonNull
  public final ConstraintLayout constraintLayoutRemindersSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutWeightSetting;

  /**
   * Fifteen image views start here. Six have `Next` in their names, one for each row except
   * Reminders. Each is still required individually by `bind`.
   */
  @NonNull
  public final AppCompatImageView imageViewBgSetting;

  @NonNull
  public final AppCompatImageView imageViewCycleNextSetting;

  @NonNull
  public final AppCompatImageView imageViewCycleSetting;

  @NonNull
  public final AppCompatImageView imageViewGraphicsNextSetting;

  @NonNull
  public final AppCompatImageView imageViewGraphicsSetting;

  @NonNull
  public final AppCompatImageView imageViewHeightNextSetting;

  @NonNull
  public final AppCompatImageView imageViewHeightSetting;

  @NonNull
  public final AppCompatImageView imageViewPasswordNextSetting;

  @NonNull
  public final AppCompatImageView imageViewPasswordRemindersSetting;

  @NonNull
  public final AppCompatImageView imageViewPasswordSetting;

  @NonNull
  public final AppCompatImageView imageViewPregnancyNextSetting;

  @NonNull
  public final AppCompatImageView imageViewPregnancySetting;

  @NonNull
  public final AppCompatImageView imageViewRemindersSetting;

  @NonNull
  public final AppCompatImageView imageViewWeightNextSetting;

  @NonNull
  public final AppCompatImageView imageViewWeightSetting;

  /**
   * The only `ScrollView` field; the lookup in `bind` fails if the view under this ID is of
   * another class.
   */
  @NonNull
  public final ScrollView scrollViewSetting;

  /**
   * Password and Pregnancy are the only rows given a `SwitchCompat` field; the other rows have
   * none.
   */
  @NonNull
  public final SwitchCompat switchPasswordSetting;

  @NonNull
  public final SwitchCompat switchPregnancySetting;

  /**
   * Ten text views start here. Height and Weight each also have a separate `Value` text view
   * besides their label.
   */
  @NonNull
  public final AppCompatTextView textViewCycleSetting;

  @NonNull
  public final AppCompatTextView textViewGraphicsSetting;

  @NonNull
  public final AppCompatTextView textViewHeightSetting;

  @NonNull
  public final AppCompatTextView textViewHeightValueSetting;

  @NonNull
  public final AppCompatTextView textViewPasswordSetting;

  @NonNull
  public final AppCompatTextView textViewPregnancySetting;

  @NonNull
  public final AppCompatTextView textViewRemindersSetting;

  @NonNull
  public final AppCompatTextView textViewTitleSetting;

  @NonNull
  public final AppCompatTextView textViewWeightSetting;

  @NonNull
  public final AppCompatTextView textViewWeightValueSetting;

  /**
   * Typed as plain `View`, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTopSetting;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCycleSetting,
      @NonNull ConstraintLayout constraintLayoutGraphicsSetting,
      @NonNull ConstraintLayout constraintLayoutHeightSetting,
      @NonNull ConstraintLayout constraintLayoutPasswordSetting,
      @NonNull ConstraintLayout constraintLayoutPregnancySetting,
      @NonNull ConstraintLayout constraintLayoutRemindersSetting,
      @NonNull ConstraintLayout constraintLayoutWeightSetting,
      @NonNull AppCompatImageView imageViewBgSetting,
      @NonNull AppCompatImageView imageViewCycleNextSetting,
      @NonNull AppCompatImageView imageViewCycleSetting,
      @NonNull AppCompatImageView imageViewGraphicsNextSetting,
      @NonNull AppCompatImageView imageViewGraphicsSetting,
      @NonNull AppCompatImageView imageViewHeightNextSetting,
      @NonNull AppCompatImageView imageViewHeightSetting,
      @NonNull AppCompatImageView imageViewPasswordNextSetting,
      @NonNull AppCompatImageView imageViewPasswordRemindersSetting,
      @NonNull AppCompatImageView imageViewPasswordSetting,
      @NonNull AppCompatImageView imageViewPregnancyNextSetting,
      @NonNull AppCompatImageView imageViewPregnancySetting,
      @NonNull AppCompatImageView imageViewRemindersSetting,
      @NonNull AppCompatImageView imageViewWeightNextSetting,
      @NonNull AppCompatImageView imageViewWeightSetting, @NonNull ScrollView scrollViewSetting,
      @NonNull SwitchCompat switchPasswordSetting, @NonNull SwitchCompat switchPregnancySetting,
      @NonNull AppCompatTextView textViewCycleSetting,
      @NonNull AppCompatTextView textViewGraphicsSetting,
      @NonNull AppCompatTextView textViewHeightSetting,
      @NonNull AppCompatTextView textViewHeightValueSetting,
      @NonNull AppCompatTextView textViewPasswordSetting,
      @NonNull AppCompatTextView textViewPregnancySetting,
      @NonNull AppCompatTextView textViewRemindersSetting,
      @NonNull AppCompatTextView textViewTitleSetting,
      @NonNull AppCompatTextView textViewWeightSetting,
      @NonNull AppCompatTextView textViewWeightValueSetting, @NonNull View viewTopSetting) {
    // Pure assignment with no checks; all validation happens in `bind` before this runs.
    this.rootView = rootView;
    this.constraintLayoutCycleSetting = constraintLayoutCycleSetting;
    this.constraintLayoutGraphicsSetting = constraintLayoutGraphicsSetting;
    this.constraintLayoutHeightSetting = constraintLayoutHeightSetting;
    this.constraintLayoutPasswordSetting = constraintLayoutPasswordSetting;
    this.constraintLayoutPregnancySetting = constraintLayoutPregnancySetting;
    this.constraintLayoutRemindersSetting = constraintLayoutRemindersSetting;
    this.constraintLayoutWeightSetting = constraintLayoutWeightSetting;
    this.imageViewBgSetting = imageViewBgSetting;
    this.imageViewCycleNextSetting = imageViewCycleNextSetting;
    this.imageViewCycleSetting = imageViewCycleSetting;
    this.imageViewGraphicsNextSetting = imageViewGraphicsNextSetting;
    this.imageViewGraphicsSetting = imageViewGraphicsSetting;
    this.imageViewHeightNextSetting = imageViewHeightNextSetting;
    this.imageViewHeightSetting = imageViewHeightSetting;
    this.imageViewPasswordNextSetting = imageViewPasswordNextSetting;
    this.imageViewPasswordRemindersSetting = imageViewPasswordRemindersSetting;
    this.imageViewPasswordSetting = imageViewPasswordSetting;
    this.imageViewPregnancyNextSetting = imageViewPregnancyNextSetting;
    this.imageViewPregnancySetting = imageViewPregnancySetting;
    this.imageViewRemindersSetting = imageViewRemindersSetting;
    this.imageViewWeightNextSetting = imageViewWeightNextSetting;
    this.imageViewWeightSetting = imageViewWeightSetting;
    this.scrollViewSetting = scrollViewSetting;
    this.switchPasswordSetting = switchPasswordSetting;
    this.switchPregnancySetting = switchPregnancySetting;
    this.textViewCycleSetting = textViewCycleSetting;
    this.textViewGraphicsSetting = textViewGraphicsSetting;
    this.textViewHeightSetting = textViewHeightSetting;
    this.textViewHeightValueSetting = textViewHeightValueSetting;
    this.textViewPasswordSetting = textViewPasswordSetting;
    this.textViewPregnancySetting = textViewPregnancySetting;
    this.textViewRemindersSetting = textViewRemindersSetting;
    this.textViewTitleSetting = textViewTitleSetting;
    this.textViewWeightSetting = textViewWeightSetting;
    this.textViewWeightValueSetting = textViewWeightValueSetting;
    this.viewTopSetting = viewTopSetting;
  }

  /**
   * Returns the root as `ConstraintLayout`, the type `bind` cast it to, rather than the plain
   * `View` the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's own `layout_*` attributes then have
   * no parent to resolve against when the tree is built.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attach is false so `inflate` returns the
    // inflated root itself rather than the parent. `bind` needs that root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching is done here by hand instead. A non-null parent is needed whenever
    // `attachToParent` is true, because it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root, attached or not, goes through `bind`, so both `inflate` forms share one
    // lookup path.
    return bind(root);
  }

  /**
   * Requires a root that is a `ConstraintLayout` and that contains all 36 child IDs below. A root
   * of another class fails at the cast in the final constructor call, after all lookups pass.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Labeled block: any `break missingId` skips the `return` and lands on the exception code
    // after the block. That means one throw site serves all 36 checks.
    missingId: {
      // `id` is overwritten just before each lookup, so at any break it holds the ID that was just
      // tried. That ID is the one the error message reports.
      id = R.id.constraintLayoutCycleSetting;
      // `findChildViewById` is generic, so the cast to the declared type happens at this
      // assignment. A view of the wrong class under this ID raises `ClassCastException` here
      // rather than the missing-view exception.
      ConstraintLayout constraintLayoutCycleSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCycleSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutGraphicsSetting;
      ConstraintLayout constraintLayoutGraphicsSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGraphicsSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHeightSetting;
      ConstraintLayout constraintLayoutHeightSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeightSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPasswordSetting;
      ConstraintLayout constraintLayoutPasswordSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPasswordSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPregnancySetting;
      ConstraintLayout constraintLayoutPregnancySetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPregnancySetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRemindersSetting;
      ConstraintLayout constraintLayoutRemindersSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRemindersSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWeightSetting;
      ConstraintLayout constraintLayoutWeightSetting = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWeightSetting == null) {
        break missingId;
      }

      // Lookups continue in field order. For example, if only `imageViewBgSetting` were absent,
      // the seven container checks pass, `id` is set to `R.id.imageViewBgSetting`, and the break
      // fires here.
      id = R.id.imageViewBgSetting;
      AppCompatImageView imageViewBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgSetting == null) {
        break missingId;
      }

      id = R.id.imageViewCycleNextSetting;
      AppCompatImageView imageViewCycleNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCycleNextSetting == null) {
        break missingId;
      }

      id = R.id.imageViewCycleSetting;
      AppCompatImageView imageViewCycleSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCycleSetting == null) {
        break missingId;
      }

      id = R.id.imageViewGraphicsNextSetting;
      AppCompatImageView imageViewGraphicsNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGraphicsNextSetting == null) {
        break missingId;
      }

      id = R.id.imageViewGraphicsSetting;
      AppCompatImageView imageViewGraphicsSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGraphicsSetting == null) {
        break missingId;
      }

      id = R.id.imageViewHeightNextSetting;
      AppCompatImageView imageViewHeightNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeightNextSetting == null) {
        break missingId;
      }

      id = R.id.imageViewHeightSetting;
      AppCompatImageView imageViewHeightSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeightSetting == null) {
        break missingId;
      }

      id = R.id.imageViewPasswordNextSetting;
      AppCompatImageView imageViewPasswordNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPasswordNextSetting == null) {
        break missingId;
      }

      id = R.id.imageViewPasswordRemindersSetting;
      AppCompatImageView imageViewPasswordRemindersSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPasswordRemindersSetting == null) {
        break missingId;
      }

      id = R.id.imageViewPasswordSetting;
      AppCompatImageView imageViewPasswordSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPasswordSetting == null) {
        break missingId;
      }

      id = R.id.imageViewPregnancyNextSetting;
      AppCompatImageView imageViewPregnancyNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPregnancyNextSetting == null) {
        break missingId;
      }

      id = R.id.imageViewPregnancySetting;
      AppCompatImageView imageViewPregnancySetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPregnancySetting == null) {
        break missingId;
      }

      id = R.id.imageViewRemindersSetting;
      AppCompatImageView imageViewRemindersSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemindersSetting == null) {
        break missingId;
      }

      id = R.id.imageViewWeightNextSetting;
      AppCompatImageView imageViewWeightNextSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeightNextSetting == null) {
        break missingId;
      }

      id = R.id.imageViewWeightSetting;
      AppCompatImageView imageViewWeightSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeightSetting == null) {
        break missingId;
      }

      // Even the scrolling container is looked up by ID under the root, so the root is not itself
      // the scroll view.
      id = R.id.scrollViewSetting;
      ScrollView scrollViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSetting == null) {
        break missingId;
      }

      // The two switches are checked back to back; missing the first stops the search before the
      // second is looked up.
      id = R.id.switchPasswordSetting;
      SwitchCompat switchPasswordSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchPasswordSetting == null) {
        break missingId;
      }

      id = R.id.switchPregnancySetting;
      SwitchCompat switchPregnancySetting = ViewBindings.findChildViewById(rootView, id);
      if (switchPregnancySetting == null) {
        break missingId;
      }

      // Text view checks start here and run through `textViewWeightValueSetting`, still one
      // `break` per view.
      id = R.id.textViewCycleSetting;
      AppCompatTextView textViewCycleSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewCycleSetting == null) {
        break missingId;
      }

      id = R.id.textViewGraphicsSetting;
      AppCompatTextView textViewGraphicsSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphicsSetting == null) {
        break missingId;
      }

      id = R.id.textViewHeightSetting;
      AppCompatTextView textViewHeightSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightSetting == null) {
        break missingId;
      }

      id = R.id.textViewHeightValueSetting;
      AppCompatTextView textViewHeightValueSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightValueSetting == null) {
        break missingId;
      }

      id = R.id.textViewPasswordSetting;
      AppCompatTextView textViewPasswordSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordSetting == null) {
        break missingId;
      }

      id = R.id.textViewPregnancySetting;
      AppCompatTextView textViewPregnancySetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewPregnancySetting == null) {
        break missingId;
      }

      id = R.id.textViewRemindersSetting;
      AppCompatTextView textViewRemindersSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemindersSetting == null) {
        break missingId;
      }

      id = R.id.textViewTitleSetting;
      AppCompatTextView textViewTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSetting == null) {
        break missingId;
      }

      id = R.id.textViewWeightSetting;
      AppCompatTextView textViewWeightSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightSetting == null) {
        break missingId;
      }

      id = R.id.textViewWeightValueSetting;
      AppCompatTextView textViewWeightValueSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightValueSetting == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all 36 children were found.
      id = R.id.viewTopSetting;
      View viewTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSetting == null) {
        break missingId;
      }

      // The unchecked cast of the root happens only here, after every child lookup has succeeded.
      return new FragmentSettingBinding((ConstraintLayout) rootView,
          constraintLayoutCycleSetting, constraintLayoutGraphicsSetting,
          constraintLayoutHeightSetting, constraintLayoutPasswordSetting,
          constraintLayoutPregnancySetting, constraintLayoutRemindersSetting,
          constraintLayoutWeightSetting, imageViewBgSetting, imageViewCycleNextSetting,
          imageViewCycleSetting, imageViewGraphicsNextSetting, imageViewGraphicsSetting,
          imageViewHeightNextSetting, imageViewHeightSetting, imageViewPasswordNextSetting,
          imageViewPasswordRemindersSetting, imageViewPasswordSetting, imageViewPregnancyNextSetting,
          imageViewPregnancySetting, imageViewRemindersSetting, imageViewWeightNextSetting,
          imageViewWeightSetting, scrollViewSetting, switchPasswordSetting, switchPregnancySetting,
          textViewCycleSetting, textViewGraphicsSetting, textViewHeightSetting,
          textViewHeightValueSetting, textViewPasswordSetting, textViewPregnancySetting,
          textViewRemindersSetting, textViewTitleSetting, textViewWeightSetting,
          textViewWeightValueSetting, viewTopSetting);
    }
    // Reached only through a `break`. `getResourceName` turns the last-tried ID into a name of the
    // form `package:type/entry` for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as `NullPointerException` whose message names the resource, e.g. one ending in
    // `id/imageViewBgSetting` for the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
