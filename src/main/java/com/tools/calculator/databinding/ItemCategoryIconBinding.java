/*
 * Wraps the item_category_icon layout so callers reach its views as typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * checks that the icon view exists and then builds the holder. A caller that already has an
 * inflated row can call bind on it directly.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class ItemCategoryIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, because bind casts rootView to fill it instead of searching. A
   * root of another type therefore fails with ClassCastException before any id is checked.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView imgIcon;

  private ItemCategoryIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout params.
    // attachToParent is then honoured by addView, so parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.item_category_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      return new ItemCategoryIconBinding((ConstraintLayout) rootView, clItem, imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
