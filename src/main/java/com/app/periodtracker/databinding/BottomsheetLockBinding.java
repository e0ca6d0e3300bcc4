/*
 * Holds direct references to the seventeen views of the lock bottom sheet: ten MaterialButtons
 * numbered 0 through 9, three text views, and four plain views numbered 1 through 4. inflate
 * builds the tree from R.layout.bottomsheet_lock and passes it to bind. bind resolves the buttons
 * first, then the cancel, delete and title text views, then the four views. It throws a
 * NullPointerException naming the first id it cannot find. The private constructor runs only after
 * all seventeen lookups succeed, so no field of a returned instance is null.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.periodtracker.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetLockBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten button fields differ only in their ids. Each is looked up on its own, in ascending
   * digit order.
   */
  @NonNull
  public final MaterialButton buttonLock0;

  @NonNull
  public final MaterialButton buttonLock1;

  @NonNull
  public final MaterialButton buttonLock2;

  @NonNull
  public final MaterialButton buttonLock3;

  @NonNull
  public final MaterialButton buttonLock4;

  @NonNull
  public final MaterialButton buttonLock5;

  @NonNull
  public final MaterialButton buttonLock6;

  @NonNull
  public final MaterialButton buttonLock7;

  @NonNull
  public final MaterialButton buttonLock8;

  @NonNull
  public final MaterialButton buttonLock9;

  @NonNull
  public final AppCompatTextView textViewCancelLock;

  @NonNull
  public final AppCompatTextView textViewDeleteLock;

  @NonNull
  public final AppCompatTextView textViewTitleLock;

  /**
   * The four viewLock fields are typed as plain View, so any widget carrying these ids satisfies
   * the lookup. The button and text fields instead require their exact widget types.
   */
  @NonNull
  public final View viewLock1;

  @NonNull
  public final View viewLock2;

  @NonNull
  public final View viewLock3;

  @NonNull
  public final View viewLock4;

  /**
   * Private and reached only from bind, whose null checks guarantee every argument is non-null.
   */
  private BottomsheetLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLock0, @NonNull MaterialButton buttonLock1,
      @NonNull MaterialButton buttonLock2, @NonNull MaterialButton buttonLock3,
      @NonNull MaterialButton buttonLock4, @NonNull MaterialButton buttonLock5,
      @NonNull MaterialButton buttonLock6, @NonNull MaterialButton buttonLock7,
      @NonNull MaterialButton buttonLock8, @NonNull MaterialButton buttonLock9,
      @NonNull AppCompatTextView textViewCancelLock,
      @NonNull AppCompatTextView textViewDeleteLock,
      @NonNull AppCompatTextView textViewTitleLock, @NonNull View viewLock1,
      @NonNull View viewLock2, @NonNull View viewLock3, @NonNull View viewLock4) {
    this.rootView = rootView;
    this.buttonLock0 = buttonLock0;
    this.buttonLock1 = buttonLock1;
    this.buttonLock2 = buttonLock2;
    this.buttonLock3 = buttonLock3;
    this.buttonLock4 = buttonLock4;
    this.buttonLock5 = buttonLock5;
    this.buttonLock6 = buttonLock6;
    this.buttonLock7 = buttonLock7;
    this.buttonLock8 = buttonLock8;
    this.buttonLock9 = buttonLock9;
    this.textViewCancelLock = textViewCancelLock;
    this.textViewDeleteLock = textViewDeleteLock;
    this.textViewTitleLock = textViewTitleLock;
    this.viewLock1 = viewLock1;
    this.viewLock2 = viewLock2;
    this.viewLock3 = viewLock3;
    this.viewLock4 = viewLock4;
  }

  /**
   * Returns the stored root itself rather than a new view, so it is the same tree the fields point
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.bottomsheet_lock, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, and its exception reaches the caller of inflate as is.
    return bind(root);
  }

  @NonNull
  public static BottomsheetLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block with id holding the failing view's id. For
    // example, if buttonLock5 is missing, buttons 0 through 4 are found, id ends as
    // R.id.buttonLock5, and the exception names it even if later views are also absent.
    missingId: {
      id = R.id.buttonLock0;
      // If a view with this id exists but is not a MaterialButton, the assignment throws
      // ClassCastException rather than taking the break path.
      MaterialButton buttonLock0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock0 == null) {
        break missingId;
      }

      id = R.id.buttonLock1;
      MaterialButton buttonLock1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock1 == null) {
        break missingId;
      }

      id = R.id.buttonLock2;
      MaterialButton buttonLock2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock2 == null) {
        break missingId;
      }

      id = R.id.buttonLock3;
      MaterialButton buttonLock3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock3 == null) {
        break missingId;
      }

      id = R.id.buttonLock4;
      MaterialButton buttonLock4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock4 == null) {
        break missingId;
      }

      id = R.id.buttonLock5;
      MaterialButton buttonLock5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock5 == null) {
        break missingId;
      }

      id = R.id.buttonLock6;
      MaterialButton buttonLock6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock6 == null) {
        break missingId;
      }

      id = R.id.buttonLock7;
      MaterialButton buttonLock7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock7 == null) {
        break missingId;
      }

      id = R.id.buttonLock8;
      MaterialButton buttonLock8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock8 == null) {
        break missingId;
      }

      id = R.id.buttonLock9;
      MaterialButton buttonLock9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock9 == null) {
        break missingId;
      }

      id = R.id.textViewCancelLock;
      AppCompatTextView textViewCancelLock = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelLock == null) {
        break missingId;
      }

      id = R.id.textViewDeleteLock;
      AppCompatTextView textViewDeleteLock = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteLock == null) {
        break missingId;
      }

      id = R.id.textViewTitleLock;
      AppCompatTextView textViewTitleLock = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleLock == null) {
        break missingId;
      }

      id = R.id.viewLock1;
      // Only existence is checked here, since the target type is View.
      View viewLock1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLock1 == null) {
        break missingId;
      }

      id = R.id.viewLock2;
      View viewLock2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLock2 == null) {
        break missingId;
      }

      id = R.id.viewLock3;
      View viewLock3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLock3 == null) {
        break missingId;
      }

      id = R.id.viewLock4;
      View viewLock4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLock4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new BottomsheetLockBinding((ConstraintLayout) rootView, buttonLock0, buttonLock1,
          buttonLock2, buttonLock3, buttonLock4, buttonLock5, buttonLock6, buttonLock7, buttonLock8,
          buttonLock9, textViewCancelLock, textViewDeleteLock, textViewTitleLock, viewLock1,
          viewLock2, viewLock3, viewLock4);
    }
    // Turns the failing id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
