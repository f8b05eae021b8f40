/*
 * Binds shimmer_native_language to typed fields: a ShimmerFrameLayout root holding views named for
 * an advertiser, headline, icon, media, call-to-action button and label. inflate produces the tree
 * and delegates to bind. bind resolves eight child views in order, treats the root itself as
 * shimmerLayout, and returns the holder only when nothing is missing. A tree that is already
 * inflated goes straight through bind.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.calculator.R;

public final class ShimmerNativeLanguageBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RelativeLayout menuRate;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvAds;

  /**
   * Private; bind passes rootView twice, once as the root and once as shimmerLayout.
   */
  private ShimmerNativeLanguageBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull ImageView adMedia,
      @NonNull ConstraintLayout layoutTop, @NonNull RelativeLayout menuRate,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.layoutTop = layoutTop;
    this.menuRate = menuRate;
    this.shimmerLayout = shimmerLayout;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView attaches afterwards. So
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_native_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // AppCompatButton rather than a plain Button. The layout's view with this id must be that
      // class or a subclass, or the assignment fails with ClassCastException.
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.menu_rate;
      RelativeLayout menuRate = ViewBindings.findChildViewById(rootView, id);
      if (menuRate == null) {
        break missingId;
      }

      // Reached only after menu_rate is found, so missing child views are reported first. A root
      // that is not a ShimmerFrameLayout throws ClassCastException here.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      // tv_ads is the last check, so the error names it only when all seven earlier views were
      // found.
      id = R.id.tv_ads;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      return new ShimmerNativeLanguageBinding((ShimmerFrameLayout) rootView, adAdvertiser,
          adCallToAction, adHeadline, adIcon, adMedia, layoutTop, menuRate, shimmerLayout, tvAds);
    }
    // Converts the failing id, kept from the last assignment, into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
