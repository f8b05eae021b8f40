/*
 * Binds the custom_dialog layout, a ConstraintLayout root holding three TextViews with the IDs
 * app_bar, cancel and ok. Both inflate overloads build the view tree and funnel into bind, which
 * can also take a view inflated elsewhere. bind resolves each required child by ID and either
 * returns a binding with all three fields set or throws, naming the first ID it could not find.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appBar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  private CustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appBar,
      @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachment happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order app_bar, cancel, ok, and id always holds the ID being tried, so a
      // break carries it out of the block. For example, if cancel is absent, ok is never looked up
      // and the message names cancel.
      id = R.id.app_bar;
      TextView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no field of the returned binding is null.
      return new CustomDialogBinding((ConstraintLayout) rootView, appBar, cancel, ok);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
