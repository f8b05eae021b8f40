/*
 * Hides and shows the soft keyboard for a given view through InputMethodManager, recording the
 * last requested state in a shared static flag. It also removes a global layout listener using the
 * call that matches the running Android version.
 */
package com.tools.calculator.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * This is static and app-wide, and it reflects only the last call to these two methods, not
     * keyboard changes made by the user or the system.
     */
    public static boolean isKeyboardShown = false;

    /**
     * Hides the soft keyboard
     */
    public static void hideKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        if (view.isFocused()) {
            view.clearFocus();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        isKeyboardShown = false;
    }

    /**
     * Shows the soft keyboard
     */
    public static void showKeyboard(Context context, View view) {
        // The flag is reset first so that a null view leaves it false.
        isKeyboardShown = false;
        if (view == null) {
            return;
        }
        // showSoftInput needs the view to hold focus, so focus is requested before asking.
        if (!view.isFocused()) {
            view.requestFocus();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        isKeyboardShown = true;
    }

    public static void removeOnGlobalLayoutListener(final View fullRootView, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Below Jelly Bean only the older removeGlobalOnLayoutListener name exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            fullRootView.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            fullRootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

}
