/*
 * Concrete binding for activity_money_management: the public constructor has mapBindings walk the
 * view tree once into a 13-slot array, then hands the slots to the base class. In that array,
 * sViewsWithIds fixes the index of each id'd view and index 0 is the root. The only state is
 * mDirtyFlags: invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.tools.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tools.calculator.R;

/**
 * The layout declares no variables, so binding only ever clears the dirty flag.
 */
public class ActivityMoneyManagementBindingImpl extends ActivityMoneyManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take indices 1 to 12 because 0 is the root, hence the count 13 passed to
        // mapBindings; adding an id'd view needs index 13 and a count of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.btnReport, 2);
        sViewsWithIds.put(R.id.tvExpenseMoney, 3);
        sViewsWithIds.put(R.id.tvIncomeMoney, 4);
        sViewsWithIds.put(R.id.tvYourProperty, 5);
        sViewsWithIds.put(R.id.svMoneyManagment, 6);
        sViewsWithIds.put(R.id.rvTransactionList, 7);
        sViewsWithIds.put(R.id.imgNoTransaction, 8);
        sViewsWithIds.put(R.id.tvNoTransaction1, 9);
        sViewsWithIds.put(R.id.tvNoTransaction2, 10);
        sViewsWithIds.put(R.id.tvFirstAddNewTransaction, 11);
        sViewsWithIds.put(R.id.fabAddNewTransaction, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMoneyManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, so indices must match the table above:
        // R.id.btnReport was put at 2 and arrives as bindings[2]. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FloatingActionButton) bindings[12]
            , (LinearLayoutCompat) bindings[1]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then records this
        // binding on the root view so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initialiser of mDirtyFlags runs before this call in the
                // constructor, so a new binding ends up with 0x1 and hasPendingBindings stays true
                // until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound; the pass only resets the flag to 0, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
