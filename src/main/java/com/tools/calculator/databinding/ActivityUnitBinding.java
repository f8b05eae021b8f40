/*
 * Finds the views of the activity_unit layout once and keeps each in a typed public final field,
 * so callers do not need their own findViewById calls. Each inflate overload builds the layout and
 * passes the root view to bind. bind looks up every required child ID in a fixed order and throws
 * at the first one that is absent, so a binding is never built with only some of its views. Once
 * it exists, a binding only holds references: it does not change the views or listen to them.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class ActivityUnitBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. It is private because bind fills it by
   * casting the view it is handed, not by a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null by construction,
   * because bind refuses to build a binding while any of them is missing.
   */
  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final LinearLayout btnInputInit;

  @NonNull
  public final LinearLayout btnOpenCalculator;

  @NonNull
  public final LinearLayout btnResultUnit;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button eightButton;

  @NonNull
  public final Button fiveButton;

  @NonNull
  public final Button fourButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutCalculator;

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
  public final TextView tvFrom;

  @NonNull
  public final TextView tvInputUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResultUnit;

  @NonNull
  public final TextView tvToUnit;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final LinearLayout txtAmountWater;

  @NonNull
  public final LinearLayout txtWeight;

  @NonNull
  public final Button zeroButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the arguments follow the field order, which bind's call repeats.
   */
  private ActivityUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backspaceButton, @NonNull RelativeLayout btnClose,
      @NonNull LinearLayout btnInputInit, @NonNull LinearLayout btnOpenCalculator,
      @NonNull LinearLayout btnResultUnit, @NonNull Button clearButton,
      @NonNull Button eightButton, @NonNull Button fiveButton, @NonNull Button fourButton,
      @NonNull LinearLayout header, @NonNull EditText input, @NonNull FrameLayout layoutAds,
      @NonNull ConstraintLayout layoutCalculator, @NonNull FrameLayout nativeView,
      @NonNull Button nineButton, @NonNull Button oneButton, @NonNull Button pointButton,
      @NonNull EditText resultDisplay, @NonNull Button sevenButton, @NonNull Button sixButton,
      @NonNull Button threeButton, @NonNull TextView tvFrom, @NonNull TextView tvInputUnit,
      @NonNull TextView tvName, @NonNull TextView tvResultUnit, @NonNull TextView tvToUnit,
      @NonNull Button twoButton, @NonNull LinearLayout txtAmountWater,
      @NonNull LinearLayout txtWeight, @NonNull Button zeroButton) {
    this.rootView = rootView;
    this.backspaceButton = backspaceButton;
    this.btnClose = btnClose;
    this.btnInputInit = btnInputInit;
    this.btnOpenCalculator = btnOpenCalculator;
    this.btnResultUnit = btnResultUnit;
    this.clearButton = clearButton;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.header = header;
    this.input = input;
    this.layoutAds = layoutAds;
    this.layoutCalculator = layoutCalculator;
    this.nativeView = nativeView;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.pointButton = pointButton;
    this.resultDisplay = resultDisplay;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.tvFrom = tvFrom;
    this.tvInputUnit = tvInputUnit;
    this.tvName = tvName;
    this.tvResultUnit = tvResultUnit;
    this.tvToUnit = tvToUnit;
    this.twoButton = twoButton;
    this.txtAmountWater = txtAmountWater;
    this.txtWeight = txtWeight;
    this.zeroButton = zeroButton;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view to pass to setContentView or
   * to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; a null parent with true fails with NullPointerException.
   */
  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent; the parent, if any, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    // The root is added by hand only after inflation, so bind below always receives the layout
    // root whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree that was inflated elsewhere, as long as it holds every required ID;
   * rootView must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path below, and falling off
    // its end never happens because the last statement returns.
    missingId: {
      // The lookups run in this fixed order and stop at the first null. For example, if tv_from is
      // absent, the earlier lookups succeed, the one for tv_from returns null, id stays
      // R.id.tv_from, and no later ID is checked. Reordering them changes only which ID gets
      // reported.
      id = R.id.backspaceButton;
      ImageButton backspaceButton = ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_input_init;
      LinearLayout btnInputInit = ViewBindings.findChildViewById(rootView, id);
      if (btnInputInit == null) {
        break missingId;
      }

      id = R.id.btn_open_calculator;
      LinearLayout btnOpenCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCalculator == null) {
        break missingId;
      }

      id = R.id.btn_result_unit;
      LinearLayout btnResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnResultUnit == null) {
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
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_calculator;
      ConstraintLayout layoutCalculator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalculator == null) {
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

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_input_unit;
      TextView tvInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInputUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result_unit;
      TextView tvResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvResultUnit == null) {
        break missingId;
      }

      id = R.id.tv_to_unit;
      TextView tvToUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvToUnit == null) {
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

      // Reached only when all thirty lookups returned views; the cast of rootView is the one check
      // made on the root itself.
      return new ActivityUnitBinding((ConstraintLayout) rootView, backspaceButton, btnClose,
          btnInputInit, btnOpenCalculator, btnResultUnit, clearButton, eightButton, fiveButton,
          fourButton, header, input, layoutAds, layoutCalculator, nativeView, nineButton, oneButton,
          pointButton, resultDisplay, sevenButton, sixButton, threeButton, tvFrom, tvInputUnit,
          tvName, tvResultUnit, tvToUnit, twoButton, txtAmountWater, txtWeight, zeroButton);
    }
    // Turns the numeric ID into its full resource name, so the message shows a readable ID rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a binding that is only partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
