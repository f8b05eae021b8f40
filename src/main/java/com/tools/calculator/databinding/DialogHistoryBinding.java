/*
 * Binds the dialog_history layout, a ConstraintLayout root with two TextViews (app_bar and ok) and
 * a RecyclerView. inflate creates the tree and passes it to bind. bind resolves the three IDs in
 * order and returns a binding with every field set, or throws with the name of the first ID it
 * could not find.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class DialogHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appBar;

  @NonNull
  public final RecyclerView historyRecylcleView;

  @NonNull
  public final TextView ok;

  private DialogHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appBar,
      @NonNull RecyclerView historyRecylcleView, @NonNull TextView ok) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.historyRecylcleView = historyRecylcleView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the view joins the parent through the
    // addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go app_bar, then history_recylcle_view, then ok. A missing view breaks out with id
      // still naming it, and the lookups after it are skipped.
      id = R.id.app_bar;
      TextView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The lookup's result type is taken from the assignment. A view with this ID that is not a
      // RecyclerView would therefore fail with ClassCastException here instead of coming back
      // null.
      id = R.id.history_recylcle_view;
      RecyclerView historyRecylcleView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecylcleView == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // three children were found.
      return new DialogHistoryBinding((ConstraintLayout) rootView, appBar, historyRecylcleView, ok);
    }
    // getResourceName maps the ID left by the failed step to its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
