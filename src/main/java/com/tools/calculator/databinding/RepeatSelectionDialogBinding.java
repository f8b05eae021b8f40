/*
 * Binds repeat_selection_dialog to typed fields: a dialog view with a title, a radio group holding
 * two choices, and cancel and save actions. inflate creates the tree and passes it to bind. bind
 * resolves seven child views in order and returns the holder only if each one is found. Otherwise
 * it throws with the name of the first absent id.
 */
package com.tools.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.calculator.R;

public final class RepeatSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final RadioGroup radioSelectRepeat;

  /**
   * Both radio buttons are bound separately from radioSelectRepeat, so callers can read either the
   * group or each button directly.
   */
  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbNoRepeat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private RepeatSelectionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull LinearLayout clickLayout,
      @NonNull RadioGroup radioSelectRepeat, @NonNull RadioButton rbDaily,
      @NonNull RadioButton rbNoRepeat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clickLayout = clickLayout;
    this.radioSelectRepeat = radioSelectRepeat;
    this.rbDaily = rbDaily;
    this.rbNoRepeat = rbNoRepeat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only lends layout params. Attaching happens
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.repeat_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Views are checked in declaration order, from btnCancel through tvTitle. If both
      // clickLayout and tvTitle are missing, the message names clickLayout.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.radioSelectRepeat;
      RadioGroup radioSelectRepeat = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectRepeat == null) {
        break missingId;
      }

      id = R.id.rbDaily;
      RadioButton rbDaily = ViewBindings.findChildViewById(rootView, id);
      if (rbDaily == null) {
        break missingId;
      }

      id = R.id.rbNoRepeat;
      RadioButton rbNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rbNoRepeat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A missing view is
      // therefore reported before a wrong root type could raise ClassCastException.
      return new RepeatSelectionDialogBinding((RelativeLayout) rootView, btnCancel, btnSave,
          clickLayout, radioSelectRepeat, rbDaily, rbNoRepeat, tvTitle);
    }
    // The id kept from the last assignment is the one that failed. getResourceName renders it as
    // its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
