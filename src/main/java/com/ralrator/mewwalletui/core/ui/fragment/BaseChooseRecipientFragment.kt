/*
 * Lets the user choose who receives a send: by typing, pasting, scanning a QR code, tapping a
 * recent contact or picking one of their own accounts. The view model loads recent contacts and
 * cached primary balances, and the observers registered when it is created fill the adapter and
 * the account list and settle which account sends. A valid address becomes a Contact handed to the
 * subclass's onContactSelected, or a send screen pushed with addFragment. Dialogs and screen
 * changes are posted on a main-looper Handler with 10 to 300 ms delays, and every pending post is
 * dropped in onDestroyView.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.solana.isOnCurve
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getSingle
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.sol_getPublicKey
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.ui.viewmodel.ChooseRecepientFragmentViewModel
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentChooseRecepientBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.send.adapter.ChooseRecipientAdapter
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment
import com.ralrator.mewwalletui.feature.send.fragment.SendNftFragment
import java.math.BigInteger

abstract class BaseChooseRecipientFragment : BaseBindingActivityFragment<FragmentChooseRecepientBinding>(), BlockchainUiCallback {

    /**
     * Sending account. It comes from the EXTRA_FROM argument or an account choice, and is replaced
     * by the last loaded account when it is not among them. While null, startSendScreen does
     * nothing.
     */
    var accountAddress: Address? = null

    abstract val title: String
    abstract val nftAsset: CachedNftAsset?

    private var qrCodeContent: QrCodeContent? = null

    /**
     * The first access, in onCreate, builds the view model and in the same step registers
     * onRecentLoaded and onPrimaryRetrieved as observers.
     */
    val viewModel: ChooseRecepientFragmentViewModel by lazy { createViewModel() }

    /**
     * Assigned in onViewCreated, before the list and the text watcher use it.
     */
    private lateinit var recentAdapter: ChooseRecipientAdapter

    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Copy of the latest primary balances, cleared and refilled on each delivery and shown by the
     * my-address sheet.
     */
    private val accounts: MutableList<ExtBalanceInfo> = mutableListOf()

    /**
     * True only when more than one account is loaded; the text watcher shows the my-address button
     * only while this holds.
     */
    private var isSendToMyAddressEnabled = false

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentChooseRecepientBinding.inflate(inflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate rather than onViewCreated, so recents load once per fragment
        // instance, not each time the view is rebuilt.
        viewModel.loadRecent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the EXTRA_FROM account before balances load, so onPrimaryRetrieved checks the
        // loaded accounts against it.
        arguments?.also(::handleArguments)

        binding?.chooseRecepientContainer?.applySystemBarsVerticalPadding()

        binding?.chooseRecepientToolbarSimple?.setNavigationOnClickListener(::onBackClick)
        binding?.chooseRecepientToolbarSimple?.setTitle(title)

        binding?.chooseRecepientToolbar?.toolbarBlockchainClose?.setOnClickListener(::onCloseClick)
        binding?.chooseRecepientError?.isVisible = false

        binding?.chooseRecepientToolbar?.toolbarBlockchainSpinner?.setGravity(Gravity.CENTER_HORIZONTAL)

        binding?.chooseRecepientText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.chooseRecepientText?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Done with empty text does nothing but still consumes the action. Other IME actions
        // return false and get the default handling.
        binding?.chooseRecepientText?.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val text = view.text.toString()
                if (text.isNotEmpty()) {
                    // Parses the text for the currently selected blockchain; null means the text
                    // is not a valid address there.
                    val contact = Contact.create(Preferences.persistent.blockchain, text)
                    if (contact == null) {
                        showAddressError(true)
                    } else {
                        onContactSelectedAction(contact)
                    }
                }
                true
            } else false
        }
        binding?.chooseRecepientButton?.setOnClickListener(::onMyAddressClick)

        recentAdapter = ChooseRecipientAdapter(::onContactSelectedAction)

        binding?.chooseRecepientRecentList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.chooseRecepientRecentList?.adapter = recentAdapter
        binding?.chooseRecepientRecentList?.isNestedScrollingEnabled = false
        binding?.chooseRecepientRecentList?.setHasFixedSize(false)

        // A copy changes the clipboard, so the paste button is checked again. A paste submits the
        // field at once.
        binding?.chooseRecepientText?.onCopy = ::onCheckPaste
        binding?.chooseRecepientText?.onPaste = ::onManualAddressSubmit
        binding?.chooseRecepientText?.addTextChangedListener(object : EmptyTextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isSendToMyAddressEnabled) {
                    binding?.chooseRecepientButton?.isVisible = s.isEmpty()
                }
                // The filter runs asynchronously and reports how many contacts match; the recent
                // title is hidden when none match.
                recentAdapter.getFilter().filter(s) { count ->
                    binding?.chooseRecepientRecentTitle?.isVisible = count > 0
                }
                showAddressError(false)
            }
        })

        binding?.chooseRecepientPaste?.setOnClickListener(::onPasteClick)
        binding?.chooseRecepientScanContainer?.clickWithDebounce { onScanClick() }

        // Results arrive through getPrimaryBalancesData in onPrimaryRetrieved.
        loadNotHiddenAccounts()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // The clipboard may have changed while the screen was away, so the paste button is
        // rechecked on each resume.
        checkPasteAvailable()
    }

    override fun onDestroyView() {
        // Removes every delayed dialog and fragment post, since a null token matches all, so none
        // runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        binding?.chooseRecepientText?.hint = when {
            blockchain.isSol() -> "Solana address"
            else -> getString(R.string.choose_recepient_text)
        }
        binding?.chooseRecepientSeparator?.setBackgroundColor(blockchain.color)
        binding?.chooseRecepientButton?.setTextColor(blockchain.color)
        // During initialization only the hint and colors change; a real chain switch also moves
        // the spinner and reloads accounts for the new chain.
        if (!isInitializing) {
            MewLog.d("BaseChooseRecipientFragment", "updateBlockChainViews")
            binding?.chooseRecepientToolbar?.toolbarBlockchainSpinner?.updateSelection(blockchain)

            loadNotHiddenAccounts()
        }
    }

    abstract fun onContactSelected(contact: Contact)

    /**
     * A contract in the QR code wins over the EXTRA_CONTRACT argument, and the scanned amount is
     * passed on. An unparsable address is ignored.
     */
    fun openAmountFragment(qrCodeContent: QrCodeContent) {
        val contact = Contact.create(qrCodeContent.to.address)
        if (contact != null) {
            val contract = qrCodeContent.contract ?: arguments?.getParcelableSafely(EXTRA_CONTRACT, Address::class.java)
            startSendScreen(contact, contract, qrCodeContent.amount)
        }
    }

    fun openAmountFragment(contact: Contact) =
        startSendScreen(contact, arguments?.getParcelableSafely(EXTRA_CONTRACT, Address::class.java))

    /**
     * Posted 50 ms later rather than read at once; the Boolean from postDelayed is what this
     * returns.
     */
    private fun checkPasteAvailable() =
        handler.postDelayed(this::updatePasteButton, 50L)

    /**
     * Enables paste only when the trimmed clipboard text parses as an Ethereum address, or as a
     * Solana address whose public key is on the curve. A Solana parse exception counts as invalid.
     * Empty clipboard text disables the button, and with no context nothing changes.
     */
    private fun updatePasteButton() {
        context?.let { context ->
            val text = ClipboardUtils.getText(context)?.trim()
            if (!text.isNullOrEmpty()) {
                val etheAddress = Address.createEthereum(text)
                val validSol = try {
                    Address.createSolana(text)?.sol_getPublicKey()?.isOnCurve() ?: false
                } catch (e: Exception) {
                    false
                }

                val validEth = etheAddress != null
                binding?.chooseRecepientPaste?.isEnabled = validEth || validSol
            } else {
                binding?.chooseRecepientPaste?.isEnabled = false
            }
        }
    }

    private fun handleArguments(arguments: Bundle) {
        arguments.getParcelableSafely(EXTRA_FROM, Address::class.java)?.let(::setAccount)
    }

    /**
     * Scoped to this fragment, so the view model lasts as long as this fragment and its observers
     * are added only once.
     */
    private fun createViewModel() =
        ViewModelProvider(this)[ChooseRecepientFragmentViewModel::class.java].also {
            observe(it.getRecentData, ::onRecentLoaded)
            observe(it.getPrimaryBalancesData, ::onPrimaryRetrieved)
        }

    /**
     * Null contacts hide the title and leave the adapter's data as it was.
     */
    private fun onRecentLoaded(contacts: List<Contact>?) {
        binding?.chooseRecepientRecentTitle?.isVisible = contacts?.isNotEmpty() == true
        contacts?.let(recentAdapter::setData)
    }

    /**
     * Null input returns null and changes nothing. For accounts A, B, C with accountAddress D, the
     * sender becomes C; size 3 shows the my-address button and enables the toolbar account
     * switcher. With one account the button is hidden. An empty list keeps accountAddress as it
     * was.
     */
    private fun onPrimaryRetrieved(accounts: List<ExtBalanceInfo>?): Unit? = accounts?.run {
        this@BaseChooseRecipientFragment.accounts.clear()
        this@BaseChooseRecipientFragment.accounts.addAll(this)

        val currAccountAddress = accountAddress
        if (isNotEmpty() && none { it.address == currAccountAddress }) {
            setAccount(last().address)
        }

        isSendToMyAddressEnabled = size > 1
        binding?.chooseRecepientButton?.isVisible = isSendToMyAddressEnabled

        if (size > 1) {
            binding?.chooseRecepientToolbar?.toolbarBlockchainAccount?.setMultiple {
                showAccountSelection(this)
            }
        }

        // A pending QR result waits here until accounts, and so accountAddress, are known. It is
        // cleared so the next balance delivery does not open the amount step again.
        qrCodeContent?.let {
            openAmountFragment(it)
            qrCodeContent = null
        }
    }

    /**
     * Unlike onManualAddressSubmit, an invalid clipboard address shows the error. A null clipboard
     * does nothing.
     */
    private fun onPasteClick(view: View) {
        ClipboardUtils.getText(requireContext())?.let {
            val text = it.trim()
            binding?.chooseRecepientText?.setText(text)
            Contact.create(Preferences.persistent.blockchain, text)?.let(::onContactSelected) ?: showAddressError(true)
        }
    }

    private fun onContactSelectedAction(contact: Contact) = onContactSelected(contact)

    /**
     * With an NFT asset and a parsed address, the NFT send screen opens 300 ms later. If there is
     * no contact or it has no address, the result takes the plain path: the content is stored and
     * balances reload, and onPrimaryRetrieved then opens the amount step.
     */
    private fun onQrResult(bundle: Bundle) {
        val content = bundle.getSingle<QrCodeContent>()
        binding?.chooseRecepientText?.setText(content.to.address)

        val asset = nftAsset
        if (asset != null) {
            Contact.create(content.to.address)?.let {
                it.address?.let { address ->
                    handler.postDelayed({
                        openNftSendFragment(address, asset)
                    }, 300L)
                }
            } ?: run {
                qrCodeContent = content
                loadNotHiddenAccounts()
            }
        } else {
            qrCodeContent = content
            loadNotHiddenAccounts()
        }
    }

    /**
     * The result is delivered to onPrimaryRetrieved, not returned here.
     */
    private fun loadNotHiddenAccounts() =
        viewModel.getCachedPrimaryBalances()

    private fun onCloseClick(view: View) = close()

    private fun onBackClick(view: View) = close()

    private fun onCheckPaste() {
        checkPasteAvailable()
    }

    private fun onScanClick() {
        context?.also {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_INPUT_ADDRESS_SCAN_CLICKED)
        }
        // The scanned content comes back in onQrResult.
        addFragment(ScanAddressFragment.newInstance(), resultCallback = ::onQrResult)
    }

    /**
     * Text that does not parse is ignored here; no error is shown.
     */
    private fun onManualAddressSubmit() {
        Contact.create(Preferences.persistent.blockchain, binding?.chooseRecepientText?.text.toString())?.let(::onContactSelected)
    }

    /**
     * If the send screen returns an address, that account becomes the sender. Otherwise the send
     * screen reopens for the same recipient with the current account.
     */
    private fun handleResult(bundle: Bundle, to: Contact) {
        bundle.getSingle<BaseSendFragment.Result>().address?.let {
            setAccount(it)
        } ?: run {
            accountAddress?.let { restartSendScreen(it, to) }
        }
    }

    /**
     * Puts Address.createDefault() in the contract position instead of reading EXTRA_CONTRACT;
     * handleResult reopens it on every empty result.
     */
    private fun openSendScreen(accountAddress: Address, contact: Contact) =
        addFragment(
            BaseSendFragment.newInstance(accountAddress, contact, Address.createDefault()),
            FragmentTransactor.Animate.FADE_OUT
        ) { handleResult(it, contact) }

    private fun openNftSendFragment(accountAddress: Address, asset: CachedNftAsset) =
        addFragment(SendNftFragment.newInstance(accountAddress, asset), FragmentTransactor.Animate.FADE)

    /**
     * Fills the field with the chosen own address and treats it like a picked contact.
     */
    private fun onAccountChosen(data: ExtBalanceInfo) {
        requireBinding().chooseRecepientText.setText(data.address.address)
        onContactSelected(Contact.create(data.address.address)!!)
    }

    /**
     * The keyboard is hidden here, and again in showDialogToSelectAccount, which adds its own 300
     * ms, so the sheet appears about 600 ms after the tap.
     */
    private fun onMyAddressClick(view: View) {
        context?.also {
            viewModel.submitEvent(it, AnalyticsEvent.Id.SEND_INPUT_MY_ADDRESS_CLICKED)
        }

        hideKeyboard()
        handler.postDelayed({ showSelectAccountDialog() }, 300L)
    }

    private fun showSelectAccountDialog() =
        showDialogToSelectAccount(accounts, R.string.send_bottom_sheet_title, null, ::onAccountChosen)

    private fun hideKeyboard() = KeyboardUtils.hideKeyboard(binding?.chooseRecepientText)

    /**
     * Keeps the field and the toolbar's account view in step.
     */
    private fun setAccount(address: Address) {
        accountAddress = address
        binding?.chooseRecepientToolbar?.toolbarBlockchainAccount?.fill(address)
    }

    /**
     * Does nothing without a sending account. Otherwise it opens the send screen after 300 ms and
     * routes its result, with the same recipient, to handleResult.
     */
    private fun startSendScreen(to: Contact, contract: Address? = null, amount: BigInteger? = null) {
        accountAddress?.let { address ->
            handler.postDelayed({
                addFragment(
                    BaseSendFragment.newInstance(address, to, contract, amount),
                    FragmentTransactor.Animate.FADE_OUT
                ) { handleResult(it, to) }
            }, 300L)
        }
    }

    /**
     * Posted rather than called directly, so it runs after the current result callback has
     * returned.
     */
    private fun restartSendScreen(from: Address, to: Contact) =
        handler.postDelayed({ openSendScreen(from, to) }, 10L)

    /**
     * The title is resolved now, while the fragment is attached; the sheet is shown 300 ms after
     * the keyboard is hidden.
     */
    private fun showDialogToSelectAccount(
        accounts: List<ExtBalanceInfo>,
        @StringRes titleRes: Int,
        selectedAddress: Address? = null,
        result: (ExtBalanceInfo) -> Unit
    ) {
        hideKeyboard()
        val title = getString(titleRes)
        handler.postDelayed({
            showAccountSheet(accounts, selectedAddress, title, result)
        }, 300L)
    }

    /**
     * Records the padding once, so insets are added to the original values on each pass instead of
     * piling up. With paddingTop 16 and a 24 px status bar, the top is always 40.
     */
    fun View.applySystemBarsVerticalPadding() {
        val initialStartPadding = paddingTop
        val initialEndPadding = paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val topInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
            val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(
                v.paddingLeft,
                initialStartPadding + topInsets.top,
                v.paddingRight,
                initialEndPadding + bottomInsets.bottom
            )
            // Lift the content by the part of the keyboard that overlaps the navigation bar
            val offset = (imeBottom - bottomInsets.bottom).coerceAtLeast(0)
            // With a 300 px keyboard over a 48 px navigation bar, the offset is 252 and the layout
            // moves up by 252. With no keyboard, the negative difference is raised to 0.
            v.findViewById<View>(R.id.linearLayout)
                ?.translationY = -offset.toFloat()

            insets
        }
        // Asks for insets now, so the listener runs even when insets were already dispatched
        // before it was set.
        ViewCompat.requestApplyInsets(this)
    }

    /**
     * Shown on childFragmentManager, so the sheet belongs to this fragment; the chosen item goes
     * to result.
     */
    private fun showAccountSheet(
        list: List<ExtBalanceInfo>, selectedAddress: Address?, title: String,
        result: (ExtBalanceInfo) -> Unit
    ) = AccountsBottomSheet.newInstance(list, selectedAddress, title)
        .apply { onItemSelectedListener = result }
        .show(childFragmentManager)

    /**
     * Preselects the current sender; choosing an account only changes the sender and does not open
     * a send screen.
     */
    private fun showAccountSelection(list: List<ExtBalanceInfo>) =
        showDialogToSelectAccount(list, R.string.swap_select_account_title, accountAddress, ::selectAccount)

    private fun selectAccount(info: ExtBalanceInfo) = setAccount(info.address)

    /**
     * Showing is idempotent: an error already visible returns early. Hiding does not restore the
     * separator color; only updateBlockChainViews sets it again.
     */
    private fun showAddressError(show: Boolean) {
        if (show) {
            if (binding?.chooseRecepientError?.isVisible == true) {
                return
            }
            binding?.chooseRecepientError?.isVisible = true
            binding?.chooseRecepientSeparator?.setBackgroundColor(Color.RED)
        } else {
            if (binding?.chooseRecepientError?.isVisible == true) {
                binding?.chooseRecepientError?.isVisible = false
            }
        }
    }

    @Suppress("PropertyName")
    companion object {

        /**
         * Argument keys: EXTRA_FROM is read in handleArguments, and EXTRA_CONTRACT when opening
         * the amount step.
         */
        const val EXTRA_FROM = "from"
        const val EXTRA_CONTRACT = "contract"
        const val EXTRA_ACCOUNT_NAME = "account_name"
    }
}
