/*
 * Binds the views of the activity_water_need layout to typed public fields so callers reach each
 * button, text field and container without their own lookups. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and hands its root to bind, or by
 * calling bind on a root they already hold. bind looks up every required child id in a fixed
 * order. It either returns a binding whose fields all hold found views or throws, naming the first
 * id it could not find. An instance keeps only final references set once in the constructor.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

/**
 * Fields are public and final, and bind passes each one to the constructor only after a non-null
 * check, so a constructed binding never holds a null view.
 */
public final class ActivityWaterNeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final LinearLayoutCompat btnClose;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button eightButton;

  @NonNull
  public final Button fiveButton;

  @NonNull
  public final Button fourButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final Button nineButton;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final Button pointButton;

  @NonNull
  public final EditText resultDisplay;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final LinearLayout txtAmountWater;

  @NonNull
  public final LinearLayout txtWeight;

  @NonNull
  public final Button zeroButton;

  /**
   * Private, so instances come only from bind, which has already proven every argument was found
   * in the tree.
   */
  private ActivityWaterNeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backspaceButton, @NonNull LinearLayoutCompat btnClose,
      @NonNull Button clearButton, @NonNull Button eightButton, @NonNull Button fiveButton,
      @NonNull Button fourButton, @NonNull RelativeLayout header, @NonNull EditText input,
      @NonNull FrameLayout layoutAds, @NonNull FrameLayout nativeView, @NonNull Button nineButton,
      @NonNull Button oneButton, @NonNull Button pointButton, @NonNull EditText resultDisplay,
      @NonNull Button sevenButton, @NonNull Button sixButton, @NonNull Button threeButton,
      @NonNull Button twoButton, @NonNull LinearLayout txtAmountWater,
      @NonNull LinearLayout txtWeight, @NonNull Button zeroButton) {
    this.rootView = rootView;
    this.backspaceButton = backspaceButton;
    this.btnClose = btnClose;
    this.clearButton = clearButton;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.header = header;
    this.input = input;
    this.layoutAds = layoutAds;
    this.nativeView = nativeView;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.pointButton = pointButton;
    this.resultDisplay = resultDisplay;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.txtAmountWater = txtAmountWater;
    this.txtWeight = txtWeight;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, because with true the inflater
    // would return the parent instead of the new root, and bind needs the layout's own root.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_water_need, parent, false);
    if (attachToParent) {
      // Attaches only after inflation. parent must be non-null whenever attachToParent is true,
      // since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterNeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, then breaks out on null, so after the block id names
    // exactly the missing view. Lookups after the first missing one are never run. A view found
    // with the wrong class, for example a plain TextView under R.id.input, throws
    // ClassCastException at the typed assignment instead of being reported here.
    missingId: {
      id = R.id.backspaceButton;
      ImageButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LinearLayoutCompat btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.eightButton;
      Button eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      id = R.id.fiveButton;
      Button fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.fourButton;
      Button fourButton = ViewBindings.findChildViewById(rootView, id);
      if (fourButton == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.nineButton;
      Button nineButton = ViewBindings.findChildViewById(rootView, id);
      if (nineButton == null) {
        break missingId;
      }

      id = R.id.oneButton;
      Button oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.pointButton;
      Button pointButton = ViewBindings.findChildViewById(rootView, id);
      if (pointButton == null) {
        break missingId;
      }

      id = R.id.resultDisplay;
      EditText resultDisplay = ViewBindings.findChildViewById(rootView, id);
      if (resultDisplay == null) {
        break missingId;
      }

      id = R.id.sevenButton;
      Button sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.sixButton;
      Button sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      id = R.id.threeButton;
      Button threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.twoButton;
      Button twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.txt_amount_water;
      LinearLayout txtAmountWater = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountWater == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      LinearLayout txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.zeroButton;
      Button zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new ActivityWaterNeedBinding((ConstraintLayout) rootView, backspaceButton, btnClose,
          clearButton, eightButton, fiveButton, fourButton, header, input, layoutAds, nativeView,
          nineButton, oneButton, pointButton, resultDisplay, sevenButton, sixButton, threeButton,
          twoButton, txtAmountWater, txtWeight, zeroButton);
    }
    // getResourceName turns the stored int into a name of the form package:id/entry. For example,
    // if btn_close is absent, the message ends in id/btn_close instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
