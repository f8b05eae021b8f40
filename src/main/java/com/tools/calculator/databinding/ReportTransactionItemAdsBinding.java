/*
 * Binds report_transaction_item_ads to typed fields under a LinearLayout root: a report row with a
 * category icon, a progress bar, three text fields and a bottom view. inflate builds the tree and
 * hands it to bind. bind resolves six child views in a fixed order and returns a holder with every
 * field set, or throws naming the first id not found.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tools.calculator.R;

public final class ReportTransactionItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utils. The layout must declare that class
   * or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ImageFilterView imgIcon;

  @NonNull
  public final LinearProgressIndicator progressPercent;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvNumberOfTransaction;

  /**
   * Typed as a plain View, so any widget with the viewBottom id satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  private ReportTransactionItemAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView imgIcon, @NonNull LinearProgressIndicator progressPercent,
      @NonNull TextView tvCategoryName, @NonNull TextView tvMoneyValue,
      @NonNull TextView tvNumberOfTransaction, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.progressPercent = progressPercent;
    this.tvCategoryName = tvCategoryName;
    this.tvMoneyValue = tvMoneyValue;
    this.tvNumberOfTransaction = tvNumberOfTransaction;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTransactionItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTransactionItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. Attaching is a separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.report_transaction_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTransactionItemAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Suppose imgIcon exists but progressPercent does not: id still holds the progressPercent
      // value at the break, so the message names that view.
      id = R.id.imgIcon;
      ImageFilterView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      LinearProgressIndicator progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvMoneyValue;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvNumberOfTransaction;
      TextView tvNumberOfTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfTransaction == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Differs from ReportTransactionItemBinding only in the root type, which is LinearLayout
      // here. The cast succeeds only if the layout's root really is one.
      return new ReportTransactionItemAdsBinding((LinearLayout) rootView, imgIcon, progressPercent,
          tvCategoryName, tvMoneyValue, tvNumberOfTransaction, viewBottom);
    }
    // id is the last value assigned before the break, and it is resolved to its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
