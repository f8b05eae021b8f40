/*
 * Binds the delete_item_dialog layout, whose root is a RelativeLayout, to four required children:
 * three TextViews (btnCancel, btnDelete, tvTitle) and a LinearLayout named clickLayout. inflate
 * builds the tree and hands it to bind. bind checks the children one at a time and fails fast on
 * the first missing ID, so a binding is only ever built with all four fields non-null.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class DeleteItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final TextView tvTitle;

  private DeleteItemDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDelete, @NonNull LinearLayout clickLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.clickLayout = clickLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching waits for the
    // explicit addView below.
    View root = inflater.inflate(R.layout.delete_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteItemDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the order btnCancel, btnDelete, clickLayout, tvTitle. If btnDelete is
      // absent, for example, the break leaves id set to R.id.btnDelete, and clickLayout and
      // tvTitle are never searched.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // even when every child was found.
      return new DeleteItemDialogBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          clickLayout, tvTitle);
    }
    // The numeric ID left in id is resolved to its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
