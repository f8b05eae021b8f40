/*
 * Declares the views of R.layout.activity_money_management as final fields of a data binding base
 * class, plus the static ways to get one. Each inflate and bind overload ends in one of two
 * ViewDataBinding helpers, inflateInternal or bind(component, view, layoutId), called with this
 * layout's id. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 * ActivityMoneyManagementBindingImpl is the subclass that fills the fields through the protected
 * constructor.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.calculator.R;

/**
 * Data binding for R.layout.activity_money_management.
 */
public abstract class ActivityMoneyManagementBinding extends ViewDataBinding {
  /**
   * Like the other eleven view fields, this one is set once in the constructor and never
   * reassigned, so the binding's views stay fixed for its lifetime.
   */
  @NonNull
  public final TextView btnReport;

  @NonNull
  public final FloatingActionButton fabAddNewTransaction;

  @NonNull
  public final LinearLayoutCompat imgBack;

  @NonNull
  public final ImageView imgNoTransaction;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final NestedScrollView svMoneyManagment;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvFirstAddNewTransaction;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvNoTransaction1;

  @NonNull
  public final TextView tvNoTransaction2;

  @NonNull
  public final TextView tvYourProperty;

  /**
   * _localFieldCount, the number of observables the subclass watches, goes straight to
   * ViewDataBinding. Seven parameters are TextView, so swapping two of them in a subclass call
   * would still compile but bind the wrong views.
   */
  protected ActivityMoneyManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnReport, FloatingActionButton fabAddNewTransaction,
      LinearLayoutCompat imgBack, ImageView imgNoTransaction, RecyclerView rvTransactionList,
      NestedScrollView svMoneyManagment, TextView tvExpenseMoney,
      TextView tvFirstAddNewTransaction, TextView tvIncomeMoney, TextView tvNoTransaction1,
      TextView tvNoTransaction2, TextView tvYourProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.fabAddNewTransaction = fabAddNewTransaction;
    this.imgBack = imgBack;
    this.imgNoTransaction = imgNoTransaction;
    this.rvTransactionList = rvTransactionList;
    this.svMoneyManagment = svMoneyManagment;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvFirstAddNewTransaction = tvFirstAddNewTransaction;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvNoTransaction1 = tvNoTransaction1;
    this.tvNoTransaction2 = tvNoTransaction2;
    this.tvYourProperty = tvYourProperty;
  }

  @NonNull
  public static ActivityMoneyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using whatever default component DataBindingUtil holds
    // at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated and you should use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMoneyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type; attaching to root
    // happens only when attachToRoot is true.
    return ViewDataBinding.<ActivityMoneyManagementBinding>inflateInternal(inflater, R.layout.activity_money_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated and you should use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMoneyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityMoneyManagementBinding>inflateInternal(inflater, R.layout.activity_money_management, null, false, component);
  }

  @NonNull
  public static ActivityMoneyManagementBinding bind(@NonNull View view) {
    // For a view tree already inflated elsewhere; this also uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated and you should use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMoneyManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding produced for activity_money_management is this type or a
    // subclass of it.
    return (ActivityMoneyManagementBinding)bind(component, view, R.layout.activity_money_management);
  }
}
