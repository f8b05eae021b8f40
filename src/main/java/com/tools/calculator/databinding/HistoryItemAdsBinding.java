/*
 * Wraps the ad placeholder row layout, whose root is a LinearLayout and which exposes no child
 * fields, so bind has nothing to look up.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.calculator.R;

public final class HistoryItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HistoryItemAdsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only.
    View root = inflater.inflate(R.layout.history_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemAdsBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only failure bind checks for is a null rootView, reported
    // by parameter name. A root that is not a LinearLayout throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HistoryItemAdsBinding((LinearLayout) rootView);
  }
}
