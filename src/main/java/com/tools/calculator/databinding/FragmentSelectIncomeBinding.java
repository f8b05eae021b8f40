/*
 * Binds the income-selection layout: a LinearLayout found by btn_add_category and a RecyclerView
 * found by rvIncome, under a ConstraintLayout root. It reuses the btn_add_category ID that the
 * expense-selection binding looks up, and each lookup is confined to the rootView it is given.
 * Both inflate overloads delegate to bind, which throws rather than return a partly filled holder.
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

public final class FragmentSelectIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddCategory;

  @NonNull
  public final RecyclerView rvIncome;

  private FragmentSelectIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCategory, @NonNull RecyclerView rvIncome) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.rvIncome = rvIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The explicit addView below is the single place
    // the root is attached, and it dereferences parent.
    View root = inflater.inflate(R.layout.fragment_select_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectIncomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If rvIncome is absent, control breaks out with id equal to R.id.rvIncome, which
    // getResourceName turns into the name shown in the exception.
    missingId: {
      id = R.id.btn_add_category;
      LinearLayout btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.rvIncome;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      return new FragmentSelectIncomeBinding((ConstraintLayout) rootView, btnAddCategory,
          rvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
