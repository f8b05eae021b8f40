/*
 * Data binding base class for R.layout.activity_select_category with three final view fields.
 * Every static inflate or bind overload fills in DataBindingUtil's default component when none is
 * given, then passes this layout's id to ViewDataBinding's inflateInternal or bind.
 * ActivitySelectCategoryBindingImpl is the subclass that hands the views to the protected
 * constructor.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tools.calculator.R;

/**
 * Data binding for R.layout.activity_select_category.
 */
public abstract class ActivitySelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat imgBack;

  @NonNull
  public final TabLayout tabLayoutCategory;

  @NonNull
  public final ViewPager vpCategory;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views have distinct types, so
   * passing them out of order would not compile.
   */
  protected ActivitySelectCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat imgBack, TabLayout tabLayoutCategory,
      ViewPager vpCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayoutCategory = tabLayoutCategory;
    this.vpCategory = vpCategory;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component current at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated and you should use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true; the type argument fixes the
    // return type.
    return ViewDataBinding.<ActivitySelectCategoryBinding>inflateInternal(inflater, R.layout.activity_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated and you should use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivitySelectCategoryBinding>inflateInternal(inflater, R.layout.activity_select_category, null, false, component);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is deprecated and you should use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding produced for activity_select_category is this type or a
    // subclass of it.
    return (ActivitySelectCategoryBinding)bind(component, view, R.layout.activity_select_category);
  }
}
