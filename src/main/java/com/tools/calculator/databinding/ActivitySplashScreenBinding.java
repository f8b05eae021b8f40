/*
 * Turns the splash screen layout into an object that holds typed references to its views. Both
 * inflate overloads build the view tree from R.layout.activity_splash_screen and pass its root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. bind looks up four
 * required child views by id in a fixed order and returns an instance holding them with the
 * ConstraintLayout root, or throws an exception that names the first id it could not find, so
 * every field of a returned instance is non-null.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tools.calculator.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutBackground;

  @NonNull
  public final LinearProgressIndicator pbTeam2;

  @NonNull
  public final FrameLayout splashFragment;

  @NonNull
  public final TextView tvLoadAds;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutBackground, @NonNull LinearProgressIndicator pbTeam2,
      @NonNull FrameLayout splashFragment, @NonNull TextView tvLoadAds) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.pbTeam2 = pbTeam2;
    this.splashFragment = splashFragment;
    this.tvLoadAds = tvLoadAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is always done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.layoutBackground;
      ImageView layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.pb_team2;
      LinearProgressIndicator pbTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (pbTeam2 == null) {
        break missingId;
      }

      id = R.id.splash_fragment;
      FrameLayout splashFragment = ViewBindings.findChildViewById(rootView, id);
      if (splashFragment == null) {
        break missingId;
      }

      id = R.id.tvLoadAds;
      TextView tvLoadAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAds == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, layoutBackground,
          pbTeam2, splashFragment, tvLoadAds);
    }
    // Example: with tvLoadAds absent, id is R.id.tvLoadAds, getResourceName yields a name of the
    // form package:id/tvLoadAds, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
