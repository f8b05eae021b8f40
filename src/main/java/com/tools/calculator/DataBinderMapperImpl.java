/*
 * Connects three layout resources to their generated binding classes. getDataBinder turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * view's tag is that layout's expected string, and then builds the matching binding. getLayoutId
 * goes the other way, from a tag string to a resource id. Unknown ids and tags give null or 0
 * instead of an error, and collectDependencies supplies the base-adapters library mapper.
 */
package com.tools.calculator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.calculator.databinding.ActivityCreateNewTransactionBindingImpl;
import com.tools.calculator.databinding.ActivityMoneyManagementBindingImpl;
import com.tools.calculator.databinding.ActivitySelectCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCREATENEWTRANSACTION = 1;

  private static final int LAYOUT_ACTIVITYMONEYMANAGEMENT = 2;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 can
   * mean "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_transaction, LAYOUT_ACTIVITYCREATENEWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_management, LAYOUT_ACTIVITYMONEYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not registered skips the tag checks entirely and returns null below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag is treated as an error rather than an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATENEWTRANSACTION: {
          // The tag must match exactly, including the "_0" suffix. A view tagged
          // "layout/activity_money_management_0" passed with the create-transaction layout id
          // throws instead of returning the other binding.
          if ("layout/activity_create_new_transaction_0".equals(tag)) {
            return new ActivityCreateNewTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYMANAGEMENT: {
          if ("layout/activity_money_management_0".equals(tag)) {
            return new ActivityMoneyManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCATEGORY: {
          if ("layout/activity_select_category_0".equals(tag)) {
            return new ActivitySelectCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag such as "layout/activity_select_category_0" maps to R.layout.activity_select_category.
    // The null check avoids unboxing a missing entry, so unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, to "_all", and SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_create_new_transaction_0", R.layout.activity_create_new_transaction);
      sKeys.put("layout/activity_money_management_0", R.layout.activity_money_management);
      sKeys.put("layout/activity_select_category_0", R.layout.activity_select_category);
    }
  }
}
