/*
 * Binds the admob_native_small layout, rooted at a NativeAdView, to typed fields for the ad's
 * advertiser, body, headline, icon, star rating, call-to-action button and containers. inflate
 * creates the tree from the resource and hands the root to bind. bind checks nine child ids in
 * order and either returns a binding holding all nine plus the root or throws, naming the first
 * absent id. Unlike the language layout's binding, it holds no media view and does not expose the
 * root as a separate field.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tools.calculator.R;

public final class AdmobNativeSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final LinearLayout adUnitContent;

  @NonNull
  public final RelativeLayout menuRate;

  @NonNull
  public final TextView tvAd;

  /**
   * Private so that only bind, after its null checks, can create an instance. Every argument is
   * therefore non-null.
   */
  private AdmobNativeSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull RatingBar adStars,
      @NonNull LinearLayout adUnitContent, @NonNull RelativeLayout menuRate,
      @NonNull TextView tvAd) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adUnitContent = adUnitContent;
    this.menuRate = menuRate;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent while still using parent
    // for layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.admob_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so breaking out on null leaves the first missing view's id for
    // the message; later views are not looked up.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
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

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      LinearLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.menu_rate;
      RelativeLayout menuRate = ViewBindings.findChildViewById(rootView, id);
      if (menuRate == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root must be a NativeAdView, or the cast
      // throws ClassCastException.
      return new AdmobNativeSmallBinding((NativeAdView) rootView, adAdvertiser, adBody,
          adCallToAction, adHeadline, adIcon, adStars, adUnitContent, menuRate, tvAd);
    }
    // The message ends with the resource entry, for example id/tv_ad if that label is absent,
    // instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
