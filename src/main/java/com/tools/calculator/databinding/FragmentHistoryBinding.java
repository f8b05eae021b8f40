/*
 * Holds typed references to the four named views of the history screen's layout, found once by id
 * so callers read fields instead of searching the tree. inflate builds R.layout.fragment_history
 * and hands the root to bind; bind can also be called on an existing tree. bind checks app_bar,
 * history_recylcle_view, imgNoHistory and tvNoHistoryTitle in that order. It throws a
 * NullPointerException naming the first one absent, so a returned instance has no null field.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appBar;

  @NonNull
  public final RecyclerView historyRecylcleView;

  @NonNull
  public final ImageView imgNoHistory;

  @NonNull
  public final TextView tvNoHistoryTitle;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appBar,
      @NonNull RecyclerView historyRecylcleView, @NonNull ImageView imgNoHistory,
      @NonNull TextView tvNoHistoryTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.historyRecylcleView = historyRecylcleView;
    this.imgNoHistory = imgNoHistory;
    this.tvNoHistoryTitle = tvNoHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not the parent, is returned and
    // bound. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Because id is set before each lookup, a break leaves it naming the view that was missing.
    // For example, a layout without imgNoHistory yields that name even if tvNoHistoryTitle is also
    // absent.
    missingId: {
      id = R.id.app_bar;
      TextView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.history_recylcle_view;
      RecyclerView historyRecylcleView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecylcleView == null) {
        break missingId;
      }

      id = R.id.imgNoHistory;
      ImageView imgNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgNoHistory == null) {
        break missingId;
      }

      id = R.id.tvNoHistoryTitle;
      TextView tvNoHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistoryTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups; a root of another
      // type fails with ClassCastException.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, appBar, historyRecylcleView,
          imgNoHistory, tvNoHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
