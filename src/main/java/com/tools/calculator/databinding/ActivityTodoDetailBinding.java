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

public final class ActivityTodoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, so bind requires the view with id btnSave to be a RelativeLayout or
   * a subclass. A different class fails with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final EditText etNewTodo;

  @NonNull
  public final ImageView icCalendarTodo;

  @NonNull
  public final ImageView icRepeat;

  @NonNull
  public final ImageView icSelectCalendar;

  @NonNull
  public final ImageView icSelectRepeat;

  @NonNull
  public final ImageView icSelectTime;

  @NonNull
  public final ImageView icTimeTodo;

  /**
   * imgBack is a LinearLayoutCompat container, not an ImageView, and the same type rule applies to
   * it in bind.
   */
  @NonNull
  public final LinearLayoutCompat imgBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutCustomTransaction;

  @NonNull
  public final RelativeLayout layoutDate;

  @NonNull
  public final LinearLayout layoutSelectRepeat;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSelectCalendar;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectRepeat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTodoDetail;

  /**
   * Private because the only caller is bind, which passes the views in field declaration order.
   * Any change to the parameter order here must be matched in that call.
   */
  private ActivityTodoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSave, @NonNull EditText etNewTodo,
      @NonNull ImageView icCalendarTodo, @NonNull ImageView icRepeat,
      @NonNull ImageView icSelectCalendar, @NonNull ImageView icSelectRepeat,
      @NonNull ImageView icSelectTime, @NonNull ImageView icTimeTodo,
      @NonNull LinearLayoutCompat imgBack, @NonNull FrameLayout layoutAds,
      @NonNull RelativeLayout layoutCustomTransaction, @NonNull RelativeLayout layoutDate,
      @NonNull LinearLayout layoutSelectRepeat, @NonNull RelativeLayout layoutTime,
      @NonNull RelativeLayout layoutTopBar, @NonNull FrameLayout nativeView,
      @NonNull TextView tvCalendar, @NonNull TextView tvRepeat, @NonNull TextView tvSelectCalendar,
      @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectRepeat,
      @NonNull TextView tvTime, @NonNull TextView tvTitleTodoDetail) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNewTodo = etNewTodo;
    this.icCalendarTodo = icCalendarTodo;
    this.icRepeat = icRepeat;
    this.icSelectCalendar = icSelectCalendar;
    this.icSelectRepeat = icSelectRepeat;
    this.icSelectTime = icSelectTime;
    this.icTimeTodo = icTimeTodo;
    this.imgBack = imgBack;
    this.layoutAds = layoutAds;
    this.layoutCustomTransaction = layoutCustomTransaction;
    this.layoutDate = layoutDate;
    this.layoutSelectRepeat = layoutSelectRepeat;
    this.layoutTime = layoutTime;
    this.layoutTopBar = layoutTopBar;
    this.nativeView = nativeView;
    this.tvCalendar = tvCalendar;
    this.tvRepeat = tvRepeat;
    this.tvSelectCalendar = tvSelectCalendar;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectRepeat = tvSelectRepeat;
    this.tvTime = tvTime;
    this.tvTitleTodoDetail = tvTitleTodoDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, cast once to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the parent only supplies layout params, and
    // attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_todo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTodoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the code after it and skips the constructor
    // call. A full pass reaches the return and never reaches the throw.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // The earliest one in this sequence wins, because id is overwritten just before each search.
      id = R.id.btnSave;
      RelativeLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etNewTodo;
      EditText etNewTodo = ViewBindings.findChildViewById(rootView, id);
      if (etNewTodo == null) {
        break missingId;
      }

      id = R.id.icCalendarTodo;
      ImageView icCalendarTodo = ViewBindings.findChildViewById(rootView, id);
      if (icCalendarTodo == null) {
        break missingId;
      }

      id = R.id.icRepeat;
      ImageView icRepeat = ViewBindings.findChildViewById(rootView, id);
      if (icRepeat == null) {
        break missingId;
      }

      id = R.id.icSelectCalendar;
      ImageView icSelectCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icSelectCalendar == null) {
        break missingId;
      }

      id = R.id.icSelectRepeat;
      ImageView icSelectRepeat = ViewBindings.findChildViewById(rootView, id);
      if (icSelectRepeat == null) {
        break missingId;
      }

      id = R.id.icSelectTime;
      ImageView icSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (icSelectTime == null) {
        break missingId;
      }

      id = R.id.icTimeTodo;
      ImageView icTimeTodo = ViewBindings.findChildViewById(rootView, id);
      if (icTimeTodo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      LinearLayoutCompat imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The resource name here is layout_ads while the field is layoutAds, so a missing view is
      // reported under layout_ads.
      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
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

      id = R.id.layoutSelectRepeat;
      LinearLayout layoutSelectRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectRepeat == null) {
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

      // Likewise, if this view is absent, it is reported under the resource name native_view
      // rather than nativeView.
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

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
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

      id = R.id.tvSelectRepeat;
      TextView tvSelectRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRepeat == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all 23 views were found.
      id = R.id.tvTitleTodoDetail;
      TextView tvTitleTodoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTodoDetail == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout. The root is not searched
      // by id; it is passed through directly.
      return new ActivityTodoDetailBinding((RelativeLayout) rootView, btnSave, etNewTodo,
          icCalendarTodo, icRepeat, icSelectCalendar, icSelectRepeat, icSelectTime, icTimeTodo,
          imgBack, layoutAds, layoutCustomTransaction, layoutDate, layoutSelectRepeat, layoutTime,
          layoutTopBar, nativeView, tvCalendar, tvRepeat, tvSelectCalendar, tvSelectCategory,
          tvSelectRepeat, tvTime, tvTitleTodoDetail);
    }
    // Example: if tvTime and tvTitleTodoDetail are both absent, the block breaks at tvTime, so the
    // message names only something of the form package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
