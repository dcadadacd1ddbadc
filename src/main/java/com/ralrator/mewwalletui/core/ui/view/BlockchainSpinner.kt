/*
 * A FrameLayout that inflates an ExtendedSpinner of blockchains, keeps the selection in sync with
 * the persisted blockchain, and publishes each selection on the LiveDataBus paired with an
 * initializing flag. The open and close listeners bracket a window in which selections also count
 * as user item clicks for the callback. A Solana choice while keys use Samsung storage is reverted
 * but still published. Setup runs only outside edit mode, so layout previews get an empty spinner.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.Spinner
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.ui.adapter.BlockchainAdapter
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.callback.SimpleOnItemSelectedListener
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.ViewBlockchainSpinnerBinding

/**
 * Spinner for choosing the active blockchain
 *
 */
@SuppressLint("ClickableViewAccessibility")
class BlockchainSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays true until the first selection that is not reverted, so that selection and any earlier
     * ones publish with a true flag.
     */
    private var isInitializing = true
    private val handlerClose = Handler(Looper.getMainLooper())
    private val binding = ViewBlockchainSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: BlockchainUiCallback? = null
    /**
     * When false, the next handled selection also fires onBlockchainSpinnerItemClick; it is reset
     * to true after every handled selection.
     */
    private var ignoreSelectionUpdate = true

    init {
        if (!isInEditMode) {
            setupBlockchainSpinnerList()
        }
    }

    private fun setupBlockchainSpinnerList() {
        val blockchainSpinnerList = binding.blockchainSpinnerList

        val blockchains = when {
            // Both updateSelection and the selection listener index into this same array, so
            // hiding zkSync shifts every later position consistently.
            Preferences.main.isZkSyncVisible -> Blockchain.entries.toTypedArray()
            else -> Blockchain.valuesWithoutZkSync()
        }

        blockchainSpinnerList.adapter = BlockchainAdapter(blockchainSpinnerList.context, blockchains)
        updateSelection(Preferences.persistent.blockchain)

        // Selections count as user item clicks only while the dropdown is open
        blockchainSpinnerList.openListener = { ignoreSelectionUpdate = false }
        // The reset is posted 10 ms later so a selection delivered right after the popup closes
        // still counts as a user click.
        blockchainSpinnerList.closeListener = { handlerClose.postDelayed({ ignoreSelectionUpdate = true }, 10) }

        blockchainSpinnerList.onItemSelectedListener = SimpleOnItemSelectedListener {
            // The position is read as an index into the listed blockchains, the same list
            // updateSelection looks the position up in.
            val blockchain = blockchains[it]
            // This choice is rejected: the spinner is moved back to the stored blockchain and
            // nothing is saved, yet the rejected value is still published so listeners can react.
            if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                ignoreSelectionUpdate = true
                updateSelection(Preferences.persistent.blockchain)
                publishBlockchainChanged(blockchain)
                return@SimpleOnItemSelectedListener
            }

            Preferences.persistent.blockchain = blockchain
            publishBlockchainChanged(blockchain)

            if (!ignoreSelectionUpdate) {
                callback?.onBlockchainSpinnerItemClick()
            }

            // Resetting here means a later programmatic updateSelection is not reported as a user
            // item click.
            ignoreSelectionUpdate = true
            isInitializing = false

            // The theme is only applied when a wrapper chain leads to an Activity; otherwise the
            // step is skipped.
            blockchainSpinnerList.context.findActivity()?.let { blockchain.setActivityTheme(it) }
        }

        blockchainSpinnerList.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                callback?.onBlockchainSpinnerClick()
            }

            // Returning false leaves the touch to the spinner, so it still opens its dropdown.
            false
        }
    }

    /**
     * Any failure, such as the method not being found, is only printed and leaves the dropdown as
     * it was.
     */
    fun closeDropDown() {
        try {
            // Spinner dismisses its open popup when detached from the window
            val method = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            method.isAccessible = true
            method.invoke(binding.blockchainSpinnerList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; it returns null once a context
     * that is not a wrapper is reached.
     */
    private fun Context.findActivity(): Activity? {
        var current = this
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }

        return null
    }

    private fun publishBlockchainChanged(blockchain: Blockchain) {
        LiveDataBus.publish(
            BusEvent.BLOCKCHAIN_CHANGED, blockchain to isInitializing
        )
    }

    fun updateSelection(blockchain: Blockchain) {
        binding.blockchainSpinnerList.setSelection((binding.blockchainSpinnerList.adapter as BlockchainAdapter).getPosition(blockchain))
    }

    /**
     * Reports a spinner click to the callback only when the inner spinner handled the click.
     */
    override fun performClick(): Boolean {
        if (binding.blockchainSpinnerList.performClick()) {
            callback?.onBlockchainSpinnerClick()
            return true
        }

        return false
    }

    fun setCallback(callback: BlockchainUiCallback) {
        this.callback = callback
    }

    fun setGravity(gravity: Int) {
        binding.blockchainSpinnerList.gravity = gravity
    }
}
