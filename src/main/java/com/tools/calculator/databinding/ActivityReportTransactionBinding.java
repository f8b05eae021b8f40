/*
 * Wraps the view tree of R.layout.activity_report_transaction: inflate builds it and passes the
 * root to bind, which resolves imgBack, the TabLayout and the ViewPager by id into final fields.
 * The root must be a LinearLayout.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tools.calculator.R;

/**
 * Plain view binding: it has no observables, dirty flags or rebinding, only references fixed at
 * bind time.
 */
public final class ActivityReportTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat imgBack;

  @NonNull
  public final TabLayout tabLayoutReportTransaction;

  @NonNull
  public final ViewPager vpTransaction;

  private ActivityReportTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat imgBack, @NonNull TabLayout tabLayoutReportTransaction,
      @NonNull ViewPager vpTransaction) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayoutReportTransaction = tabLayoutReportTransaction;
    this.vpTransaction = vpTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The root is
    // added by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id naming the view just sought, so the exception reports the first
    // missing one in the order imgBack, tabLayoutReportTransaction, vpTransaction.
    missingId: {
      id = R.id.imgBack;
      LinearLayoutCompat imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabLayoutReportTransaction;
      TabLayout tabLayoutReportTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutReportTransaction == null) {
        break missingId;
      }

      id = R.id.vpTransaction;
      ViewPager vpTransaction = ViewBindings.findChildViewById(rootView, id);
      if (vpTransaction == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of another type
      // surfaces as a ClassCastException, not as a missing-view message.
      return new ActivityReportTransactionBinding((LinearLayout) rootView, imgBack,
          tabLayoutReportTransaction, vpTransaction);
    }
    // The message carries the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
