/*
 * Binds the activity_welcome layout to typed fields: a background View, two RelativeLayout
 * containers, a Lottie animation view, and the ConstraintLayout root itself. inflate builds the
 * tree from the resource and hands its root to bind. bind looks up the four children in order and
 * throws, naming the first missing id, or returns a binding holding all of them.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.calculator.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundWelcome;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnMoneyManagement;

  @NonNull
  public final LottieAnimationView imgWelcome;

  /**
   * The very same object as rootView. bind fills it by casting the root, not by a child lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundWelcome, @NonNull RelativeLayout btnHome,
      @NonNull RelativeLayout btnMoneyManagement, @NonNull LottieAnimationView imgWelcome,
      @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.backgroundWelcome = backgroundWelcome;
    this.btnHome = btnHome;
    this.btnMoneyManagement = btnMoneyManagement;
    this.imgWelcome = imgWelcome;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, while parent still
    // supplies layout params. parent must be non-null when attachToParent is true, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves the id of the first absent view for the
    // message below, and later views are not checked.
    missingId: {
      id = R.id.background_welcome;
      View backgroundWelcome = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWelcome == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_money_management;
      RelativeLayout btnMoneyManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyManagement == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      LottieAnimationView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. A root of another type
      // fails here with ClassCastException.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, backgroundWelcome, btnHome,
          btnMoneyManagement, imgWelcome, mainConstraintLayout);
    }
    // The message ends with the resource entry, for example id/img_welcome when the animation view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
