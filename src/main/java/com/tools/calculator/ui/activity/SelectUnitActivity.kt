/*
 * Lets the user pick one unit of the type named in the launch intent and returns that unit's
 * position to the caller. setUpView reads the intent extras, loads the full list for that type and
 * hands it to UnitAdapter. initEdittext wires the search box so every text change or search key
 * press calls filter, which rebuilds mListFilter from mList and pushes it into the adapter. A tap
 * on a row sets RESULT_OK with the row's index in the full list and closes the screen; the close
 * button finishes without calling setResult.
 */
package com.tools.calculator.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.tools.calculator.databinding.ActivitySelectUnitBinding
import com.tools.calculator.model.UnitItem
import com.tools.calculator.theme.Themes
import com.tools.calculator.ui.activity.UnitActivity.Companion.EXTRA_IS_EDITTEXT_INPUT
import com.tools.calculator.ui.activity.UnitActivity.Companion.EXTRA_POSITION
import com.tools.calculator.ui.activity.UnitActivity.Companion.EXTRA_UNIT_TYPE
import com.tools.calculator.ui.activity.UnitActivity.Companion.TYPE_WEIGHT
import com.tools.calculator.ui.adapter.UnitAdapter
import com.tools.calculator.util.KeyboardUtil
import com.tools.calculator.util.UnitUtils
import java.util.Locale

class SelectUnitActivity : AppCompatActivity() {
    private lateinit var binding : ActivitySelectUnitBinding
    private lateinit var adapter: UnitAdapter
    private var mList = arrayListOf<UnitItem>()
    /**
     * mList holds the full list and is set once in setUpView; mListFilter is the same instance on
     * every search, cleared and refilled each time filter runs.
     */
    private var mListFilter = arrayListOf<UnitItem>()
    private var mText = ""
    /**
     * Read from the intent with a default of true, and only echoed back in the result intent.
     */
    private var isInputType = true
    private var mUnitType = TYPE_WEIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = Themes(this)
        theme.applyDayNightOverride()
        // The theme is set before the layout is inflated below so the views are built with it.
        setTheme(theme.getTheme())
        binding = ActivitySelectUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
    }

    private fun setUpView() {
        // A missing type falls back to TYPE_WEIGHT, so the list is always loaded for some type.
        mUnitType = intent.getStringExtra(EXTRA_UNIT_TYPE) ?: TYPE_WEIGHT
        isInputType = intent.getBooleanExtra(EXTRA_IS_EDITTEXT_INPUT, true)
        mList = UnitUtils.getListUnitItem(mUnitType)
        adapter = UnitAdapter(this, mList)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        initEdittext()
        adapter.setListener(object : UnitAdapter.Listener{
            override fun onItemClick(position: Int) {
                val data = Intent(this@SelectUnitActivity, SelectUnitActivity::class.java)
                // Returns the flag the caller sent, unchanged.
                data.putExtra(EXTRA_IS_EDITTEXT_INPUT, isInputType)
                // The adapter may be showing the filtered list: its item is looked up in the full
                // list, which the caller indexes.
                data.putExtra(EXTRA_POSITION, mList.indexOf(adapter.getItem(position)))
                setResult(RESULT_OK, data)
                finish()
            }
        })
        binding.btnClose.setOnClickListener { finish() }
    }

    private fun initEdittext(){
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mText = s.toString()
                filter()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed: it re-runs filter on the current text and
                // hides the keyboard. Returning false for other actions leaves them to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mText = binding.edtSearch.text.toString()
                    filter()
                    KeyboardUtil.hideKeyboard(this@SelectUnitActivity, binding.edtSearch)
                    return true
                }
                return false
            }

        })
    }

    /**
     * Matches on a case-insensitive substring in the default locale and keeps mList's order; for
     * example "GRAM" keeps both "Kilogram" and "Gram". An empty query matches every item, so
     * clearing the box shows the full list again. An exception while matching one item is printed
     * and that item is left out.
     */
    fun filter() {
        mListFilter.clear()
        for(data in mList) {
            try {
                val name = data.name
                if (name.lowercase(Locale.getDefault()).contains(
                        mText.lowercase(
                            Locale.getDefault()
                        )
                    )
                ) {
                    mListFilter.add(data)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        adapter.filterList(mListFilter)
    }

}
