/*
 * Holds typed references to the views of the create-transaction screen, whose root is a
 * SlidingUpPanelLayout, and tracks whether a rebind is pending. The public constructor has
 * mapBindings walk the inflated tree into a 51-slot array. Slot 0 is the root, and slots 1 to 50
 * are filled through the ID table built in the static block. The private constructor then casts
 * each slot to its widget type and hands it to the parent class. No variables or observable fields
 * are bound, so the dirty-flag methods only set and clear a single flag.
 */
package com.tools.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tools.calculator.R;

public class ActivityCreateNewTransactionBindingImpl extends ActivityCreateNewTransactionBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array built by mapBindings; slot
     * numbers must stay unique and below 51, the array size passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopBar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTopBarTitle, 3);
        sViewsWithIds.put(R.id.layoutCalculateView, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvResult, 6);
        sViewsWithIds.put(R.id.tvCalculateView, 7);
        sViewsWithIds.put(R.id.layoutCustomTransaction, 8);
        sViewsWithIds.put(R.id.layoutCategory, 9);
        sViewsWithIds.put(R.id.icCategory, 10);
        sViewsWithIds.put(R.id.tvSelectCategory, 11);
        sViewsWithIds.put(R.id.icSelectCategory, 12);
        sViewsWithIds.put(R.id.tvCategory, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.layoutDate, 15);
        sViewsWithIds.put(R.id.icCalendar, 16);
        sViewsWithIds.put(R.id.tvSelectCalendar, 17);
        sViewsWithIds.put(R.id.icSelectCalendar, 18);
        sViewsWithIds.put(R.id.tvCalendar, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.layoutTime, 21);
        sViewsWithIds.put(R.id.icTime, 22);
        sViewsWithIds.put(R.id.tvSelectTime, 23);
        sViewsWithIds.put(R.id.icSelectTime, 24);
        sViewsWithIds.put(R.id.tvTime, 25);
        sViewsWithIds.put(R.id.line3, 26);
        sViewsWithIds.put(R.id.layoutDescription, 27);
        sViewsWithIds.put(R.id.icDescription, 28);
        sViewsWithIds.put(R.id.tvWriteDescription, 29);
        sViewsWithIds.put(R.id.etDesciption, 30);
        sViewsWithIds.put(R.id.tvFirstUseKeyboard, 31);
        sViewsWithIds.put(R.id.dragView, 32);
        sViewsWithIds.put(R.id.btnAddNewTransaction, 33);
        sViewsWithIds.put(R.id.list, 34);
        sViewsWithIds.put(R.id.btn7, 35);
        sViewsWithIds.put(R.id.btn8, 36);
        sViewsWithIds.put(R.id.btn9, 37);
        sViewsWithIds.put(R.id.btnDivide, 38);
        sViewsWithIds.put(R.id.btn4, 39);
        sViewsWithIds.put(R.id.btn5, 40);
        sViewsWithIds.put(R.id.btn6, 41);
        sViewsWithIds.put(R.id.btnMultiply, 42);
        sViewsWithIds.put(R.id.btn1, 43);
        sViewsWithIds.put(R.id.btn2, 44);
        sViewsWithIds.put(R.id.btn3, 45);
        sViewsWithIds.put(R.id.btnMinus, 46);
        sViewsWithIds.put(R.id.btn0, 47);
        sViewsWithIds.put(R.id.btnDot, 48);
        sViewsWithIds.put(R.id.btnDelete, 49);
        sViewsWithIds.put(R.id.btnAdd, 50);
    }

    public ActivityCreateNewTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one slot for the root at index 0 plus the 50 IDs mapped above, so adding a view to
        // the table means raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, of which this binding has none. Each cast
        // must match the widget type in the layout or construction throws ClassCastException; for
        // example, slot 47, filled from R.id.btn0, must be a Button.
        super(bindingComponent, root, 0
            , (Button) bindings[47]
            , (Button) bindings[43]
            , (Button) bindings[44]
            , (Button) bindings[45]
            , (Button) bindings[39]
            , (Button) bindings[40]
            , (Button) bindings[41]
            , (Button) bindings[35]
            , (Button) bindings[36]
            , (Button) bindings[37]
            , (ImageButton) bindings[50]
            , (ImageButton) bindings[33]
            , (ImageButton) bindings[49]
            , (ImageButton) bindings[38]
            , (ImageButton) bindings[48]
            , (ImageButton) bindings[46]
            , (ImageButton) bindings[42]
            , (LinearLayout) bindings[32]
            , (EditText) bindings[30]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (ImageView) bindings[28]
            , (ImageView) bindings[18]
            , (ImageView) bindings[12]
            , (ImageView) bindings[24]
            , (ImageView) bindings[22]
            , (LinearLayoutCompat) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[1]
            , (View) bindings[14]
            , (View) bindings[20]
            , (View) bindings[26]
            , (ConstraintLayout) bindings[34]
            , (SlidingUpPanelLayout) bindings[0]
            , (TextView) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[31]
            , (EditText) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            );
        // Clears any tag left on the root by layout mapping before setRootTag stores this binding
        // on the root, so the binding can later be found from the view.
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, so the write here and the
        // clearing in executeBindings never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
