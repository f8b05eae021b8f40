/*
 * Binds the layout_custom_notify layout to typed fields: four clickable RelativeLayout containers,
 * each paired with an ImageView. inflate produces the tree and delegates to bind. bind finds all
 * eight child views in a fixed order and builds the holder only when every one is present. A
 * caller that already holds the tree can call bind on it directly.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

/**
 * Instances exist only through bind, so every public field is non-null and belongs to the tree
 * returned by getRoot.
 */
public final class LayoutCustomNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCalculator;

  @NonNull
  public final RelativeLayout btnMoney;

  @NonNull
  public final RelativeLayout btnTodoList;

  @NonNull
  public final RelativeLayout btnWater;

  @NonNull
  public final ImageView imgCalculator;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgTodo;

  @NonNull
  public final ImageView imgWater;

  private LayoutCustomNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCalculator, @NonNull RelativeLayout btnMoney,
      @NonNull RelativeLayout btnTodoList, @NonNull RelativeLayout btnWater,
      @NonNull ImageView imgCalculator, @NonNull ImageView imgMoney, @NonNull ImageView imgTodo,
      @NonNull ImageView imgWater) {
    this.rootView = rootView;
    this.btnCalculator = btnCalculator;
    this.btnMoney = btnMoney;
    this.btnTodoList = btnTodoList;
    this.btnWater = btnWater;
    this.imgCalculator = imgCalculator;
    this.imgMoney = imgMoney;
    this.imgTodo = imgTodo;
    this.imgWater = imgWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is done afterwards by
    // addView. So attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups check the buttons first and the images after, in this order. If btn_money and
      // img_water are both absent, the message names btn_money, the first failure reached.
      id = R.id.btn_calculator;
      // findChildViewById returns the view typed to the variable. A view with this id that is not
      // a RelativeLayout fails here with ClassCastException, not the missing-view error.
      RelativeLayout btnCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculator == null) {
        break missingId;
      }

      id = R.id.btn_money;
      RelativeLayout btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btn_todo_list;
      RelativeLayout btnTodoList = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoList == null) {
        break missingId;
      }

      id = R.id.btn_water;
      RelativeLayout btnWater = ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
        break missingId;
      }

      id = R.id.img_calculator;
      ImageView imgCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imgCalculator == null) {
        break missingId;
      }

      id = R.id.img_money;
      ImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.img_todo;
      ImageView imgTodo = ViewBindings.findChildViewById(rootView, id);
      if (imgTodo == null) {
        break missingId;
      }

      id = R.id.img_water;
      ImageView imgWater = ViewBindings.findChildViewById(rootView, id);
      if (imgWater == null) {
        break missingId;
      }

      return new LayoutCustomNotifyBinding((RelativeLayout) rootView, btnCalculator, btnMoney,
          btnTodoList, btnWater, imgCalculator, imgMoney, imgTodo, imgWater);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
