/*
 * Screen where the user enters an Ethereum address to watch, by typing, pasting from the clipboard
 * or scanning a QR code, with each entry checked by Address.createEthereum. Every text change
 * recomputes whether the continue button is enabled and hides any shown error. Continuing goes
 * through next(), which only asks the view model for the stored accounts. The getAccountsData
 * observer then runs onAccountsRetrieved, which either shows the already-in-wallet dialog or opens
 * the naming screen. A single main-looper handler runs both the delayed status bar capture and the
 * delayed clipboard checks.
 */
package com.ralrator.mewwalletui.feature.watchonly.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider

import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.alsoIfTrue
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setTextAndMoveCursorToEnd
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.databinding.FragmentImportAccountBinding
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment
import com.ralrator.mewwalletui.feature.send.view.CopyPasteEditText
import com.ralrator.mewwalletui.feature.watchonly.dialog.WatchOnlyAlreadyInWalletDialog
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.WatchOnlyViewModel
import kotlin.math.min

class WatchOnlyImportAccountFragment :
    BaseBindingActivityFragment<FragmentImportAccountBinding>() {

    companion object {
        fun newInstance(): WatchOnlyImportAccountFragment {
            return WatchOnlyImportAccountFragment()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentImportAccountBinding {
        return FragmentImportAccountBinding.inflate(inflater, container, attachToRoot)
    }

    private lateinit var viewModel: WatchOnlyViewModel

    /**
     * Bound to the main looper so the delayed runnables below touch the window and views on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until the delayed capture in onViewCreated runs, and onFragmentResume restores
     * the color only once it is set.
     */
    private var statusBarColor: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Remember the status bar color so it can be restored on resume
        handler.postDelayed({
            statusBarColor = activity?.window?.statusBarColor
        }, 500)

        // The observer registered here continues the import flow, because next() only triggers
        // getAccounts() and the decision happens when the accounts arrive.
        viewModel = ViewModelProvider(this)[WatchOnlyViewModel::class.java].also {
            observe(it.getAccountsData, ::onAccountsRetrieved)
        }

        binding?.importAccountToolbar?.applyStatusBarsTopPadding()
        binding?.importAccountButtonContainer?.applyNavigationBarsBottomPadding()

        binding?.importAccountToolbar?.setNavigationOnClickListener {
            close()
        }
        binding?.importAccountToolbar?.inflateMenu(R.menu.close)
        binding?.importAccountToolbar?.setOnMenuItemClickListener {
            closeToFirst()
            true
        }

        val shadowHeight = resources.getDimension(R.dimen.dimen_24dp)

        binding?.importAccountScroll?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val newAlpha = min(1f, scrollY / shadowHeight)
            binding?.importAccountToolbarShadow?.alpha = min(1f, newAlpha)
        }

        getAddressView()?.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)

            onCopy = {
                checkPasteAvailable()
            }
            // Returning true for Done keeps the key handled even when the text is blank, in which
            // case nothing happens. Non-blank text goes to next(), which shows the error if the
            // address is invalid.
            setOnEditorActionListener { conversionView, actionId, _ ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (conversionView.text.toString().trim().isNotEmpty()) {
                        next()
                    }
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(object : EmptyTextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Runs on every edit, so the button follows validity as the user types and an
                    // old error disappears as soon as the text changes.
                    setupButtonState()
                    binding?.importAccountError?.visibility = View.GONE
                }

            })
        }

        binding?.importAccountButton?.clickWithDebounce {
            next()
        }

        binding?.importAccountPaste?.setOnClickListener {
            // Does nothing when the clipboard has no text.
            ClipboardUtils.getText(requireContext())?.let {
                getAddressView().setTextAndMoveCursorToEnd(it)
            }
        }

        binding?.importAccountScanContainer?.clickWithDebounce {
            // The scan result prefers the QR content's contract address and falls back to its
            // recipient address.
            addFragment(
                ScanAddressFragment.newInstance(),
                resultCallback = { bundle: Bundle ->
                    val single = bundle.getSingle<QrCodeContent>()
                    val address = single.contract?.address ?: single.to.address
                    getAddressView().setTextAndMoveCursorToEnd(address)
                }
            )
        }

        // Sets the initial button state before any text has been entered.
        setupButtonState()

        KeyboardUtils.showKeyboard(getAddressView())

        viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_SHOWN)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        statusBarColor?.let {
            SystemBarsUtils.setStatusBarColor(activity?.window, it)
        }

        // Checked again on resume because the clipboard may have changed while the screen was
        // hidden.
        checkPasteAvailable()
    }

    private fun checkPasteAvailable() {
        // After 50 ms, the paste button is enabled only when the trimmed clipboard text is
        // non-empty and parses as an Ethereum address. The check is skipped if the fragment no
        // longer has a context.
        handler.postDelayed({
            context?.let { context ->
                val passed = ClipboardUtils.getText(context)?.trim()
                val isAddress =
                    !passed.isNullOrEmpty() && Address.createEthereum(passed) != null

                binding?.importAccountPaste?.isEnabled = isAddress
            }
        }, 50)
    }

    private fun getAddressView(): CopyPasteEditText? {
        return binding?.importAccountEdit
    }

    private fun createAddress(): Address? {
        val raw = getAddressView()?.text.toString().trim()
        return Address.createEthereum(raw)
    }

    private fun setupButtonState() {
        val isValid = (createAddress() != null).alsoIfTrue {
            scrollDown()
        }
        binding?.importAccountButton?.isEnabled = isValid
    }

    private fun next() {
        // Validated again here because the Done key path only checks that the text is non-blank.
        if (createAddress() == null) {
            showAddressError()
            return
        }
        viewModel.getAccounts()
    }

    private fun onAccountsRetrieved(accounts: List<EntityAccount>?) {
        // The address is read from the field again when the accounts arrive, rather than being
        // passed from next().
        val address = createAddress()
        if (address != null) {
            // An account counts as a duplicate when its address equals the parsed address.
            val existingAccount = accounts?.find { it.address == address }
            if (existingAccount != null) {
                viewModel.submitEvent(AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_FAILED)

                val dialog = WatchOnlyAlreadyInWalletDialog.newInstance(existingAccount.address)
                dialog.show(childFragmentManager)
            } else {

                // Defaults to true when the binding is gone. The same value is passed to the
                // naming screen and logged under "portfolioValue".
                val isSkipped = binding?.importAccountSwitch?.isChecked ?: true

                viewModel.submitEvent(
                    AnalyticsEvent.Id.WALLET_IMPORT_WATCH_ONLY_CONTINUE,
                    "portfolioValue" to isSkipped
                )

                addFragment(
                    WatchOnlyNameAccountFragment.newInstance(
                        address,
                        isSkipped
                    )
                )
            }
            return
        }

        // Reached only when the field no longer parses as an address at the time the accounts
        // arrive.
        showAddressError()
    }

    private fun showAddressError() {
        binding?.importAccountError?.visibility = View.VISIBLE
        // The button stays disabled until the next text change runs setupButtonState again.
        binding?.importAccountButton?.isEnabled = false
        scrollDown()
    }

    private fun scrollDown(): Boolean? {
        // Posting defers fullScroll until pending layout has run, so the scroll reaches the new
        // bottom. Returns null when there is no binding or scroll view.
        return binding?.importAccountScroll?.post {
            binding?.importAccountScroll?.fullScroll(View.FOCUS_DOWN)
        }
    }

}
