package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.calculator.R;

public final class ActivityTodoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNewTodo;

  /**
   * Holds the root view itself, the same object as rootView and getRoot, not a child found by id.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat imgBack;

  @NonNull
  public final ImageView imgNoTodo;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView rvTodoList;

  @NonNull
  public final TextView tvInstructionFirstAdd;

  @NonNull
  public final TextView tvNoTodo1;

  @NonNull
  public final TextView tvNoTodo2;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityTodoListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddNewTodo, @NonNull RelativeLayout frameLayout,
      @NonNull LinearLayoutCompat imgBack, @NonNull ImageView imgNoTodo,
      @NonNull RelativeLayout layoutTopBar, @NonNull RecyclerView rvTodoList,
      @NonNull TextView tvInstructionFirstAdd, @NonNull TextView tvNoTodo1,
      @NonNull TextView tvNoTodo2) {
    this.rootView = rootView;
    this.fabAddNewTodo = fabAddNewTodo;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgNoTodo = imgNoTodo;
    this.layoutTopBar = layoutTopBar;
    this.rvTodoList = rvTodoList;
    this.tvInstructionFirstAdd = tvInstructionFirstAdd;
    this.tvNoTodo1 = tvNoTodo1;
    this.tvNoTodo2 = tvNoTodo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTodoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the view that was not found.
      id = R.id.fabAddNewTodo;
      FloatingActionButton fabAddNewTodo = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewTodo == null) {
        break missingId;
      }

      // No lookup is done for frameLayout: the root is used directly, so id is not changed here
      // and a missing-view error can never name it. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      id = R.id.imgBack;
      LinearLayoutCompat imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNoTodo;
      ImageView imgNoTodo = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTodo == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.rvTodoList;
      RecyclerView rvTodoList = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoList == null) {
        break missingId;
      }

      id = R.id.tvInstructionFirstAdd;
      TextView tvInstructionFirstAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionFirstAdd == null) {
        break missingId;
      }

      id = R.id.tvNoTodo1;
      TextView tvNoTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTodo1 == null) {
        break missingId;
      }

      // Last check. Any view missing earlier in the sequence is reported instead of this one,
      // since the block breaks at the first miss.
      id = R.id.tvNoTodo2;
      TextView tvNoTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTodo2 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as frameLayout, so both fields refer to the same
      // view.
      return new ActivityTodoListBinding((RelativeLayout) rootView, fabAddNewTodo, frameLayout,
          imgBack, imgNoTodo, layoutTopBar, rvTodoList, tvInstructionFirstAdd, tvNoTodo1, tvNoTodo2);
    }
    // Example: if rvTodoList is absent, id holds R.id.rvTodoList and the message ends with a name
    // of the form package:id/rvTodoList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
