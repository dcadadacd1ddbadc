/*
 * Shows one account's receive address as a full-screen dialog, with the current blockchain's
 * network icon, an identicon, and share and copy actions over a fading blur. `newInstance` packs
 * the name and address into the arguments, and the fragment reads both back, so it must be created
 * through `newInstance`. `onViewCreated` saves the status bar colour, fills the views and starts
 * the blur. It also schedules full-screen mode with a transparent status bar to begin when the
 * fade does. `onBackPressed` undoes those window changes and closes the fragment, and the blur tap
 * and close button call it too.
 */
package com.ralrator.mewwalletui.feature.receive.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentReceiveFundsBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletCardSizeHelper

private const val TAG = "ReceiveFundsFragment"

/**
 * The blur fade and the delayed switch to full screen both wait this long, so the system bars
 * change as the fade begins.
 */
private const val BLUR_ANIMATION_DELAY = 400L
private const val BLUR_ANIMATION_DURATION = 400L
/**
 * Keys written by `newInstance` and read back by the lazy `address` and by `onViewCreated`.
 */
private const val EXTRA_NAME = "name"
private const val EXTRA_ADDRESS = "address"

class ReceiveFundsFragment : BaseBindingActivityFragment<FragmentReceiveFundsBinding>() {
    companion object {
        fun newInstance(name: String, address: Address) = ReceiveFundsFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_NAME, name)
                putParcelable(EXTRA_ADDRESS, address)
            }
        }
    }

    override fun inflate(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): FragmentReceiveFundsBinding {
        return FragmentReceiveFundsBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Bound to the main looper, so the delayed window change runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Captured in `onViewCreated` before the bar is made transparent, and handed back by
     * `onBackPressed`. It stays null if there was no activity at that point.
     */
    private var statusBarColor: Int? = null
    private val identiconSize by lazy { resources.getDimension(R.dimen.dimen_32dp).toInt() }
    /**
     * Resolved on first use, after the arguments exist. The `!!` throws if the fragment was
     * created without an address argument.
     */
    private val address by lazy { arguments?.getParcelableSafely(EXTRA_ADDRESS, Address::class.java)!!}

    /**
     * Hides both views at once with no animation. `showBlur` resets alpha itself, so it can run
     * again after this.
     */
    private fun hideBlur() {
        binding?.receivesFundsBlurView?.visibility = View.INVISIBLE
        binding?.receivesFundsFadeView?.visibility = View.INVISIBLE
    }

    private fun showToast() {
        Toast.makeText(activity, R.string.receive_funds_address_copied, Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()
        // Runs after `onViewCreated` on every start. After a stop, this brings the blur back at
        // its current alpha, but it leaves the fade view untouched.
        binding?.receivesFundsBlurView?.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Restores the non-full-screen window and the saved status bar colour before closing.
     * Returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        SystemBarsUtils.setFullScreenMode(activity?.window, false)
        SystemBarsUtils.setStatusBarLight(activity?.window, statusBarColor)
        hideBlur()
        close()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarColor = activity?.window?.statusBarColor
        // Delayed by the same amount as the blur fade, so the window goes full screen only as the
        // overlay becomes visible.
        handler.postDelayed({
            SystemBarsUtils.setFullScreenMode(activity?.window, true)
            SystemBarsUtils.setStatusBarLight(activity?.window, Color.TRANSPARENT)
        }, BLUR_ANIMATION_DELAY)
        binding?.receivesFundsContentContainer?.applyNavigationBarsBottomPadding()
        binding?.receiveFundsTitle?.text =
            Preferences.persistent.blockchain.getString(requireContext(), "receive_funds_title_address")
        binding?.receiveFundsText?.text =
            Preferences.persistent.blockchain.getString(requireContext(), "receive_funds_text")
        binding?.receivesFundsNetworkIcon?.setImageResource(
            when (Preferences.persistent.blockchain) {
                Blockchain.ETHEREUM -> R.drawable.ethereum_network_icon
                Blockchain.BSC -> R.drawable.bsc_network_icon
                Blockchain.MATIC -> R.drawable.polygon_network_icon
                Blockchain.BASE -> com.ralrator.mewwalletui.R.drawable.ic_base_network
                Blockchain.ARBITRUM -> com.ralrator.mewwalletui.R.drawable.ic_arbitrum_network
                Blockchain.OPTIMISM -> com.ralrator.mewwalletui.R.drawable.ic_optimism_network
                Blockchain.ZKSYNC -> com.ralrator.mewwalletui.R.drawable.zksync_black
                Blockchain.SOLANA -> com.ralrator.mewwalletui.R.drawable.ic_solana_network
            }
        )
        // Shifts the name row and the card by the gap between the main card's side margin and
        // 20dp, both in pixels. For example, a 60px margin with 20dp at 40px gives a 20px shift to
        // the right.
        val delta = MainWalletCardSizeHelper.sideMargin -
                resources.getDimension(R.dimen.dimen_20dp)
        binding?.receivesFundsAccountNameContainer?.translationX = delta
        binding?.receivesFundsCard?.translationX = delta
        // The `!!` throws if the name argument is missing.
        binding?.receivesFundsAccountName?.text = arguments?.getString(EXTRA_NAME)!!
        IdenticonHelper.setImage(binding?.receivesFundsAccountIcon, address, identiconSize)
        binding?.receivesFundsCard?.bind(address)
        // Debounced, so a quick double tap does not open two share sheets or copy twice.
        binding?.receivesFundsShare?.clickWithDebounce(action = this::onViewCreatedShare)
        binding?.receivesFundsCopy?.clickWithDebounce(action = this::onViewCreatedCopy)
        showBlur()
        binding?.receivesFundsBlurView?.setOnClickListener { onBackPressed() }
        binding?.receivesFundsClose?.setOnClickListener { onBackPressed() }
    }

    private fun showBlur() {
        // Returns early once the binding is gone, so a late call after the view is destroyed does
        // nothing.
        val view = binding?.receivesFundsBlurView ?: return
        val fadeView = binding?.receivesFundsFadeView ?: return
        // Starting from zero alpha makes both views fade in from transparent each time.
        view.alpha = 0f
        fadeView.alpha = 0f
        view.visibility = View.VISIBLE
        fadeView.visibility = View.VISIBLE
        view.animate().alpha(1f).setStartDelay(BLUR_ANIMATION_DELAY).setDuration(BLUR_ANIMATION_DURATION).start()
        fadeView.animate().alpha(1f).setStartDelay(BLUR_ANIMATION_DELAY).setDuration(BLUR_ANIMATION_DURATION).start()
    }

    private fun onViewCreatedShare() {
        LaunchUtils.shareText(context, getString(R.string.receive_funds_address_share), address.address)
    }

    private fun onViewCreatedCopy() {
        // The clip gets an empty label and holds only the raw address text, and the toast confirms
        // the copy.
        requireContext().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("", address.address))
        showToast()
    }
}
