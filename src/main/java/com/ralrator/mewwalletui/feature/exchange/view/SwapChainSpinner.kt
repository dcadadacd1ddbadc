/*
 * Chain picker that wraps a spinner list of Blockchain values; zkSync is included only when the
 * preference allows it. A selection reaches the callback only while the dropdown is open, or
 * within 10 ms after it closes. The open listener turns reporting on, and the close listener turns
 * it off again on the main thread. This keeps the initial selection and updateSelection calls made
 * while the list is closed away from the callback. The chain list is computed both at setup and in
 * updateSelection, so positions line up only if the preference does not change between the two.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.adapter.BlockchainAdapter
import com.ralrator.mewwalletui.core.ui.callback.SimpleOnItemSelectedListener
import com.ralrator.mewwalletui.databinding.ViewBlockchainSpinnerBinding

class SwapChainSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBlockchainSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Bound to the main looper, so the delayed disable runs on the UI thread alongside the spinner
     * callbacks.
     */
    private val handlerClose = Handler(Looper.getMainLooper())
    /**
     * Starts true, so the selection event the spinner fires after its adapter is set is ignored.
     */
    private var ignoreSelectionUpdate = true
    private var callback: ((Blockchain) -> Unit)? = null

    init {
        // Skipped in the layout editor preview; the list is filled only at runtime.
        if (!isInEditMode) {
            setupBlockchainSpinnerList()
        }
    }

    private fun getBlockchainValues(): Array<Blockchain> {
        return if (Preferences.main.isZkSyncVisible)
            Blockchain.entries.toTypedArray()
        else
            Blockchain.valuesWithoutZkSync()
    }

    fun setCallback(callback: (chain: Blockchain) -> Unit) {
        this.callback = callback
    }

    /**
     * Removes the centering padding, minimum width and vertical margins. updateLayoutParams casts
     * to MarginLayoutParams and throws if the list's params are of another type.
     */
    fun setCompactMode() {
        binding.blockchainSpinnerList.apply {
            gravity = Gravity.CENTER
            minimumWidth = 0
            setPadding(0, 0, 0, 0)
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
                bottomMargin = 0
            }
        }
    }

    /**
     * Calling this again replaces the adapter and both listeners. The selection listener keeps the
     * array built on that call.
     */
    fun setupBlockchainSpinnerList() {
        binding.blockchainSpinnerList.apply {
            openListener = ::enableSelectionUpdate
            closeListener = ::scheduleSelectionUpdateDisable

            val blockchains = getBlockchainValues()
            adapter = BlockchainAdapter(context, blockchains)
            // position indexes the same array that was given to the adapter, so it maps to the
            // chain shown at that row.
            setOnItemSelectedListener(
                SimpleOnItemSelectedListener { position ->
                    notifySelectionUpdate(blockchains[position])
                }
            )
        }
    }

    fun updateSelection(blockchain: Blockchain) {
        // A chain missing from the current list, such as zkSync while it is hidden, gives an index
        // of -1, which is passed on as is.
        val index = getBlockchainValues().indexOf(blockchain)
        binding.blockchainSpinnerList.setSelection(index)
    }

    /**
     * Disables the spinner's update listener.
     *
     * Typically called when the Spinner's list closes
     */
    private fun disableSelectionUpdate() {
        ignoreSelectionUpdate = true
    }

    /**
     * Enables the spinner's update listener.
     *
     * Typically called when the Spinner's list opens
     */
    private fun enableSelectionUpdate() {
        ignoreSelectionUpdate = false
    }

    /**
     * Schedules disabling of the Spinner selection update listener.
     *
     */
    private fun scheduleSelectionUpdateDisable() {
        // The 10 ms delay lets a selection event delivered just after the list closes still be
        // reported before reporting is turned off.
        handlerClose.postDelayed(::disableSelectionUpdate, 10)
    }

    private fun notifySelectionUpdate(newValue: Blockchain) {
        // Selections made while reporting is off are dropped, not queued.
        if (ignoreSelectionUpdate) return

        callback?.invoke(newValue)
    }
}
