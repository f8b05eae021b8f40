/*
 * Binds the expense-selection layout: a LinearLayout found by btn_add_category and a RecyclerView
 * found by rvExpense, under a ConstraintLayout root. inflate hands the new root to bind, and bind
 * may also be called on an existing view. Either way, the result holds final references that are
 * set once in the private constructor.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class FragmentSelectExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCategory;

  @NonNull
  public final RecyclerView rvExpense;

  private FragmentSelectExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCategory, @NonNull RecyclerView rvExpense) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.rvExpense = rvExpense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls only the addView below; the inflater itself never attaches, so the
    // root is not added to parent twice.
    View root = inflater.inflate(R.layout.fragment_select_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectExpenseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, btn_add_category before rvExpense. If both are absent,
    // only btn_add_category is named, because the first null breaks out before rvExpense is tried.
    missingId: {
      id = R.id.btn_add_category;
      LinearLayout btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.rvExpense;
      RecyclerView rvExpense = ViewBindings.findChildViewById(rootView, id);
      if (rvExpense == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new FragmentSelectExpenseBinding((ConstraintLayout) rootView, btnAddCategory,
          rvExpense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
