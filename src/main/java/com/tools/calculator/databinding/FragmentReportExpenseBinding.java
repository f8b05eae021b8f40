/*
 * Maps the expense report layout onto typed fields: a PieChart and a RecyclerView under a
 * ScrollView root. Both inflate overloads end in bind, and bind can also wrap a view that was
 * inflated elsewhere. bind builds the immutable holder only when every child resolves. Otherwise
 * it throws a NullPointerException that names the absent view.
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

public final class FragmentReportExpenseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PieChart pieChartReportExpense;

  @NonNull
  public final RecyclerView rvReportExpense;

  private FragmentReportExpenseBinding(@NonNull ScrollView rootView,
      @NonNull PieChart pieChartReportExpense, @NonNull RecyclerView rvReportExpense) {
    this.rootView = rootView;
    this.pieChartReportExpense = pieChartReportExpense;
    this.rvReportExpense = rvReportExpense;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without attaching it. Attachment happens in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportExpenseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the ID that failed. For example, with
    // rvExpense's counterpart rvReportExpense absent, id equals R.id.rvReportExpense and the
    // message ends in its resource name in package:type/entry form.
    missingId: {
      id = R.id.pieChartReportExpense;
      PieChart pieChartReportExpense = ViewBindings.findChildViewById(rootView, id);
      if (pieChartReportExpense == null) {
        break missingId;
      }

      id = R.id.rvReportExpense;
      RecyclerView rvReportExpense = ViewBindings.findChildViewById(rootView, id);
      if (rvReportExpense == null) {
        break missingId;
      }

      return new FragmentReportExpenseBinding((ScrollView) rootView, pieChartReportExpense,
          rvReportExpense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
