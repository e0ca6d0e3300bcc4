/*
 * Binds the preference-choice layout, whose root is a ScrollView, to typed fields. The inflate
 * overloads build the tree from R.layout.fragment_choose_preference and hand it to bind, which
 * resolves sixteen required descendants by id: three each of card, constraint-layout, image and
 * plain views, plus four text views. The binding is constructed only if all of them are found.
 * Callers read the public final fields directly, and getRoot returns the ScrollView for the caller
 * to attach. The references are fixed at construction and never refreshed.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class FragmentChoosePreferenceBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the inflated root to that class. If the layout's root
   * changes type, this field, the constructor, getRoot and the cast must change together.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewTrackPeriods;

  @NonNull
  public final CardView cardViewTrackPregnancy;

  @NonNull
  public final CardView cardViewTryToConceive;

  @NonNull
  public final ConstraintLayout constraintLayoutTrackPeriods;

  @NonNull
  public final ConstraintLayout constraintLayoutTrackPregnancy;

  @NonNull
  public final ConstraintLayout constraintLayoutTryToConceive;

  @NonNull
  public final AppCompatImageView imageViewTrackPeriods;

  @NonNull
  public final AppCompatImageView imageViewTrackPregnancy;

  @NonNull
  public final AppCompatImageView imageViewTryToConceive;

  @NonNull
  public final AppCompatTextView textViewTitleChoosePreference;

  @NonNull
  public final AppCompatTextView textViewTrackPeriods;

  @NonNull
  public final AppCompatTextView textViewTrackPregnancy;

  @NonNull
  public final AppCompatTextView textViewTryToConceive;

  /**
   * These three are plain Views, so their lookups accept any view class that carries the matching
   * id.
   */
  @NonNull
  public final View viewSelectTrackPeriods;

  @NonNull
  public final View viewSelectTrackPregnancy;

  @NonNull
  public final View viewTryToConceive;

  private FragmentChoosePreferenceBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewTrackPeriods, @NonNull CardView cardViewTrackPregnancy,
      @NonNull CardView cardViewTryToConceive,
      @NonNull ConstraintLayout constraintLayoutTrackPeriods,
      @NonNull ConstraintLayout constraintLayoutTrackPregnancy,
      @NonNull ConstraintLayout constraintLayoutTryToConceive,
      @NonNull AppCompatImageView imageViewTrackPeriods,
      @NonNull AppCompatImageView imageViewTrackPregnancy,
      @NonNull AppCompatImageView imageViewTryToConceive,
      @NonNull AppCompatTextView textViewTitleChoosePreference,
      @NonNull AppCompatTextView textViewTrackPeriods,
      @NonNull AppCompatTextView textViewTrackPregnancy,
      @NonNull AppCompatTextView textViewTryToConceive, @NonNull View viewSelectTrackPeriods,
      @NonNull View viewSelectTrackPregnancy, @NonNull View viewTryToConceive) {
    this.rootView = rootView;
    this.cardViewTrackPeriods = cardViewTrackPeriods;
    this.cardViewTrackPregnancy = cardViewTrackPregnancy;
    this.cardViewTryToConceive = cardViewTryToConceive;
    this.constraintLayoutTrackPeriods = constraintLayoutTrackPeriods;
    this.constraintLayoutTrackPregnancy = constraintLayoutTrackPregnancy;
    this.constraintLayoutTryToConceive = constraintLayoutTryToConceive;
    this.imageViewTrackPeriods = imageViewTrackPeriods;
    this.imageViewTrackPregnancy = imageViewTrackPregnancy;
    this.imageViewTryToConceive = imageViewTryToConceive;
    this.textViewTitleChoosePreference = textViewTitleChoosePreference;
    this.textViewTrackPeriods = textViewTrackPeriods;
    this.textViewTrackPregnancy = textViewTrackPregnancy;
    this.textViewTryToConceive = textViewTryToConceive;
    this.viewSelectTrackPeriods = viewSelectTrackPeriods;
    this.viewSelectTrackPregnancy = viewSelectTrackPregnancy;
    this.viewTryToConceive = viewTryToConceive;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of parent, so the parent only informs the root's layout
    // params. The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePreferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in alphabetical order of id name and exit the labeled block at the first view not
    // found, with id still holding that view's id. For example, with all three cards present but
    // constraintLayoutTrackPeriods absent, the fourth lookup breaks out and the other twelve are
    // skipped. The exception then names constraintLayoutTrackPeriods.
    missingId: {
      // A ScrollView can hold only one direct child, so at most one of the sixteen views here is
      // that child. The rest are found because the lookup searches further down the tree.
      id = R.id.cardViewTrackPeriods;
      // The result is converted to the declared type at this assignment. A view with this id but
      // another class raises ClassCastException rather than being treated as missing.
      CardView cardViewTrackPeriods = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTrackPeriods == null) {
        break missingId;
      }

      id = R.id.cardViewTrackPregnancy;
      CardView cardViewTrackPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTrackPregnancy == null) {
        break missingId;
      }

      id = R.id.cardViewTryToConceive;
      CardView cardViewTryToConceive = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTryToConceive == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTrackPeriods;
      ConstraintLayout constraintLayoutTrackPeriods = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTrackPeriods == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTrackPregnancy;
      ConstraintLayout constraintLayoutTrackPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTrackPregnancy == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTryToConceive;
      ConstraintLayout constraintLayoutTryToConceive = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTryToConceive == null) {
        break missingId;
      }

      id = R.id.imageViewTrackPeriods;
      AppCompatImageView imageViewTrackPeriods = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrackPeriods == null) {
        break missingId;
      }

      id = R.id.imageViewTrackPregnancy;
      AppCompatImageView imageViewTrackPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTrackPregnancy == null) {
        break missingId;
      }

      id = R.id.imageViewTryToConceive;
      AppCompatImageView imageViewTryToConceive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTryToConceive == null) {
        break missingId;
      }

      id = R.id.textViewTitleChoosePreference;
      AppCompatTextView textViewTitleChoosePreference = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChoosePreference == null) {
        break missingId;
      }

      id = R.id.textViewTrackPeriods;
      AppCompatTextView textViewTrackPeriods = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackPeriods == null) {
        break missingId;
      }

      id = R.id.textViewTrackPregnancy;
      AppCompatTextView textViewTrackPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrackPregnancy == null) {
        break missingId;
      }

      id = R.id.textViewTryToConceive;
      AppCompatTextView textViewTryToConceive = ViewBindings.findChildViewById(rootView, id);
      if (textViewTryToConceive == null) {
        break missingId;
      }

      id = R.id.viewSelectTrackPeriods;
      View viewSelectTrackPeriods = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTrackPeriods == null) {
        break missingId;
      }

      id = R.id.viewSelectTrackPregnancy;
      View viewSelectTrackPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTrackPregnancy == null) {
        break missingId;
      }

      id = R.id.viewTryToConceive;
      View viewTryToConceive = ViewBindings.findChildViewById(rootView, id);
      if (viewTryToConceive == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new FragmentChoosePreferenceBinding((ScrollView) rootView, cardViewTrackPeriods,
          cardViewTrackPregnancy, cardViewTryToConceive, constraintLayoutTrackPeriods,
          constraintLayoutTrackPregnancy, constraintLayoutTryToConceive, imageViewTrackPeriods,
          imageViewTrackPregnancy, imageViewTryToConceive, textViewTitleChoosePreference,
          textViewTrackPeriods, textViewTrackPregnancy, textViewTryToConceive,
          viewSelectTrackPeriods, viewSelectTrackPregnancy, viewTryToConceive);
    }
    // If getResourceName cannot resolve id, it throws Resources.NotFoundException instead of the
    // NullPointerException below. Otherwise the message carries the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
