package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binds todo_item_ads, the row of the to-do list; TodoAdapter uses it for both the item and the
 * native-ad view types, so every row also holds the ad_view slot.
 */
public final class TodoItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvToDo;

  @NonNull
  public final LinearLayout vContent;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private TodoItemAdsBinding(@NonNull LinearLayout rootView, @NonNull NativeAdView adView,
      @NonNull ImageView btnDelete, @NonNull CheckBox checkBox, @NonNull TextView tvDeadline,
      @NonNull TextView tvToDo, @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDelete = btnDelete;
    this.checkBox = checkBox;
    this.tvDeadline = tvDeadline;
    this.tvToDo = tvToDo;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Passing the list as parent
    // with attachToParent false keeps the row's XML sizes without adding it; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.todo_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoItemAdsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the reported id: ad_view, btnDelete, checkBox, tvDeadline,
    // tvToDo, vContent. If checkBox and tvToDo are both missing, checkBox is named.
    missingId: {
      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvToDo;
      TextView tvToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvToDo == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type throws ClassCastException only after all six
      // lookups pass.
      return new TodoItemAdsBinding((LinearLayout) rootView, adView, btnDelete, checkBox,
          tvDeadline, tvToDo, vContent);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
