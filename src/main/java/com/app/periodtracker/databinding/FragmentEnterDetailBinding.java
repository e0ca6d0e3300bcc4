/*
 * Holds typed references to the enter-detail layout, whose root is a ScrollView containing three
 * text input fields and a title. Callers inflate through either inflate overload or hand an
 * existing view to bind, which finds each child by id and returns a holder or throws naming the
 * first id it could not find.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEnterDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The first-name field is a TextInputEditText while the last-name and user-name fields are
   * AppCompatEditText, so code reading these fields must use the matching type for each.
   */
  @NonNull
  public final TextInputEditText edittextFirstNameEnterDetail;

  @NonNull
  public final AppCompatEditText edittextLastNameEnterDetail;

  @NonNull
  public final AppCompatEditText edittextUserNameEnterDetail;

  @NonNull
  public final AppCompatTextView textViewTitleEnterDetail;

  private FragmentEnterDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText edittextFirstNameEnterDetail,
      @NonNull AppCompatEditText edittextLastNameEnterDetail,
      @NonNull AppCompatEditText edittextUserNameEnterDetail,
      @NonNull AppCompatTextView textViewTitleEnterDetail) {
    this.rootView = rootView;
    this.edittextFirstNameEnterDetail = edittextFirstNameEnterDetail;
    this.edittextLastNameEnterDetail = edittextLastNameEnterDetail;
    this.edittextUserNameEnterDetail = edittextUserNameEnterDetail;
    this.textViewTitleEnterDetail = textViewTitleEnterDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView itself, which the cast in
    // bind requires; attachment, when asked for, follows through addView.
    View root = inflater.inflate(R.layout.fragment_enter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to it; for example, if the user-name field is
    // absent but both name fields exist, the first two lookups succeed and the message names
    // edittextUserNameEnterDetail.
    missingId: {
      id = R.id.edittextFirstNameEnterDetail;
      TextInputEditText edittextFirstNameEnterDetail = ViewBindings.findChildViewById(rootView, id);
      if (edittextFirstNameEnterDetail == null) {
        break missingId;
      }

      id = R.id.edittextLastNameEnterDetail;
      AppCompatEditText edittextLastNameEnterDetail = ViewBindings.findChildViewById(rootView, id);
      if (edittextLastNameEnterDetail == null) {
        break missingId;
      }

      id = R.id.edittextUserNameEnterDetail;
      AppCompatEditText edittextUserNameEnterDetail = ViewBindings.findChildViewById(rootView, id);
      if (edittextUserNameEnterDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitleEnterDetail;
      AppCompatTextView textViewTitleEnterDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEnterDetail == null) {
        break missingId;
      }

      return new FragmentEnterDetailBinding((ScrollView) rootView, edittextFirstNameEnterDetail,
          edittextLastNameEnterDetail, edittextUserNameEnterDetail, textViewTitleEnterDetail);
    }
    // Only a failed lookup reaches here, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
