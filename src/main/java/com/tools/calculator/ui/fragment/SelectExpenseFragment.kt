/*
 * Shows the expense categories (type 0) from the database in a list and lets the user pick, add,
 * edit or delete one. onCreateView inflates the binding and wires the add button. onViewCreated
 * gets the dao, builds the adapter, which triggers the first load, applies the current id from the
 * host activity's intent, and registers for EventBus strings. Each load queries on the IO
 * dispatcher and hands the result to the adapter on Main. Picking a category stores its id in
 * preferences, posts a selection event and finishes the host activity.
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
import com.tools.calculator.databinding.FragmentSelectExpenseBinding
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

class SelectExpenseFragment : Fragment() {

    /**
     * -1 means no current category. The adapter is built with this value before the intent is
     * read, so a real id reaches it later through setCurrentId.
     */
    private var currentId = -1
    lateinit var categoryAdapter: CategoryAdapter
    private lateinit var binding: FragmentSelectExpenseBinding
    var dao: CategoryDao? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectExpenseBinding.inflate(inflater, container, false)
        onActionClick()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dao must be set before initRecyclerView, because that call runs displayExpenseList,
        // which dereferences dao with !!.
        dao = TodoItemDatabase.getInstance(requireContext()).categoryDao()
        if (dao == null) {
            Log.e("isDaoNull", "Yes")
        }
        initRecyclerView()
        // An intent extra of 5 leads to setCurrentId(5). If the extra is absent the value is -1,
        // and the adapter keeps the -1 it got when it was built.
        currentId = requireActivity().intent.getIntExtra("currentId", -1)
        if (currentId != -1) {
            categoryAdapter.setCurrentId(currentId)
        }
        // Registering lets onEventBusUpdate reload the list when another screen posts a string
        // event, until onDestroyView unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    /**
     * Runs on the main thread. An empty string returns early, the create-new-category event
     * reloads the list, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusUpdate(event: String) {
        if (TextUtils.isEmpty(event)) {
            return
        }
        with(event) {
            when (this) {
                "EVENT_BUS_CREATE_NEW_CATEGORY" -> {
                    Log.e("OK", "Done")
                    displayExpenseList()
                }
            }
        }
    }

    private fun onActionClick() {
        binding.btnAddCategory.setOnClickListener {
            val intent = Intent(requireContext(), AddCategoryActivity::class.java)
            // The 0 here matches the type 0 that displayExpenseList queries. isAddNew true
            // separates adding from editing.
            intent.putExtra("isExpense", Constants.EXPENSE_MN)
            intent.putExtra("isAddNew", true)
            startActivity(intent)
        }
    }

    private fun initRecyclerView() {
        binding.rvExpense.layoutManager = LinearLayoutManager(requireContext())
        categoryAdapter = CategoryAdapter(
            currentId,
            { category -> onClickItem(category) },
            { category -> onClickEdit(category) },
            { category -> onClickDelete(category) },
            requireContext()
        )
        binding.rvExpense.adapter = categoryAdapter
        displayExpenseList()
    }

    private fun onClickItem(category: Category) {
        val context = activity as Context
        // The id is stored before the event is posted and the activity finishes, so a subscriber
        // handling the selection event can read it from preferences.
        MyPreferences(context).putPrefNearlyCategory(context, category.id)
        EventBus.getDefault().post("EVENT_BUS_SELECT_CATEGORY")
        requireActivity().finish()
    }

    fun displayExpenseList() {
        var categoryList: List<Category> = ArrayList()
        if (dao == null) {
            Log.e("isDaoNull", "Yes")
        }
        // The query runs on IO. A nested launch on Main then gives the list to the adapter and
        // redraws every row.
        lifecycleScope.launch(Dispatchers.IO) {
            // Type 0 selects the expense categories
            categoryList = dao!!.getCategoryByType(Constants.EXPENSE_MN)
            lifecycleScope.launch(Dispatchers.Main) {
                categoryAdapter.setCategoryList(categoryList)
                categoryAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun onClickDelete(category: Category) {
        showDialogDelete(category)
    }

    private fun onClickEdit(category: Category) {
        val intent = Intent(requireContext(), AddCategoryActivity::class.java)
        intent.putExtra("isExpense", Constants.EXPENSE_MN)
        intent.putExtra("isAddNew", false)
        // The whole category is passed as a Serializable extra so the editor receives its current
        // values.
        intent.putExtra("category", category)
        startActivity(intent)
    }

    private fun showDialogDelete(category: Category) {
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.delete_item_dialog, null)
        builder.setView(view)
        val dialog = builder.create()
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val btnDelete: TextView = view.findViewById(R.id.btnDelete)
        val btnCancel: TextView = view.findViewById(R.id.btnCancel)
        tvTitle.text = getString(R.string.wanna_to_delete_this_category)

        btnDelete.setOnClickListener {
            // The delete runs asynchronously, so the dialog closes without waiting for it.
            deleteCategory(category)
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun deleteCategory(category: Category) {
        lifecycleScope.launch(Dispatchers.IO) {
            dao!!.deleteCategory(category)
            lifecycleScope.launch(Dispatchers.Main) {
                // After the row is removed, the list reloads and the stored preference is reset to
                // -1, whichever category was stored before.
                displayExpenseList()
                val context = activity as Context
                MyPreferences(context).putPrefNearlyCategory(context, -1)
            }
        }
    }
}
