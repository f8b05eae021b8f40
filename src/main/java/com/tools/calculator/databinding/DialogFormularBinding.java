/*
 * Binds the dialog_formular layout, a LinearLayout root with thirteen required RelativeLayout
 * children. Twelve of them have IDs named after trigonometric, inverse and hyperbolic functions,
 * and one has the ID btn_close. Callers get a binding either from inflate, which always ends in
 * bind, or by passing an already inflated view to bind. bind looks up all thirteen IDs in a fixed
 * order and returns a binding only when every one resolves; otherwise it throws a
 * NullPointerException naming the first ID that was missing.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class DialogFormularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field shares the type RelativeLayout, so nothing in the types distinguishes one
   * entry from another; only the field name tells them apart.
   */
  @NonNull
  public final RelativeLayout acosh;

  @NonNull
  public final RelativeLayout arccos;

  @NonNull
  public final RelativeLayout arcsin;

  @NonNull
  public final RelativeLayout arctan;

  @NonNull
  public final RelativeLayout asinh;

  @NonNull
  public final RelativeLayout atanh;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout cos;

  @NonNull
  public final RelativeLayout cosh;

  @NonNull
  public final RelativeLayout sin;

  @NonNull
  public final RelativeLayout sinh;

  @NonNull
  public final RelativeLayout tan;

  @NonNull
  public final RelativeLayout tanh;

  /**
   * Parameters are in the same alphabetical order that bind passes them. Because all thirteen
   * share one type, swapping two arguments would still compile and quietly attach the wrong view
   * to a field.
   */
  private DialogFormularBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout acosh,
      @NonNull RelativeLayout arccos, @NonNull RelativeLayout arcsin, @NonNull RelativeLayout arctan,
      @NonNull RelativeLayout asinh, @NonNull RelativeLayout atanh, @NonNull RelativeLayout btnClose,
      @NonNull RelativeLayout cos, @NonNull RelativeLayout cosh, @NonNull RelativeLayout sin,
      @NonNull RelativeLayout sinh, @NonNull RelativeLayout tan, @NonNull RelativeLayout tanh) {
    this.rootView = rootView;
    this.acosh = acosh;
    this.arccos = arccos;
    this.arcsin = arcsin;
    this.arctan = arctan;
    this.asinh = asinh;
    this.atanh = atanh;
    this.btnClose = btnClose;
    this.cos = cos;
    this.cosh = cosh;
    this.sin = sin;
    this.sinh = sinh;
    this.tan = tan;
    this.tanh = tanh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_formular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves the failing ID behind.
      // For example, if sin is absent, the nine lookups from acosh through cosh succeed, id holds
      // R.id.sin, and sinh, tan and tanh are never checked.
      id = R.id.acosh;
      RelativeLayout acosh = ViewBindings.findChildViewById(rootView, id);
      if (acosh == null) {
        break missingId;
      }

      id = R.id.arccos;
      RelativeLayout arccos = ViewBindings.findChildViewById(rootView, id);
      if (arccos == null) {
        break missingId;
      }

      id = R.id.arcsin;
      RelativeLayout arcsin = ViewBindings.findChildViewById(rootView, id);
      if (arcsin == null) {
        break missingId;
      }

      id = R.id.arctan;
      RelativeLayout arctan = ViewBindings.findChildViewById(rootView, id);
      if (arctan == null) {
        break missingId;
      }

      id = R.id.asinh;
      RelativeLayout asinh = ViewBindings.findChildViewById(rootView, id);
      if (asinh == null) {
        break missingId;
      }

      id = R.id.atanh;
      RelativeLayout atanh = ViewBindings.findChildViewById(rootView, id);
      if (atanh == null) {
        break missingId;
      }

      // The resource ID is btn_close while the field is btnClose, and renaming either one must
      // keep the lookup and the field paired.
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cos;
      RelativeLayout cos = ViewBindings.findChildViewById(rootView, id);
      if (cos == null) {
        break missingId;
      }

      id = R.id.cosh;
      RelativeLayout cosh = ViewBindings.findChildViewById(rootView, id);
      if (cosh == null) {
        break missingId;
      }

      id = R.id.sin;
      RelativeLayout sin = ViewBindings.findChildViewById(rootView, id);
      if (sin == null) {
        break missingId;
      }

      id = R.id.sinh;
      RelativeLayout sinh = ViewBindings.findChildViewById(rootView, id);
      if (sinh == null) {
        break missingId;
      }

      id = R.id.tan;
      RelativeLayout tan = ViewBindings.findChildViewById(rootView, id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.tanh;
      RelativeLayout tanh = ViewBindings.findChildViewById(rootView, id);
      if (tanh == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The cast then requires the layout's
      // root to be a LinearLayout.
      return new DialogFormularBinding((LinearLayout) rootView, acosh, arccos, arcsin, arctan,
          asinh, atanh, btnClose, cos, cosh, sin, sinh, tan, tanh);
    }
    // Converts the remaining numeric ID into its package:type/name form, so the message names the
    // view the layout is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
