/*
 * Wraps the language screen's layout, whose single FrameLayout serves both as the root and as the
 * myFragment container. Inflating and binding take the usual inflate-then-bind path, but bind
 * needs no child lookups.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.calculator.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myFragment;

  private ActivityLanguageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout myFragment) {
    this.rootView = rootView;
    this.myFragment = myFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the myFragment view, so binding a tree whose root is not a FrameLayout
    // throws ClassCastException.
    FrameLayout myFragment = (FrameLayout) rootView;

    return new ActivityLanguageBinding((FrameLayout) rootView, myFragment);
  }
}
