/*
 * Gives typed, non-null access to the views of the transaction detail layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up every view by ID in a
 * fixed order and fails fast if any is absent. Once built, the object only exposes the view
 * references as final fields, and getRoot returns the tree's top view for use as a content view.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that was actually found.
 */
public final class ActivityDetailTransactionBinding implements ViewBinding {
  /**
   * The top of the inflated tree; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout in the layout, as is btnEdit, so only View and ViewGroup methods
   * apply to it.
   */
  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final EditText etDesciption;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView icCategory;

  @NonNull
  public final ImageView icDescription;

  @NonNull
  public final ImageView icSelectCalendar;

  @NonNull
  public final ImageView icSelectCategory;

  @NonNull
  public final ImageView icSelectTime;

  @NonNull
  public final ImageView icTime;

  /**
   * Typed as a LinearLayoutCompat despite the name, matching the type bind looks it up as.
   */
  @NonNull
  public final LinearLayoutCompat imgBack;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Looked up under the ID layout_ads; the field name is the camel-case form of that ID, as with
   * layoutBot and nativeView.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout layoutBot;

  @NonNull
  public final RelativeLayout layoutCategory;

  @NonNull
  public final RelativeLayout layoutCustomTransaction;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvSelectCalendar;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopBarTitle;

  @NonNull
  public final TextView tvWriteDescription;

  /**
   * Stores the references given by bind; the arguments follow the same order as the lookups there,
   * and the root is the same object that was searched.
   */
  private ActivityDetailTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnDelete, @NonNull RelativeLayout btnEdit,
      @NonNull EditText etDesciption, @NonNull ImageView icCalendar, @NonNull ImageView icCategory,
      @NonNull ImageView icDescription, @NonNull ImageView icSelectCalendar,
      @NonNull ImageView icSelectCategory, @NonNull ImageView icSelectTime,
      @NonNull ImageView icTime, @NonNull LinearLayoutCompat imgBack, @NonNull ImageView imgIcon,
      @NonNull FrameLayout layoutAds, @NonNull LinearLayout layoutBot,
      @NonNull RelativeLayout layoutCategory, @NonNull RelativeLayout layoutCustomTransaction,
      @NonNull RelativeLayout layoutDate, @NonNull RelativeLayout layoutDescription,
      @NonNull RelativeLayout layoutItem, @NonNull RelativeLayout layoutTime,
      @NonNull RelativeLayout layoutTopBar, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull FrameLayout nativeView, @NonNull TextView tvCalendar,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryName,
      @NonNull TextView tvMoneyValue, @NonNull TextView tvSelectCalendar,
      @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectTime, @NonNull TextView tvTime,
      @NonNull TextView tvTopBarTitle, @NonNull TextView tvWriteDescription) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.etDesciption = etDesciption;
    this.icCalendar = icCalendar;
    this.icCategory = icCategory;
    this.icDescription = icDescription;
    this.icSelectCalendar = icSelectCalendar;
    this.icSelectCategory = icSelectCategory;
    this.icSelectTime = icSelectTime;
    this.icTime = icTime;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.layoutAds = layoutAds;
    this.layoutBot = layoutBot;
    this.layoutCategory = layoutCategory;
    this.layoutCustomTransaction = layoutCustomTransaction;
    this.layoutDate = layoutDate;
    this.layoutDescription = layoutDescription;
    this.layoutItem = layoutItem;
    this.layoutTime = layoutTime;
    this.layoutTopBar = layoutTopBar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nativeView = nativeView;
    this.tvCalendar = tvCalendar;
    this.tvCategory = tvCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvMoneyValue = tvMoneyValue;
    this.tvSelectCalendar = tvSelectCalendar;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
    this.tvTopBarTitle = tvTopBarTitle;
    this.tvWriteDescription = tvWriteDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root for the life of the binding, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so layout parameters come from the parent while the view
    // is added, if at all, by the branch below; this keeps the returned root the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_detail_transaction, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    // Binding the freshly inflated root makes a missing ID throw here, at inflation time.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, such as one already set as a content view; the tree
   * must contain every view looked up below.
   */
  @NonNull
  public static ActivityDetailTransactionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails it still names that view for
    // the error message after the block.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; reaching the return
    // inside means every view was found.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById searches the views under the root and returns null when none carries the
      // ID, which each check tests. The result is cast to the declared type on assignment, so a
      // view of another type with this ID throws ClassCastException instead of breaking out.
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order; the order only decides which missing view is
      // reported first.
      id = R.id.btnEdit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.etDesciption;
      EditText etDesciption = ViewBindings.findChildViewById(rootView, id);
      if (etDesciption == null) {
        break missingId;
      }

      id = R.id.icCalendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.icCategory;
      ImageView icCategory = ViewBindings.findChildViewById(rootView, id);
      if (icCategory == null) {
        break missingId;
      }

      id = R.id.icDescription;
      ImageView icDescription = ViewBindings.findChildViewById(rootView, id);
      if (icDescription == null) {
        break missingId;
      }

      id = R.id.icSelectCalendar;
      ImageView icSelectCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icSelectCalendar == null) {
        break missingId;
      }

      id = R.id.icSelectCategory;
      ImageView icSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (icSelectCategory == null) {
        break missingId;
      }

      id = R.id.icSelectTime;
      ImageView icSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (icSelectTime == null) {
        break missingId;
      }

      id = R.id.icTime;
      ImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.imgBack;
      LinearLayoutCompat imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // These IDs use underscores (layout_ads, layout_bot, native_view), unlike the camel-case IDs
      // elsewhere, so renaming them in the layout means changing these lookups too.
      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_bot;
      LinearLayout layoutBot = ViewBindings.findChildViewById(rootView, id);
      if (layoutBot == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      RelativeLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutCustomTransaction;
      RelativeLayout layoutCustomTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomTransaction == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      RelativeLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      RelativeLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvMoneyValue;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvSelectCalendar;
      TextView tvSelectCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCalendar == null) {
        break missingId;
      }

      id = R.id.tvSelectCategory;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle;
      TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      id = R.id.tvWriteDescription;
      TextView tvWriteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteDescription == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded; the cast requires the layout's top view to be
      // a RelativeLayout.
      return new ActivityDetailTransactionBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          etDesciption, icCalendar, icCategory, icDescription, icSelectCalendar, icSelectCategory,
          icSelectTime, icTime, imgBack, imgIcon, layoutAds, layoutBot, layoutCategory,
          layoutCustomTransaction, layoutDate, layoutDescription, layoutItem, layoutTime,
          layoutTopBar, line1, line2, line3, nativeView, tvCalendar, tvCategory, tvCategoryName,
          tvMoneyValue, tvSelectCalendar, tvSelectCategory, tvSelectTime, tvTime, tvTopBarTitle,
          tvWriteDescription);
    }
    // Turns the numeric ID of the first missing view into its full resource name; for example, a
    // missing tvTime yields a name ending in id/tvTime, so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported because lookups stop at the first failure; later
    // missing views surface only once this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
