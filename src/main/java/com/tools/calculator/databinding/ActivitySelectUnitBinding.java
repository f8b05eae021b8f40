/*
 * Gives typed access to the views of R.layout.activity_select_unit. inflate builds the layout and
 * always hands its root to bind, which looks up btn_close, edt_search, img_search, recyclerview
 * and rlHeader in that order. Once all are found, bind casts the root to ConstraintLayout and
 * builds the binding. getRoot returns that root so the caller can show it.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

/**
 * View binding for R.layout.activity_select_unit: the close button, the search field and the unit
 * list. Every field is a required view, resolved once in bind.
 */
public final class ActivitySelectUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Private, so bind is the only way in, and each instance holds five views that were all found.
   */
  private ActivitySelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnClose, @NonNull EditText edtSearch, @NonNull ImageView imgSearch,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.recyclerview = recyclerview;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so parent just provides layout parameters.
    View root = inflater.inflate(R.layout.activity_select_unit, parent, false);
    if (attachToParent) {
      // This is the manual attach; parent must not be null when attachToParent is true, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required id that the layout lacks.
   */
  @NonNull
  public static ActivitySelectUnitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view just sought.
    // If edt_search and recyclerview are both absent, edt_search is the one named.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all
      // lookups have passed.
      return new ActivitySelectUnitBinding((ConstraintLayout) rootView, btnClose, edtSearch,
          imgSearch, recyclerview, rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
