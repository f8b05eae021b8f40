/*
 * Lists saved calculations and lets the user copy, share or delete entries, while new entries
 * arrive live. onCreateView loads the history from MyPreferences and gives it to HistoryAdapter
 * with a formatter that swaps '.' for the locale decimal separator. It also wires the adapter's
 * delete, copy and share callbacks. setupView switches between the empty-state image and title and
 * the list, and it runs after loading, after each delete and after each incoming item. History
 * events posted on the default EventBus are appended on the main thread while the fragment is
 * attached.
 */
package com.tools.calculator.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tools.calculator.R
import com.tools.calculator.databinding.CustomDialogBinding
import com.tools.calculator.databinding.FragmentHistoryBinding
import com.tools.calculator.model.History
import com.tools.calculator.sharepreference.MyPreferences
import com.tools.calculator.ui.adapter.HistoryAdapter
import com.tools.calculator.util.NumberFormatter
import io.sad.monster.ads.AppOpenManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter force-unwraps it
     * and throws outside that window.
     */
    private var _binding: FragmentHistoryBinding? = null
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var historyLayoutMgr: LinearLayoutManager

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        historyLayoutMgr = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The empty state is shown first and is switched off below only once the adapter reports
        // items.
        setupView(true)

        (requireContext()).let {
           val stringHistory =  MyPreferences(requireContext()).getHistory()

            binding.historyRecylcleView.layoutManager = historyLayoutMgr
            // The lambda converts stored text to display form, e.g. "3.5" becomes "3,5" when
            // decimalSeparatorSymbol is a comma.
            historyAdapter = HistoryAdapter(requireContext(), stringHistory) {input ->
                input.replace(".", NumberFormatter.decimalSeparatorSymbol)
            }
            binding.historyRecylcleView.adapter = historyAdapter

            if (historyAdapter.itemCount > 0){
                // Jumps to the last position, so the end of the list is visible when the screen
                // opens.
                binding.historyRecylcleView.scrollToPosition(historyAdapter.itemCount - 1)
                setupView(false)
            }

            historyAdapter.apply {
                setOnClickDeleteItem {  position->
                    openDialog(position)
                }
                setOnClickCopyItem {
                    // Copied and shared text joins calculation and result, e.g. calculation "2+3"
                    // and result "5" give "2+3=5".
                    val copyTextItem = it.calculation + "=" + it.result
                    copyHistoryItem(copyTextItem)
                }
                setOnClickShareItem {
                    val shareTextItem = it.calculation + "=" + it.result
                    shareHistoryItem(shareTextItem)
                }
            }

        }

        return root
    }
    fun setupView(isNoHistory : Boolean){
        if (isNoHistory){
            binding.imgNoHistory.visibility = View.VISIBLE
            binding.tvNoHistoryTitle.visibility = View.VISIBLE
            binding.historyRecylcleView.visibility = View.GONE
        } else {
            binding.imgNoHistory.visibility = View.GONE
            binding.tvNoHistoryTitle.visibility = View.GONE
            binding.historyRecylcleView.visibility = View.VISIBLE

        }
    }

    private fun copyHistoryItem(itemHistory: String){
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied history calculation", itemHistory)
        clipboard.setPrimaryClip(clip)
        // A toast appears only up to API 32 (S_V2); from Android 13 the system shows its own
        // clipboard confirmation.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(requireContext(), R.string.value_copied, Toast.LENGTH_SHORT)
                .show()
        }
    }
    private fun shareHistoryItem(itemHistory: String) {
        val shareContent = itemHistory
        try {
            // Runs before the share intent starts; any exception from this call or from
            // startActivity is caught below.
            AppOpenManager.getInstance().disableAppResume()

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
            shareIntent.type = "text/plain"
            startActivity(shareIntent)

        } catch (e: Exception) {
            e.printStackTrace()
            AppOpenManager.getInstance().enableAppResume()
        }
    }
    /**
     * The position is captured now and used only when OK is tapped, indexing the adapter as it
     * stands at that moment.
     */
    private fun openDialog(position: Int) {
        val dialog = AlertDialog.Builder(requireContext()).create()
        // This local binding shadows the fragment's binding, so inside this method binding refers
        // to the dialog layout.
        val binding = CustomDialogBinding.inflate(layoutInflater)
        val view = binding.root
        dialog.setView(view)
        dialog.show()
        binding.appBar.text = getString(R.string.wanna_to_delete_this_item)
        binding.ok.text = getText(R.string.delete)

        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.ok.setOnClickListener {
            historyAdapter.deleteHistoryItem(position)
            // After the removal, the empty state comes back when the last item is gone.
            if(historyAdapter.itemCount <= 0){
                setupView(true)
            }
            else {
                setupView(false)
            }
            dialog.dismiss()
        }
    }

    /**
     * EventBus delivers each posted History on the main thread, so the adapter and the views are
     * updated directly. Without a view the event is skipped: onCreateView reads the saved history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBusUpdate(item: History) {
        if (_binding == null) return
        historyAdapter.addItemToList(item)
        setupView(false)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here lets onEventBusUpdate receive History posts until onDetach unregisters
        // the fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, since the fragment instance can
        // outlive its view.
        _binding = null
    }

}
