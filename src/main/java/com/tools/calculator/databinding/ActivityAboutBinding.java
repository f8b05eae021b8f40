/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about and hands it to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first one it could not find. The
 * constructor is private, so a binding is created only through these static methods, and its
 * fields are final once set.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutAppName;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final ImageView aboutBackButton;

  @NonNull
  public final ImageView aboutDiscordButton;

  @NonNull
  public final ImageView aboutGithubButton;

  @NonNull
  public final ImageView aboutTipButton;

  /**
   * The five guidelines are looked up like every other view, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutAppName, @NonNull TextView aboutAppVersion,
      @NonNull ImageView aboutBackButton, @NonNull ImageView aboutDiscordButton,
      @NonNull ImageView aboutGithubButton, @NonNull ImageView aboutTipButton,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.aboutAppName = aboutAppName;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutBackButton = aboutBackButton;
    this.aboutDiscordButton = aboutDiscordButton;
    this.aboutGithubButton = aboutGithubButton;
    this.aboutTipButton = aboutTipButton;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind must receive. The parent is still passed so its layout params apply, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the first is reported,
   * about_app_name before about_app_version and so on.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Every null check breaks out of this labeled block and skips the return, so reaching the code
    // after it always means a view was missing.
    missingId: {
      id = R.id.about_app_name;
      TextView aboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppName == null) {
        break missingId;
      }

      id = R.id.about_app_version;
      TextView aboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersion == null) {
        break missingId;
      }

      id = R.id.about_back_button;
      ImageView aboutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackButton == null) {
        break missingId;
      }

      id = R.id.about_discord_button;
      ImageView aboutDiscordButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutDiscordButton == null) {
        break missingId;
      }

      id = R.id.about_github_button;
      ImageView aboutGithubButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutGithubButton == null) {
        break missingId;
      }

      id = R.id.about_tip_button;
      ImageView aboutTipButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutTipButton == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutAppName, aboutAppVersion,
          aboutBackButton, aboutDiscordButton, aboutGithubButton, aboutTipButton, guideline1,
          guideline2, guideline3, guideline4, guideline5, imageView);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry,
    // e.g. package:id/about_tip_button when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
