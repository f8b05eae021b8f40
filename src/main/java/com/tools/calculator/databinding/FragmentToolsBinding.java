/*
 * Binds the tools screen layout: four LinearLayout entries and a TextView with ID header, under a
 * ConstraintLayout root. A caller gets the holder from inflate or bind and reads the public final
 * fields. getRoot returns the same root object that bind received, cast to ConstraintLayout. bind
 * checks the five IDs in alphabetical field order and stops at the first one with no matching
 * descendant, reporting it by resource name.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose covariant return type gives callers a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBodyWaterCalculator;

  @NonNull
  public final LinearLayout btnMoneyManagement;

  @NonNull
  public final LinearLayout btnToDoList;

  @NonNull
  public final LinearLayout btnUnit;

  @NonNull
  public final TextView header;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBodyWaterCalculator, @NonNull LinearLayout btnMoneyManagement,
      @NonNull LinearLayout btnToDoList, @NonNull LinearLayout btnUnit,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.btnBodyWaterCalculator = btnBodyWaterCalculator;
    this.btnMoneyManagement = btnMoneyManagement;
    this.btnToDoList = btnToDoList;
    this.btnUnit = btnUnit;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the inflater returns the inflated layout root rather
    // than parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, with only btn_unit absent, the first three lookups pass and id becomes
    // R.id.btn_unit. The break then skips header and the constructor, and the exception names
    // btn_unit.
    missingId: {
      id = R.id.btn_body_water_calculator;
      LinearLayout btnBodyWaterCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnBodyWaterCalculator == null) {
        break missingId;
      }

      id = R.id.btn_money_management;
      LinearLayout btnMoneyManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyManagement == null) {
        break missingId;
      }

      id = R.id.btn_to_do_list;
      LinearLayout btnToDoList = ViewBindings.findChildViewById(rootView, id);
      if (btnToDoList == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      LinearLayout btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentToolsBinding((ConstraintLayout) rootView, btnBodyWaterCalculator,
          btnMoneyManagement, btnToDoList, btnUnit, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
