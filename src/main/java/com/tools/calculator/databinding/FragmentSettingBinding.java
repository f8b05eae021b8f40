/*
 * Binds the settings layout: three LinearLayout rows found by btn_change_language, btn_feed_back
 * and btn_share_app, plus an ImageView found by image_header, under a ConstraintLayout root.
 * inflate turns the layout resource into views and passes the root to bind, which resolves the
 * four children in that fixed order. The holder is built only after all four are found, so callers
 * can use every public field without null checks.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnChangeLanguage;

  @NonNull
  public final LinearLayout btnFeedBack;

  @NonNull
  public final LinearLayout btnShareApp;

  /**
   * Looked up last, so its absence is reported only when all three rows were found.
   */
  @NonNull
  public final ImageView imageHeader;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnChangeLanguage, @NonNull LinearLayout btnFeedBack,
      @NonNull LinearLayout btnShareApp, @NonNull ImageView imageHeader) {
    this.rootView = rootView;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnFeedBack = btnFeedBack;
    this.btnShareApp = btnShareApp;
    this.imageHeader = imageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out with id at R.id.btn_feed_back, for instance, means btn_change_language was
    // found and btn_feed_back was not; btn_share_app and image_header are never tried.
    missingId: {
      id = R.id.btn_change_language;
      LinearLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btn_feed_back;
      LinearLayout btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; other root types throw ClassCastException after the
      // lookups succeed.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnChangeLanguage, btnFeedBack,
          btnShareApp, imageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
