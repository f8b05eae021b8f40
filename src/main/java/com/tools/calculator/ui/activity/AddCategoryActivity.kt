/*
 * Lets the user create a new category or edit an existing one by picking a name, one icon from a
 * fixed list and a color, then stores it through the category DAO. onCreate fills the icon list,
 * builds the grid adapter, reads the intent extras and, when editing, copies the passed category
 * into the form before it wires up the listeners. The chosen icon position and color are fields
 * shared by the color dialog, the refresh button, the adapter callback and the save handler. Each
 * change to either one is sent back to the adapter through setCurrentPosition. Saving is a chain
 * of coroutines that alternates between IO and Main: a name lookup, validation, the write, an
 * event-bus post, and then a toast and finish.
 */
package com.tools.calculator.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.calculator.R
import com.tools.calculator.databinding.ActivityAddCategoryBinding
import com.tools.calculator.db.CategoryDao
import com.tools.calculator.db.TodoItemDatabase
import com.tools.calculator.model.Category
import com.tools.calculator.model.Icon
import com.tools.calculator.ui.adapter.CategoryItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddCategoryActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddCategoryBinding
    private lateinit var adapter: CategoryItemAdapter
    /**
     * Default color read from resources in onCreate; it is both the starting selection and the
     * value the refresh button restores.
     */
    private var colorAccent = 0
    /**
     * Color stored with the category and passed to the adapter along with the position, so the
     * highlighted icon is drawn in it.
     */
    var colorSelected = 0
    /**
     * Result of the most recent press of the check button; every press rewrites it before it is
     * read.
     */
    var validate = false
    /**
     * Index into listCategoryIcon, where -1 means no icon is chosen; saving refuses -1 and
     * otherwise stores the icon at this index.
     */
    var mCurrentPosition = 0
    var mCurrentCategory: Category? = null
    val listCategoryIcon = ArrayList<Icon>()
    lateinit var dao: CategoryDao
    /**
     * Category type from the "isExpense" extra, or -1 when that extra is absent; it is used only
     * for inserts, because updates keep the edited category's own type.
     */
    var type = -1
    var isAddNew = true

    /**
     * Copies mCurrentCategory into the form, so it needs a non-null category and an adapter that
     * already exists; onCreate calls it only after creating the adapter. If no listed icon matches
     * the stored one, mCurrentPosition stays at -1 and the user must pick an icon before saving.
     */
    private fun updateData() {
        binding.tvTopBar.text = getString(R.string.edit_category)
        binding.edtCategoryName.setText(mCurrentCategory!!.name)
        colorSelected = mCurrentCategory!!.color
        binding.btnSelectColor.setBackgroundColor(colorSelected)
        for (i in listCategoryIcon) {
            if (i.icon == mCurrentCategory!!.icon) {
                // The position and the category's color go to the adapter together, so the
                // matching cell is highlighted in the stored color.
                mCurrentPosition = listCategoryIcon.indexOf(i)
                adapter.setCurrentPosition(mCurrentPosition, colorSelected)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dao = TodoItemDatabase.getInstance(this).categoryDao()
        colorAccent = ContextCompat.getColor(this, R.color.color_2E91F6)
        colorSelected = colorAccent
        loadIcon()
        // After loadIcon, the adapter starts at position -1 with the accent color, so no icon is
        // highlighted.
        adapter = CategoryItemAdapter(listCategoryIcon, mCurrentPosition, colorSelected)
        // Four columns lay out the 32 icons from loadIcon as 8 rows.
        binding.rcvIcon.layoutManager = GridLayoutManager(this, 4)
        binding.rcvIcon.adapter = adapter
        type = intent.getIntExtra("isExpense", -1)
        // When this extra is missing it defaults to false, which takes the edit path; such an
        // intent must then carry a "category" extra, because updateData dereferences it with !!.
        isAddNew = intent.getBooleanExtra("isAddNew", false)
        if (!isAddNew) {
            mCurrentCategory = intent.getSerializableExtra("category") as Category?
            updateData()
        }
        // The listeners are attached after updateData has run, so prefilling the name does not
        // pass through the empty-name TextWatcher.
        onActionClick()
    }

    /**
     * Clears the selection to -1 and appends the 32 icons. The order of these calls fixes which
     * icon each grid position maps to when saving. It runs once from onCreate, and a second call
     * would append the icons again.
     */
    private fun loadIcon() {
        mCurrentPosition = -1
        listCategoryIcon.add(Icon(R.drawable.category_1))
        listCategoryIcon.add(Icon(R.drawable.category_2))
        listCategoryIcon.add(Icon(R.drawable.category_3))
        listCategoryIcon.add(Icon(R.drawable.category_4))
        listCategoryIcon.add(Icon(R.drawable.category_5))
        listCategoryIcon.add(Icon(R.drawable.category_6))
        listCategoryIcon.add(Icon(R.drawable.category_7))
        listCategoryIcon.add(Icon(R.drawable.category_8))
        listCategoryIcon.add(Icon(R.drawable.category_9))
        listCategoryIcon.add(Icon(R.drawable.category_10))
        listCategoryIcon.add(Icon(R.drawable.category_11))
        listCategoryIcon.add(Icon(R.drawable.category_12))
        listCategoryIcon.add(Icon(R.drawable.category_13))
        listCategoryIcon.add(Icon(R.drawable.category_14))
        listCategoryIcon.add(Icon(R.drawable.category_15))
        listCategoryIcon.add(Icon(R.drawable.category_16))
        listCategoryIcon.add(Icon(R.drawable.category_17))
        listCategoryIcon.add(Icon(R.drawable.category_18))
        listCategoryIcon.add(Icon(R.drawable.category_19))
        listCategoryIcon.add(Icon(R.drawable.category_20))
        listCategoryIcon.add(Icon(R.drawable.category_21))
        listCategoryIcon.add(Icon(R.drawable.category_22))
        listCategoryIcon.add(Icon(R.drawable.category_23))
        listCategoryIcon.add(Icon(R.drawable.category_24))
        listCategoryIcon.add(Icon(R.drawable.category_25))
        listCategoryIcon.add(Icon(R.drawable.category_26))
        listCategoryIcon.add(Icon(R.drawable.category_27))
        listCategoryIcon.add(Icon(R.drawable.category_28))
        listCategoryIcon.add(Icon(R.drawable.category_29))
        listCategoryIcon.add(Icon(R.drawable.category_30))
        listCategoryIcon.add(Icon(R.drawable.category_31))
        listCategoryIcon.add(Icon(R.drawable.category_32))
    }

    private fun onActionClick() {
        binding.btnSelectColor.setOnClickListener {
            ColorPickerDialog.Builder(this)
                .setTitle("ColorPicker Dialog")
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.confirm),
                    ColorEnvelopeListener { envelope, fromUser ->
                        binding.btnSelectColor.setBackgroundColor(envelope.color)
                        colorSelected = envelope.color
                        // The unchanged position is sent again so the adapter redraws the current
                        // highlight in the new color.
                        adapter.setCurrentPosition(mCurrentPosition, colorSelected)
                    })
                .setNegativeButton(
                    getString(R.string.cancel)
                ) { dialogInterface, _ -> dialogInterface.dismiss() }
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                .show()
        }
        binding.btnRefreshColor.setOnClickListener {
            binding.btnSelectColor.setBackgroundColor(colorAccent)
            colorSelected = colorAccent
            // The highlight is redrawn in the restored accent color while the same icon stays
            // selected.
            adapter.setCurrentPosition(mCurrentPosition, colorSelected)
        }
        // The adapter reports the tapped icon and its index. Only the index is kept, and the icon
        // resource is read back from listCategoryIcon when saving.
        adapter.onSelectItem = { icon: Icon, pos: Int ->
            mCurrentPosition = pos
            adapter.setCurrentPosition(mCurrentPosition, colorSelected)
        }
        binding.edtCategoryName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an empty field is flagged, so a name made only of spaces counts as filled
                // here and at save time.
                if (binding.edtCategoryName.text.toString().length == 0) {
                    binding.edtCategoryName.error = getString(R.string.category_name_is_required)

                } else {
                    binding.edtCategoryName.error = null
                }
            }
        })
        binding.btnBack.setOnClickListener() {
            finish()
        }
        binding.btnCheck.setOnClickListener {
            // This local flag is shared with the nested coroutines. It is written on IO before the
            // Main coroutine is launched from that same block, so it is final by the time it is
            // read.
            var isExists = false
            lifecycleScope.launch(Dispatchers.IO) {
                // The name is read and the DAO queried on the IO dispatcher; the lookup is by
                // exact text, so a duplicate is only caught when the typed name matches a stored
                // one as given. When editing, the category's own unchanged name is no clash.
                val existing = dao.getCategoryByName(binding.edtCategoryName.text.toString())
                // For example, when editing id 5 named "Food", typing "Food" finds id 5 itself and
                // is no clash, but typing "Rent" when id 7 already holds that name sets the flag.
                if (existing != null && (isAddNew || existing.id != mCurrentCategory!!.id)) {
                    isExists = true
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    // A name clash blocks adding and editing alike.
                    if (isExists) {
                        binding.edtCategoryName.error = getString(R.string.category_name_already_exists)
                        validate = false

                    } else {
                        // The checks run in order: duplicate name, then empty name, then missing
                        // icon. Only the first failure is shown, and validate stays false.
                        if (binding.edtCategoryName.text.length == 0) {
                            validate = false
                            Toast.makeText(
                                this@AddCategoryActivity,
                                getString(R.string.category_name_is_required),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (mCurrentPosition == -1) {
                            Toast.makeText(
                                this@AddCategoryActivity,
                                getString(R.string.category_icon_is_requied),
                                Toast.LENGTH_SHORT
                            ).show()
                            validate = false
                        } else {
                            validate = true
                        }
                    }
                    if (validate) {
                        // The write goes back to IO. The name and icon position are read at this
                        // point, not when validation ran.
                        lifecycleScope.launch(Dispatchers.IO) {
                            Log.e("ColorSelected", colorSelected.toString())
                            if (!isAddNew) {
                                // The update keeps the edited category's id and type and replaces
                                // its name, icon resource and color.
                                dao.updateCategory(
                                    Category(
                                        mCurrentCategory!!.id, binding.edtCategoryName.text.toString(),
                                        listCategoryIcon.get(mCurrentPosition).icon, colorSelected, mCurrentCategory!!.type
                                    )
                                )
                            } else {
                                // The insert passes 0 as the id, together with the type from the
                                // intent, which is -1 when no "isExpense" extra was given.
                                dao.insertCategory(
                                    Category(
                                        0, binding.edtCategoryName.text.toString(),
                                        listCategoryIcon.get(mCurrentPosition).icon, colorSelected, type
                                    )
                                )
                            }
                            // Posted once, after an insert or an update.
                            EventBus.getDefault().post("EVENT_BUS_CREATE_NEW_CATEGORY");
                            // The success toast and finish run on Main after the write and the
                            // post, so the screen closes only after a save has been carried out.
                            lifecycleScope.launch(Dispatchers.Main) {
                                if (isAddNew) {
                                    Toast.makeText(
                                        this@AddCategoryActivity,
                                        getString(R.string.add_successful),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        this@AddCategoryActivity,
                                        getString(R.string.update_successful),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                finish()
                            }

                        }
                    }
                }
            }
        }
    }
}
