/*
 * Turns the dialog_heart_rate layout into a holder of ten typed views below a ConstraintLayout
 * root: two LottieAnimationViews, an AppCompatImageView, a ProgressBar, a SurfaceView, three
 * AppCompatTextViews, a plain View and the app's own SiriWaveView. Either inflate overload builds
 * the tree and passes it to bind. bind resolves each id in field order and builds the binding only
 * if all ten exist. On the first missing id it throws a NullPointerException naming that id's
 * resource, which stops the caller before any field could be read as null.
 */
package com.app.periodtracker.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.periodtracker.R;
import com.app.periodtracker.util.SiriWaveView;

public final class DialogHeartRateBinding implements ViewBinding {
  /**
   * Private and final. getRoot is the only access to it, and it returns the same ConstraintLayout
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationPulse;

  @NonNull
  public final AppCompatImageView imageViewCloseHeartRate;

  @NonNull
  public final LottieAnimationView lottieHeartAnimation;

  @NonNull
  public final ProgressBar progressBarHeart;

  /**
   * SiriWaveView is a class from this app. The binding only holds the reference.
   */
  @NonNull
  public final SiriWaveView siriWaveView;

  /**
   * Stored as the platform SurfaceView. The binding does not touch its surface or holder.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final AppCompatTextView textViewInfoHeartRate;

  @NonNull
  public final AppCompatTextView textViewStart;

  @NonNull
  public final AppCompatTextView textViewTitleHeartRate;

  @NonNull
  public final View viewCircleHeartRate;

  /**
   * Stores the ten views as found. Callers reach it only through bind, so every argument has
   * already passed a null check.
   */
  private DialogHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationPulse,
      @NonNull AppCompatImageView imageViewCloseHeartRate,
      @NonNull LottieAnimationView lottieHeartAnimation, @NonNull ProgressBar progressBarHeart,
      @NonNull SiriWaveView siriWaveView, @NonNull SurfaceView surfaceView,
      @NonNull AppCompatTextView textViewInfoHeartRate, @NonNull AppCompatTextView textViewStart,
      @NonNull AppCompatTextView textViewTitleHeartRate, @NonNull View viewCircleHeartRate) {
    this.rootView = rootView;
    this.animationPulse = animationPulse;
    this.imageViewCloseHeartRate = imageViewCloseHeartRate;
    this.lottieHeartAnimation = lottieHeartAnimation;
    this.progressBarHeart = progressBarHeart;
    this.siriWaveView = siriWaveView;
    this.surfaceView = surfaceView;
    this.textViewInfoHeartRate = textViewInfoHeartRate;
    this.textViewStart = textViewStart;
    this.textViewTitleHeartRate = textViewTitleHeartRate;
    this.viewCircleHeartRate = viewCircleHeartRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only for layout params, and attaching happens afterwards
   * through addView, so the binding wraps the layout root. A null parent with attachToParent true
   * throws NullPointerException.
   */
  @NonNull
  public static DialogHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.animationPulse;
      LottieAnimationView animationPulse = ViewBindings.findChildViewById(rootView, id);
      if (animationPulse == null) {
        break missingId;
      }

      id = R.id.imageViewCloseHeartRate;
      AppCompatImageView imageViewCloseHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseHeartRate == null) {
        break missingId;
      }

      id = R.id.lottieHeartAnimation;
      LottieAnimationView lottieHeartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeartAnimation == null) {
        break missingId;
      }

      // A view that exists under this id but has another class makes the assignment throw
      // ClassCastException instead of taking the null path.
      id = R.id.progressBarHeart;
      ProgressBar progressBarHeart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeart == null) {
        break missingId;
      }

      id = R.id.siriWaveView;
      SiriWaveView siriWaveView = ViewBindings.findChildViewById(rootView, id);
      if (siriWaveView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textViewInfoHeartRate;
      AppCompatTextView textViewInfoHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoHeartRate == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      AppCompatTextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.textViewTitleHeartRate;
      AppCompatTextView textViewTitleHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHeartRate == null) {
        break missingId;
      }

      id = R.id.viewCircleHeartRate;
      View viewCircleHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleHeartRate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast of rootView to ConstraintLayout throws
      // if the layout's top element is another class.
      return new DialogHeartRateBinding((ConstraintLayout) rootView, animationPulse,
          imageViewCloseHeartRate, lottieHeartAnimation, progressBarHeart, siriWaveView, surfaceView,
          textViewInfoHeartRate, textViewStart, textViewTitleHeartRate, viewCircleHeartRate);
    }
    // If, say, surfaceView were missing, five lookups would succeed and the sixth would break with
    // id set to R.id.surfaceView, whose resource name is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
