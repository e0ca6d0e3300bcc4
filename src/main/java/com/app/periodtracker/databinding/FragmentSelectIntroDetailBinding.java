/*
 * Inflates the fragment_select_intro_detail layout, whose root is a ScrollView, and binds one
 * NumberPicker and two text views under it. inflate leads to bind, which looks up the three IDs
 * and is the only caller of the private constructor, so every instance holds all three views.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;

public final class FragmentSelectIntroDetailBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind casts the given root to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NumberPicker numberPickerSelectIntroDetail;

  @NonNull
  public final AppCompatTextView textViewLabelIntroDetail;

  @NonNull
  public final AppCompatTextView textViewTitleSelectIntroDetail;

  private FragmentSelectIntroDetailBinding(@NonNull ScrollView rootView,
      @NonNull NumberPicker numberPickerSelectIntroDetail,
      @NonNull AppCompatTextView textViewLabelIntroDetail,
      @NonNull AppCompatTextView textViewTitleSelectIntroDetail) {
    this.rootView = rootView;
    this.numberPickerSelectIntroDetail = numberPickerSelectIntroDetail;
    this.textViewLabelIntroDetail = textViewLabelIntroDetail;
    this.textViewTitleSelectIntroDetail = textViewTitleSelectIntroDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectIntroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectIntroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself only when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_select_intro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectIntroDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A layout missing both the picker and a text view reports numberPickerSelectIntroDetail,
      // because it is first in order.
      id = R.id.numberPickerSelectIntroDetail;
      NumberPicker numberPickerSelectIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSelectIntroDetail == null) {
        break missingId;
      }

      id = R.id.textViewLabelIntroDetail;
      AppCompatTextView textViewLabelIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelIntroDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitleSelectIntroDetail;
      AppCompatTextView textViewTitleSelectIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSelectIntroDetail == null) {
        break missingId;
      }

      // A root that is not a ScrollView passes the lookups but fails this cast with
      // ClassCastException.
      return new FragmentSelectIntroDetailBinding((ScrollView) rootView,
          numberPickerSelectIntroDetail, textViewLabelIntroDetail, textViewTitleSelectIntroDetail);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
