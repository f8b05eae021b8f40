/*
 * Declares typed view fields for the create-transaction screen on top of the data binding runtime
 * rather than plain view binding. The class is abstract and holds only final references, each set
 * once in its constructor. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_create_new_transaction, and the library supplies the concrete instance. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tools.calculator.R;

/**
 * Extends ViewDataBinding, so getRoot and the binding lifecycle come from the library instead of a
 * rootView field kept here.
 */
public abstract class ActivityCreateNewTransactionBinding extends ViewDataBinding {
  /**
   * Digit keys btn0 to btn9 are typed Button, while the operator, dot, delete and add keys that
   * follow are typed ImageButton, so the two groups expose different widget APIs.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnAddNewTransaction;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnDivide;

  @NonNull
  public final ImageButton btnDot;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnMultiply;

  @NonNull
  public final LinearLayout dragView;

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
  public final  ImageView icSelectTime;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final LinearLayoutCompat imgBack;

  @NonNull
  public final RelativeLayout layoutCalculateView;

  @NonNull
  public final RelativeLayout layoutCategory;

  @NonNull
  public final RelativeLayout layoutCustomTransaction;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * line1 to line3 are typed as plain View, so only View-level properties are reachable through
   * them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout list;

  /**
   * Typed as the third-party SlidingUpPanelLayout, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tvAmount;

  /**
   * Typed EditText, as is tvResult, unlike the other tv fields, which are TextView.
   */
  @NonNull
  public final EditText tvCalculateView;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFirstUseKeyboard;

  @NonNull
  public final EditText tvResult;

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
   * Protected because the class is abstract. A concrete subclass passes in every view already
   * located, in the same order as the fields, and this body only stores them.
   */
  protected ActivityCreateNewTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4,
      Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, ImageButton btnAdd,
      ImageButton btnAddNewTransaction, ImageButton btnDelete, ImageButton btnDivide,
      ImageButton btnDot, ImageButton btnMinus, ImageButton btnMultiply, LinearLayout dragView,
      EditText etDesciption, ImageView icCalendar, ImageView icCategory, ImageView icDescription,
      ImageView icSelectCalendar, ImageView icSelectCategory, ImageView icSelectTime, ImageView icTime, LinearLayoutCompat imgBack,
      RelativeLayout layoutCalculateView, RelativeLayout layoutCategory,
      RelativeLayout layoutCustomTransaction, RelativeLayout layoutDate,
      RelativeLayout layoutDescription, RelativeLayout layoutTime, RelativeLayout layoutTopBar,
      View line1, View line2, View line3, ConstraintLayout list,
      SlidingUpPanelLayout slidingLayout, TextView tvAmount, EditText tvCalculateView,
      TextView tvCalendar, TextView tvCategory, TextView tvFirstUseKeyboard, EditText tvResult,
      TextView tvSelectCalendar, TextView tvSelectCategory, TextView tvSelectTime, TextView tvTime, TextView tvTopBarTitle,
      TextView tvWriteDescription) {
    // Must run first; it hands the component, root view and local field count to ViewDataBinding
    // unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAdd = btnAdd;
    this.btnAddNewTransaction = btnAddNewTransaction;
    this.btnDelete = btnDelete;
    this.btnDivide = btnDivide;
    this.btnDot = btnDot;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.dragView = dragView;
    this.etDesciption = etDesciption;
    this.icCalendar = icCalendar;
    this.icCategory = icCategory;
    this.icDescription = icDescription;
    this.icSelectCalendar = icSelectCalendar;
    this.icSelectCategory = icSelectCategory;
    this.icSelectTime = icSelectTime;
    this.icTime = icTime;
    this.imgBack = imgBack;
    this.layoutCalculateView = layoutCalculateView;
    this.layoutCategory = layoutCategory;
    this.layoutCustomTransaction = layoutCustomTransaction;
    this.layoutDate = layoutDate;
    this.layoutDescription = layoutDescription;
    this.layoutTime = layoutTime;
    this.layoutTopBar = layoutTopBar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.list = list;
    this.slidingLayout = slidingLayout;
    this.tvAmount = tvAmount;
    this.tvCalculateView = tvCalculateView;
    this.tvCalendar = tvCalendar;
    this.tvCategory = tvCategory;
    this.tvFirstUseKeyboard = tvFirstUseKeyboard;
    this.tvResult = tvResult;
    this.tvSelectCalendar = tvSelectCalendar;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
    this.tvTopBarTitle = tvTopBarTitle;
    this.tvWriteDescription = tvWriteDescription;
  }

  @NonNull
  public static ActivityCreateNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * This is deprecated and you should use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCreateNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attaching to root is left to inflateInternal, which
    // inflates the layout id and binds the result. The generic argument fixes the return type
    // without a cast.
    return ViewDataBinding.<ActivityCreateNewTransactionBinding>inflateInternal(inflater, R.layout.activity_create_new_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, routed through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * This is deprecated and you should use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCreateNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is returned detached, with no parent-supplied layout
    // params.
    return ViewDataBinding.<ActivityCreateNewTransactionBinding>inflateInternal(inflater, R.layout.activity_create_new_transaction, null, false, component);
  }

  @NonNull
  public static ActivityCreateNewTransactionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   * This is deprecated and you should use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityCreateNewTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding class for the layout id and builds it around
    // the view. The cast narrows the ViewDataBinding result to this abstract type.
    return (ActivityCreateNewTransactionBinding)bind(component, view, R.layout.activity_create_new_transaction);
  }
}
