/*
 * Holds typed references to the views of the activity_unit_converter layout, with one final field
 * per required view ID. Both inflate overloads create the layout and hand the root to bind. bind
 * finds each ID under that root in a fixed order and throws on the first one it cannot find, so
 * any binding that exists has every field set.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

/**
 * Instances are immutable holders; all thirteen view fields and the root are fixed when the
 * private constructor runs.
 */
public final class ActivityUnitConverterBinding implements ViewBinding {
  /**
   * Not looked up by ID; bind obtains it by casting the view it receives, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final RelativeLayout btnLength;

  @NonNull
  public final RelativeLayout btnSpeed;

  @NonNull
  public final RelativeLayout btnWeight;

  @NonNull
  public final ImageView imgLength;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgWeight;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this, after confirming each view argument is non-null.
   */
  private ActivityUnitConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnBack, @NonNull RelativeLayout btnLength,
      @NonNull RelativeLayout btnSpeed, @NonNull RelativeLayout btnWeight,
      @NonNull ImageView imgLength, @NonNull ImageView imgSpeed, @NonNull ImageView imgWeight,
      @NonNull FrameLayout layoutAds, @NonNull RelativeLayout layoutTop,
      @NonNull FrameLayout nativeView, @NonNull TextView tvLength, @NonNull TextView tvSpeed,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLength = btnLength;
    this.btnSpeed = btnSpeed;
    this.btnWeight = btnWeight;
    this.imgLength = imgLength;
    this.imgSpeed = imgSpeed;
    this.imgWeight = imgWeight;
    this.layoutAds = layoutAds;
    this.layoutTop = layoutTop;
    this.nativeView = nativeView;
    this.tvLength = tvLength;
    this.tvSpeed = tvSpeed;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attachment, so the returned root has no container layout params
   * until the caller places it.
   */
  @NonNull
  public static ActivityUnitConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException when addView is called on
   * it.
   */
  @NonNull
  public static ActivityUnitConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs;
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_unit_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that finds nothing exits the labelled block with id still set. For example, if
   * btn_speed is absent, btn_back and btn_length are found, the third lookup returns null, and the
   * exception names btn_speed while the later IDs go unchecked.
   */
  @NonNull
  public static ActivityUnitConverterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      LinearLayoutCompat btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_length;
      RelativeLayout btnLength = ViewBindings.findChildViewById(rootView, id);
      if (btnLength == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      RelativeLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_weight;
      RelativeLayout btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.img_length;
      ImageView imgLength = ViewBindings.findChildViewById(rootView, id);
      if (imgLength == null) {
        break missingId;
      }

      id = R.id.img_speed;
      ImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.img_weight;
      ImageView imgWeight = ViewBindings.findChildViewById(rootView, id);
      if (imgWeight == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityUnitConverterBinding((ConstraintLayout) rootView, btnBack, btnLength,
          btnSpeed, btnWeight, imgLength, imgSpeed, imgWeight, layoutAds, layoutTop, nativeView,
          tvLength, tvSpeed, tvWeight);
    }
    // Resolves the failing ID to its resource name for the message, then throws instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
