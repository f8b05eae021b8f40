/*
 * Maps the income report layout onto typed fields, a PieChart and a RecyclerView under a
 * ScrollView root, with the same lookup order and failure behaviour as the expense report binding.
 * Either inflate overload returns bind(root), and bind throws a NullPointerException naming the
 * first child ID it cannot find.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.tools.calculator.R;

public final class FragmentReportIncomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PieChart pieChartReportIncome;

  @NonNull
  public final RecyclerView rvReportIncome;

  private FragmentReportIncomeBinding(@NonNull ScrollView rootView,
      @NonNull PieChart pieChartReportIncome, @NonNull RecyclerView rvReportIncome) {
    this.rootView = rootView;
    this.pieChartReportIncome = pieChartReportIncome;
    this.rvReportIncome = rvReportIncome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIncomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every break out of this block lands on the throw. The only normal exit is the return,
    // reached once both lookups yield non-null views.
    missingId: {
      id = R.id.pieChartReportIncome;
      PieChart pieChartReportIncome = ViewBindings.findChildViewById(rootView, id);
      if (pieChartReportIncome == null) {
        break missingId;
      }

      id = R.id.rvReportIncome;
      RecyclerView rvReportIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvReportIncome == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of another type still reports absent children
      // first and fails with ClassCastException only once both are found.
      return new FragmentReportIncomeBinding((ScrollView) rootView, pieChartReportIncome,
          rvReportIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
