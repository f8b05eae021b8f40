/*
 * Lists the income categories stored in the category DAO and lets the user pick, add, edit or
 * delete one. onCreateView inflates the binding and wires the add button. onViewCreated then gets
 * the DAO, builds the adapter and loads the list, highlights the id passed in the host activity's
 * intent, and subscribes to EventBus. Picking a row saves its id to preferences, posts
 * "EVENT_BUS_SELECT_CATEGORY" and finishes the activity. A "EVENT_BUS_CREATE_NEW_CATEGORY" event
 * reloads the list.
 */
package com.tools.calculator.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tools.calculator.R
import com.tools.calculator.constaint.Constants
import com.tools.calculator.databinding.FragmentSelectIncomeBinding
import com.tools.calculator.db.CategoryDao
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.Category
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.activity.AddCategoryActivity
import com.tools.calculator.ui.adapter.CategoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectIncomeFragment : Fragment() {
    private lateinit var binding : FragmentSelectIncomeBinding
    /**
     * Stays null until onViewCreated; displayIncomeList and deleteCategory dereference it with !!,
     * so they must run after that point.
     */
    var dao: CategoryDao? = null
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * A value of -1 means the host intent named no category to highlight.
     */
    private var currentId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectIncomeBinding.inflate(inflater, container, false)
        onActionClick()
        return binding.root
    }

    private fun onActionClick() {
        binding.btnAddCategory.setOnClickListener {
            val intent = Intent(requireContext(), AddCategoryActivity::class.java)
            // The add and edit paths both pass "isExpense" 1, the income type.
            intent.putExtra("isExpense", Constants.INCOME_MN)
            // Compare onClickEdit, which sends false here together with a "category" extra; this
            // add path sends no category.
            intent.putExtra("isAddNew", true)
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before initRecyclerView, because that method calls
        // displayIncomeList, which uses dao!!.
        dao = TodoItemDatabase.getInstance(requireContext()).categoryDao()
        initRecyclerView()
        // The id comes from the host activity's intent, not from fragment arguments. When it is
        // absent, the adapter keeps the -1 it was built with.
        currentId = requireActivity().intent.getIntExtra("currentId", -1)
        if(currentId != -1) {
            categoryAdapter.setCurrentId(currentId)
        }
        // Registration follows view setup and is paired with the unregister in onDestroyView, so
        // events only arrive while the binding and adapter exist.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    //region Event Bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdate(event: String) {
        // Empty strings are ignored. Any other string that matches no branch below also does
        // nothing.
        if (TextUtils.isEmpty(event)) {
            return
        }
        when (event) {
            "EVENT_BUS_CREATE_NEW_CATEGORY" -> {
                Log.e("OK", "Done")
                // Queries the database again so a category saved by AddCategoryActivity shows up.
                displayIncomeList()
            }
        }
    }
    //endregion

    private fun initRecyclerView() {
        binding.rvIncome.layoutManager = LinearLayoutManager(requireContext())
        // The leading -1 is the same "nothing highlighted" sentinel as currentId. onViewCreated
        // may replace it through setCurrentId.
        categoryAdapter = CategoryAdapter(-1,
            {
                // Callback on item click
                onClickItem(it)
            },
            {
                // Callback on edit button click
                onClickEdit(it)
            },
            {
                // Callback on delete button click
                onClickDelete(it)
            }, requireContext())
        binding.rvIncome.adapter = categoryAdapter
        displayIncomeList()
    }
    private fun onClickItem(it: Category) {
        val context = activity as Context
        // The id is saved before the event is posted, so any subscriber that reacts to the event
        // can already read it from preferences.
        MyPreferences(context).putPrefNearlyCategory(context, it.id)
        EventBus.getDefault().post("EVENT_BUS_SELECT_CATEGORY")
        requireActivity().finish()
    }
    fun displayIncomeList() {
        var categoryList = ArrayList<Category>()
        // The query runs on the IO dispatcher, and the result is cast to ArrayList. The adapter is
        // then updated in a Main launch, because views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            categoryList =  dao!!.getCategoryByType(Constants.INCOME_MN) as ArrayList<Category>
            lifecycleScope.launch(Dispatchers.Main) {
                categoryAdapter.setCategoryList(categoryList)
                // Redraws the whole list, since the list is replaced rather than diffed.
                categoryAdapter.notifyDataSetChanged()
            }
        }
    }
    private fun deleteCategory(category: Category){
        lifecycleScope.launch(Dispatchers.IO) {
            // The row is deleted on IO. Back on Main, the list is reloaded and the stored
            // nearly-category id is reset to -1, whether or not the deleted category was the
            // stored one.
            dao!!.deleteCategory(category)
            lifecycleScope.launch(Dispatchers.Main) {
                displayIncomeList()
                val context = activity as Context
                MyPreferences(context).putPrefNearlyCategory(context, -1)
            }
        }
    }

    private fun showDialogDelete(category: Category) {
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.delete_item_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val btnDelete = view.findViewById<TextView>(R.id.btnDelete)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)

        tvTitle.text = getString(R.string.wanna_to_delete_this_category)
        btnDelete.setOnClickListener {
            deleteCategory(category)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets the corners of the custom layout show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
    private fun onClickDelete(category: Category) {
        showDialogDelete(category)
    }

    private fun onClickEdit(it: Category) {
        val intent = Intent(requireContext(), AddCategoryActivity::class.java)
        intent.putExtra("isExpense", Constants.INCOME_MN)
        intent.putExtra("isAddNew", false)
        // Category is sent as an extra, so it has to be Parcelable or Serializable to match a
        // putExtra overload.
        intent.putExtra("category", it)
        startActivity(intent)
    }


}
