/*
 * Gives typed access to the add-category screen's views, inflated from
 * R.layout.activity_add_category. Both inflate overloads end in bind, which checks ten required
 * ids in a fixed order. bind stops at the first id it cannot find and throws with that id's
 * resource name. Only when all ten are present does it build the binding, whose public fields then
 * stay fixed.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

/**
 * Implements ViewBinding, whose getRoot here returns the ConstraintLayout that bind received.
 */
public final class ActivityAddCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnCheck;

  @NonNull
  public final RelativeLayout btnRefreshColor;

  /**
   * Typed ImageFilterView rather than a plain ImageView, so a different widget type under
   * btn_select_color fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final ImageFilterView btnSelectColor;

  @NonNull
  public final EditText edtCategoryName;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout lnSelectColor;

  @NonNull
  public final RecyclerView rcvIcon;

  @NonNull
  public final TextView tvTopBar;

  @NonNull
  public final TextView txtSelectIcon;

  private ActivityAddCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull RelativeLayout btnCheck,
      @NonNull RelativeLayout btnRefreshColor, @NonNull ImageFilterView btnSelectColor,
      @NonNull EditText edtCategoryName, @NonNull LinearLayout header,
      @NonNull LinearLayout lnSelectColor, @NonNull RecyclerView rcvIcon, @NonNull TextView tvTopBar,
      @NonNull TextView txtSelectIcon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.btnRefreshColor = btnRefreshColor;
    this.btnSelectColor = btnSelectColor;
    this.edtCategoryName = edtCategoryName;
    this.header = header;
    this.lnSelectColor = lnSelectColor;
    this.rcvIcon = rcvIcon;
    this.tvTopBar = tvTopBar;
    this.txtSelectIcon = txtSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is free-standing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false so the inflater returns the layout's own root, which bind
    // needs. The parent is still passed so its layout params apply, and the attach happens by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Labeled block used as a jump target: a break lands after the block with id still set to the
    // failing lookup, while a full pass returns from inside it.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      RelativeLayout btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_refresh_color;
      RelativeLayout btnRefreshColor = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshColor == null) {
        break missingId;
      }

      id = R.id.btn_select_color;
      ImageFilterView btnSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectColor == null) {
        break missingId;
      }

      id = R.id.edt_category_name;
      EditText edtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (edtCategoryName == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ln_select_color;
      LinearLayout lnSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (lnSelectColor == null) {
        break missingId;
      }

      id = R.id.rcv_icon;
      RecyclerView rcvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rcvIcon == null) {
        break missingId;
      }

      id = R.id.tvTopBar;
      TextView tvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBar == null) {
        break missingId;
      }

      id = R.id.txt_select_icon;
      TextView txtSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectIcon == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityAddCategoryBinding((ConstraintLayout) rootView, btnBack, btnCheck,
          btnRefreshColor, btnSelectColor, edtCategoryName, header, lnSelectColor, rcvIcon, tvTopBar,
          txtSelectIcon);
    }
    // Example: if rcv_icon is absent, the first seven lookups succeed, id ends as R.id.rcv_icon,
    // and the message carries its name of the form package:id/rcv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
