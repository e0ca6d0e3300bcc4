/*
 * Gives typed, non-null handles on the views of the home screen layout, so callers read them as
 * fields instead of searching by id. inflate builds the view tree from R.layout.fragment_home,
 * adds it to a parent only if asked, and hands the root to bind. bind searches under that root for
 * each of thirty-two ids and passes what it finds to the private constructor, which only stores
 * them. If any id is absent, bind stops at that id and throws a NullPointerException naming it, so
 * a binding either has every field set or is never created. Callers may also call bind directly on
 * a root that is already inflated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.periodtracker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, because the constructor is private, so a holder of a binding can
 * use every public field without a null check.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCalendarHome;

  @NonNull
  public final ConstraintLayout constraintLayoutCycleDate;

  @NonNull
  public final ConstraintLayout constraintLayoutEditMonthlies;

  @NonNull
  public final ConstraintLayout constraintLayoutPeriodDataHome;

  @NonNull
  public final ConstraintLayout constraintLayoutPregnancyDataHome;

  @NonNull
  public final ConstraintLayout constraintLayoutWelcomeHome;

  @NonNull
  public final AppCompatImageView imageViewBgHome;

  @NonNull
  public final AppCompatImageView imageViewButtonEditMonthlies;

  @NonNull
  public final AppCompatImageView imageViewCycleDate;

  @NonNull
  public final AppCompatImageView imageViewEditMonthlies;

  @NonNull
  public final AppCompatImageView imageViewPredictionHome;

  /**
   * Typed as the Material ShapeableImageView rather than AppCompatImageView, so the view carrying
   * this id must be that class or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewPregnancyHome;

  @NonNull
  public final AppCompatImageView imageViewPregnancyInfoHome;

  @NonNull
  public final AppCompatImageView imageViewPregnancySettingHome;

  @NonNull
  public final LottieAnimationView lottieAnimationHome;

  @NonNull
  public final LottieAnimationView lottieAnimationHome2;

  /**
   * Only the view is held here; a RecyclerView shows no rows until an adapter and a layout manager
   * have been set on it.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeLog;

  /**
   * Found by searching below the root, so it is a different view from rootView, which is the
   * ConstraintLayout at the top.
   */
  @NonNull
  public final ScrollView scrollViewHome;

  @NonNull
  public final AppCompatTextView textViewCycleDate;

  @NonNull
  public final AppCompatTextView textViewCycleDays;

  @NonNull
  public final AppCompatTextView textViewDatePregnancyHome;

  @NonNull
  public final AppCompatTextView textViewEditMonthlies;

  @NonNull
  public final AppCompatTextView textViewInfo1Home;

  @NonNull
  public final AppCompatTextView textViewInfo2Home;

  @NonNull
  public final AppCompatTextView textViewNextPeriod;

  @NonNull
  public final AppCompatTextView textViewPredictionValue1Home;

  @NonNull
  public final AppCompatTextView textViewPredictionValue2Home;

  @NonNull
  public final AppCompatTextView textViewSubTitleEditMonthlies;

  @NonNull
  public final AppCompatTextView textViewTitleHome;

  @NonNull
  public final AppCompatTextView textViewWelcomeHome;

  @NonNull
  public final AppCompatTextView textViewWelcomeNameHome;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View viewTopHome;

  /**
   * Runs no checks of its own and relies on bind having rejected every null before calling it.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCalendarHome,
      @NonNull ConstraintLayout constraintLayoutCycleDate,
      @NonNull ConstraintLayout constraintLayoutEditMonthlies,
      @NonNull ConstraintLayout constraintLayoutPeriodDataHome,
      @NonNull ConstraintLayout constraintLayoutPregnancyDataHome,
      @NonNull ConstraintLayout constraintLayoutWelcomeHome,
      @NonNull AppCompatImageView imageViewBgHome,
      @NonNull AppCompatImageView imageViewButtonEditMonthlies,
      @NonNull AppCompatImageView imageViewCycleDate,
      @NonNull AppCompatImageView imageViewEditMonthlies,
      @NonNull AppCompatImageView imageViewPredictionHome,
      @NonNull ShapeableImageView imageViewPregnancyHome,
      @NonNull AppCompatImageView imageViewPregnancyInfoHome,
      @NonNull AppCompatImageView imageViewPregnancySettingHome,
      @NonNull LottieAnimationView lottieAnimationHome,
      @NonNull LottieAnimationView lottieAnimationHome2, @NonNull RecyclerView recyclerViewHomeLog,
      @NonNull ScrollView scrollViewHome, @NonNull AppCompatTextView textViewCycleDate,
      @NonNull AppCompatTextView textViewCycleDays,
      @NonNull AppCompatTextView textViewDatePregnancyHome,
      @NonNull AppCompatTextView textViewEditMonthlies,
      @NonNull AppCompatTextView textViewInfo1Home, @NonNull AppCompatTextView textViewInfo2Home,
      @NonNull AppCompatTextView textViewNextPeriod,
      @NonNull AppCompatTextView textViewPredictionValue1Home,
      @NonNull AppCompatTextView textViewPredictionValue2Home,
      @NonNull AppCompatTextView textViewSubTitleEditMonthlies,
      @NonNull AppCompatTextView textViewTitleHome, @NonNull AppCompatTextView textViewWelcomeHome,
      @NonNull AppCompatTextView textViewWelcomeNameHome, @NonNull View viewTopHome) {
    // Fields are assigned in parameter order; many of the thirty-three parameters share a type, so
    // two swapped arguments in the call from bind would still compile and would bind the wrong
    // views.
    this.rootView = rootView;
    this.buttonCalendarHome = buttonCalendarHome;
    this.constraintLayoutCycleDate = constraintLayoutCycleDate;
    this.constraintLayoutEditMonthlies = constraintLayoutEditMonthlies;
    this.constraintLayoutPeriodDataHome = constraintLayoutPeriodDataHome;
    this.constraintLayoutPregnancyDataHome = constraintLayoutPregnancyDataHome;
    this.constraintLayoutWelcomeHome = constraintLayoutWelcomeHome;
    this.imageViewBgHome = imageViewBgHome;
    this.imageViewButtonEditMonthlies = imageViewButtonEditMonthlies;
    this.imageViewCycleDate = imageViewCycleDate;
    this.imageViewEditMonthlies = imageViewEditMonthlies;
    this.imageViewPredictionHome = imageViewPredictionHome;
    this.imageViewPregnancyHome = imageViewPregnancyHome;
    this.imageViewPregnancyInfoHome = imageViewPregnancyInfoHome;
    this.imageViewPregnancySettingHome = imageViewPregnancySettingHome;
    this.lottieAnimationHome = lottieAnimationHome;
    this.lottieAnimationHome2 = lottieAnimationHome2;
    this.recyclerViewHomeLog = recyclerViewHomeLog;
    this.scrollViewHome = scrollViewHome;
    this.textViewCycleDate = textViewCycleDate;
    this.textViewCycleDays = textViewCycleDays;
    this.textViewDatePregnancyHome = textViewDatePregnancyHome;
    this.textViewEditMonthlies = textViewEditMonthlies;
    this.textViewInfo1Home = textViewInfo1Home;
    this.textViewInfo2Home = textViewInfo2Home;
    this.textViewNextPeriod = textViewNextPeriod;
    this.textViewPredictionValue1Home = textViewPredictionValue1Home;
    this.textViewPredictionValue2Home = textViewPredictionValue2Home;
    this.textViewSubTitleEditMonthlies = textViewSubTitleEditMonthlies;
    this.textViewTitleHome = textViewTitleHome;
    this.textViewWelcomeHome = textViewWelcomeHome;
    this.textViewWelcomeNameHome = textViewWelcomeNameHome;
    this.viewTopHome = viewTopHome;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the top element of
   * the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * width and height attributes are not turned into layout params until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it;
   * with a parent and attachToParent false, the parent only supplies layout params and the caller
   * decides where the root goes.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing view, the root has already been
      // added to parent.
      parent.addView(root);
    }
    // From here the path is the same as calling bind on a view that was inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every required id below it. Each findChildViewById
   * result is assigned to a typed local, so a view that has the right id but the wrong class fails
   * at that assignment with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each break jumps straight past the return to the error code after the block,
    // and id still holds the id that was just searched for.
    missingId: {
      id = R.id.buttonCalendarHome;
      MaterialButton buttonCalendarHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendarHome == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCycleDate;
      // findChildViewById searches the root's children and their descendants, so these
      // ConstraintLayout lookups never match the root itself.
      ConstraintLayout constraintLayoutCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCycleDate == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEditMonthlies;
      ConstraintLayout constraintLayoutEditMonthlies = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditMonthlies == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPeriodDataHome;
      ConstraintLayout constraintLayoutPeriodDataHome = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPeriodDataHome == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPregnancyDataHome;
      ConstraintLayout constraintLayoutPregnancyDataHome = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPregnancyDataHome == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWelcomeHome;
      ConstraintLayout constraintLayoutWelcomeHome = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWelcomeHome == null) {
        break missingId;
      }

      id = R.id.imageViewBgHome;
      AppCompatImageView imageViewBgHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBgHome == null) {
        break missingId;
      }

      id = R.id.imageViewButtonEditMonthlies;
      AppCompatImageView imageViewButtonEditMonthlies = ViewBindings.findChildViewById(rootView, id);
      if (imageViewButtonEditMonthlies == null) {
        break missingId;
      }

      id = R.id.imageViewCycleDate;
      AppCompatImageView imageViewCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCycleDate == null) {
        break missingId;
      }

      id = R.id.imageViewEditMonthlies;
      AppCompatImageView imageViewEditMonthlies = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditMonthlies == null) {
        break missingId;
      }

      id = R.id.imageViewPredictionHome;
      AppCompatImageView imageViewPredictionHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPredictionHome == null) {
        break missingId;
      }

      id = R.id.imageViewPregnancyHome;
      ShapeableImageView imageViewPregnancyHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPregnancyHome == null) {
        break missingId;
      }

      id = R.id.imageViewPregnancyInfoHome;
      AppCompatImageView imageViewPregnancyInfoHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPregnancyInfoHome == null) {
        break missingId;
      }

      id = R.id.imageViewPregnancySettingHome;
      AppCompatImageView imageViewPregnancySettingHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPregnancySettingHome == null) {
        break missingId;
      }

      id = R.id.lottieAnimationHome;
      LottieAnimationView lottieAnimationHome = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationHome == null) {
        break missingId;
      }

      id = R.id.lottieAnimationHome2;
      LottieAnimationView lottieAnimationHome2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationHome2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewHomeLog;
      RecyclerView recyclerViewHomeLog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHomeLog == null) {
        break missingId;
      }

      id = R.id.scrollViewHome;
      ScrollView scrollViewHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHome == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap; if both textViewCycleDate and
      // textViewTitleHome were absent, only textViewCycleDate would be reported, so supplying one
      // missing view can reveal the next.
      id = R.id.textViewCycleDate;
      AppCompatTextView textViewCycleDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCycleDate == null) {
        break missingId;
      }

      id = R.id.textViewCycleDays;
      AppCompatTextView textViewCycleDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewCycleDays == null) {
        break missingId;
      }

      id = R.id.textViewDatePregnancyHome;
      AppCompatTextView textViewDatePregnancyHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewDatePregnancyHome == null) {
        break missingId;
      }

      id = R.id.textViewEditMonthlies;
      AppCompatTextView textViewEditMonthlies = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditMonthlies == null) {
        break missingId;
      }

      id = R.id.textViewInfo1Home;
      AppCompatTextView textViewInfo1Home = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo1Home == null) {
        break missingId;
      }

      id = R.id.textViewInfo2Home;
      AppCompatTextView textViewInfo2Home = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo2Home == null) {
        break missingId;
      }

      id = R.id.textViewNextPeriod;
      AppCompatTextView textViewNextPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextPeriod == null) {
        break missingId;
      }

      id = R.id.textViewPredictionValue1Home;
      AppCompatTextView textViewPredictionValue1Home = ViewBindings.findChildViewById(rootView, id);
      if (textViewPredictionValue1Home == null) {
        break missingId;
      }

      id = R.id.textViewPredictionValue2Home;
      AppCompatTextView textViewPredictionValue2Home = ViewBindings.findChildViewById(rootView, id);
      if (textViewPredictionValue2Home == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleEditMonthlies;
      AppCompatTextView textViewSubTitleEditMonthlies = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleEditMonthlies == null) {
        break missingId;
      }

      id = R.id.textViewTitleHome;
      AppCompatTextView textViewTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHome == null) {
        break missingId;
      }

      id = R.id.textViewWelcomeHome;
      AppCompatTextView textViewWelcomeHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeHome == null) {
        break missingId;
      }

      id = R.id.textViewWelcomeNameHome;
      AppCompatTextView textViewWelcomeNameHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeNameHome == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-two views were found.
      id = R.id.viewTopHome;
      View viewTopHome = ViewBindings.findChildViewById(rootView, id);
      if (viewTopHome == null) {
        break missingId;
      }

      // Only reached when no check above broke out, so every argument is non-null; the cast of
      // rootView runs only now and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, buttonCalendarHome,
          constraintLayoutCycleDate, constraintLayoutEditMonthlies, constraintLayoutPeriodDataHome,
          constraintLayoutPregnancyDataHome, constraintLayoutWelcomeHome, imageViewBgHome,
          imageViewButtonEditMonthlies, imageViewCycleDate, imageViewEditMonthlies,
          imageViewPredictionHome, imageViewPregnancyHome, imageViewPregnancyInfoHome,
          imageViewPregnancySettingHome, lottieAnimationHome, lottieAnimationHome2,
          recyclerViewHomeLog, scrollViewHome, textViewCycleDate, textViewCycleDays,
          textViewDatePregnancyHome, textViewEditMonthlies, textViewInfo1Home, textViewInfo2Home,
          textViewNextPeriod, textViewPredictionValue1Home, textViewPredictionValue2Home,
          textViewSubTitleEditMonthlies, textViewTitleHome, textViewWelcomeHome,
          textViewWelcomeNameHome, viewTopHome);
    }
    // getResourceName returns the id's full name in package:type/entry form, so the message names
    // the exact view; for an id it cannot resolve it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
