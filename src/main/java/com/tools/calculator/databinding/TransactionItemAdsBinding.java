/*
 * Wraps the view tree of R.layout.transaction_item_ads: inflate builds it and always hands the
 * root to bind. bind resolves ad_view, imgIcon, tvCategoryName, tvDate and tvMoneyValue by id into
 * final fields before casting the root to LinearLayout.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tools.calculator.R;

/**
 * View binding for transaction_item_ads: one transaction row, with the ad_view slot that the
 * adapter's native-ad holder fills.
 */
public final class TransactionItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like the other four views, so binding fails on a row layout without a NativeAdView
   * under ad_view.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoneyValue;

  /**
   * Private, so bind is the only creator and all five view fields are non-null.
   */
  private TransactionItemAdsBinding(@NonNull LinearLayout rootView, @NonNull NativeAdView adView,
      @NonNull ImageView imgIcon, @NonNull TextView tvCategoryName, @NonNull TextView tvDate,
      @NonNull TextView tvMoneyValue) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgIcon = imgIcon;
    this.tvCategoryName = tvCategoryName;
    this.tvDate = tvDate;
    this.tvMoneyValue = tvMoneyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout parameters. The root is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemAdsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss with id still set to it. If imgIcon and tvDate are both
    // absent, the message names imgIcon.
    missingId: {
      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoneyValue;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      // The root cast runs after all lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new TransactionItemAdsBinding((LinearLayout) rootView, adView, imgIcon,
          tvCategoryName, tvDate, tvMoneyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
