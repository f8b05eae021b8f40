/*
 * Holds typed references to the six named views of the language screen's layout, looked up once so
 * callers use fields. inflate builds R.layout.fragment_language and passes the root to bind, which
 * can also wrap a tree the caller already has. bind finds btn_back, btn_check, card_view,
 * layout_top, native_view and recyclerview in that order. It stops at the first one absent and
 * throws a NullPointerException with its resource name, so every field of a returned instance is
 * set.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack and btnCheck are LinearLayoutCompat containers, not Button widgets, so click handling
   * is attached to the layout itself.
   */
  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final LinearLayoutCompat btnCheck;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * A FrameLayout, so it is a ViewGroup that views can be added to at run time.
   */
  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnBack, @NonNull LinearLayoutCompat btnCheck,
      @NonNull CardView cardView, @NonNull RelativeLayout layoutTop,
      @NonNull FrameLayout nativeView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.cardView = cardView;
    this.layoutTop = layoutTop;
    this.nativeView = nativeView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is bound; attaching, when asked for, is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each lookup, so on a break it holds the first missing view's id. For
    // example, a layout lacking card_view is reported as card_view, and layout_top onward are
    // never checked.
    missingId: {
      id = R.id.btn_back;
      LinearLayoutCompat btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      LinearLayoutCompat btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, btnBack, btnCheck, cardView,
          layoutTop, nativeView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the kept id into its full resource name for the message; the exception
    // is unchecked and reaches callers of inflate and bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
