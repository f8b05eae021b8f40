/*
 * Binds the category_item layout, a RelativeLayout holding two ImageFilterViews, two ImageViews, a
 * TextView and a plain View, to typed public fields. inflate builds the tree from the resource and
 * hands its root to bind. bind checks the six child ids in order and throws, naming the first
 * absent one, or returns a binding holding all six.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteCategory;

  @NonNull
  public final ImageView imgEditCategory;

  @NonNull
  public final ImageFilterView imgIconCategory;

  @NonNull
  public final ImageFilterView imgIconSelected;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which has already rejected null for each of the six
   * children.
   */
  private CategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteCategory, @NonNull ImageView imgEditCategory,
      @NonNull ImageFilterView imgIconCategory, @NonNull ImageFilterView imgIconSelected,
      @NonNull TextView tvCategoryName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgDeleteCategory = imgDeleteCategory;
    this.imgEditCategory = imgEditCategory;
    this.imgIconCategory = imgIconCategory;
    this.imgIconSelected = imgIconSelected;
    this.tvCategoryName = tvCategoryName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own RelativeLayout rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Storing each id before its lookup means a break leaves id naming the first missing view. The
    // remaining lookups are skipped.
    missingId: {
      id = R.id.imgDeleteCategory;
      ImageView imgDeleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteCategory == null) {
        break missingId;
      }

      id = R.id.imgEditCategory;
      ImageView imgEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCategory == null) {
        break missingId;
      }

      id = R.id.imgIconCategory;
      ImageFilterView imgIconCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCategory == null) {
        break missingId;
      }

      id = R.id.imgIconSelected;
      ImageFilterView imgIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSelected == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // six children were found.
      return new CategoryItemBinding((RelativeLayout) rootView, imgDeleteCategory, imgEditCategory,
          imgIconCategory, imgIconSelected, tvCategoryName, viewLine);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing name label gives a
    // message ending in id/tvCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
