/*
 * Binds one history row layout. Its ConstraintLayout root holds a RelativeLayout found by
 * btn_more, a LinearLayout found by history_item, TextViews for the calculation, result and time,
 * and three plain Views found by history_same_date_separator, history_separator and view_pos.
 * inflate produces the row and passes it to bind, which resolves the eight children one at a time
 * and builds the holder only when all are present. Each instance refers to the single root it was
 * built from, and its fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final LinearLayout historyItem;

  @NonNull
  public final TextView historyItemCalculation;

  @NonNull
  public final TextView historyItemResult;

  /**
   * Typed only as View, as are historySeparator and viewPos, so callers can use only View methods
   * on these fields without a cast.
   */
  @NonNull
  public final View historySameDateSeparator;

  @NonNull
  public final View historySeparator;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final View viewPos;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnMore,
      @NonNull LinearLayout historyItem, @NonNull TextView historyItemCalculation,
      @NonNull TextView historyItemResult, @NonNull View historySameDateSeparator,
      @NonNull View historySeparator, @NonNull TextView historyTime, @NonNull View viewPos) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.historyItem = historyItem;
    this.historyItemCalculation = historyItemCalculation;
    this.historyItemResult = historyItemResult;
    this.historySameDateSeparator = historySameDateSeparator;
    this.historySeparator = historySeparator;
    this.historyTime = historyTime;
    this.viewPos = viewPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it. With
    // false, parent may be null and only affects layout params.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Eight lookups share one id variable, and a break at any of them leaves id naming that
    // lookup. For example, when history_time is absent, the six earlier views have resolved,
    // view_pos is never searched, and the exception names history_time.
    missingId: {
      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.history_item;
      LinearLayout historyItem = ViewBindings.findChildViewById(rootView, id);
      if (historyItem == null) {
        break missingId;
      }

      id = R.id.history_item_calculation;
      TextView historyItemCalculation = ViewBindings.findChildViewById(rootView, id);
      if (historyItemCalculation == null) {
        break missingId;
      }

      id = R.id.history_item_result;
      TextView historyItemResult = ViewBindings.findChildViewById(rootView, id);
      if (historyItemResult == null) {
        break missingId;
      }

      id = R.id.history_same_date_separator;
      View historySameDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (historySameDateSeparator == null) {
        break missingId;
      }

      id = R.id.history_separator;
      View historySeparator = ViewBindings.findChildViewById(rootView, id);
      if (historySeparator == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.view_pos;
      View viewPos = ViewBindings.findChildViewById(rootView, id);
      if (viewPos == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all eight children have resolved; other
      // root types throw ClassCastException.
      return new HistoryItemBinding((ConstraintLayout) rootView, btnMore, historyItem,
          historyItemCalculation, historyItemResult, historySameDateSeparator, historySeparator,
          historyTime, viewPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
