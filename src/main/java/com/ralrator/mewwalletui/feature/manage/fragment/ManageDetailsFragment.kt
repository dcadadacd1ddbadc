/*
 * Shows the details of one account passed in as a parcelable argument and lets the user edit its
 * name and its hide and in-total switches, copy its address, open a private key sheet or remove a
 * watch-only account. onViewCreated builds the view model, fills the views from the account and
 * wires the click handlers. Edits are not saved as they are made: onFragmentPause reads the
 * current view state, saves it through the view model and posts the updated account to the app
 * view model. Removal goes through a bottom sheet callback to the view model, whose removal event
 * closes the fragment with a result bundle.
 */
package com.ralrator.mewwalletui.feature.manage.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyImeOrNavigationBarsBottomPadding
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopPadding
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.databinding.FragmentManageDetailsBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import com.ralrator.mewwalletui.feature.manage.dialog.GetPrivateKeyBottomSheet
import com.ralrator.mewwalletui.feature.manage.dialog.WatchOnlyRemoveAccountBottomSheet
import com.ralrator.mewwalletui.feature.manage.viewmodel.ManageDetailsViewModel

private const val EXTRA_ACCOUNT = "account"

/**
 * Manage Details Fragment
 */
class ManageDetailsFragment : BaseBindingActivityFragment<FragmentManageDetailsBinding>(), BlockchainUiCallback {

    // --------------------------------
    // PARAMETERS

    companion object {
        /**
         * Key under which newInstance stores the account and the lazy account property reads it
         * back.
         */
        private const val BUNDLE_ACCOUNT = "account"

        /**
         * Creates new instance of the fragment with passing arguments
         */
        fun newInstance(
            account: ExtBalanceInfo,
        ): ManageDetailsFragment {
            // The account travels in the arguments bundle, so it is still there when the fragment
            // is recreated from saved state.
            val fragment = ManageDetailsFragment()
            val args = Bundle()

            args.putParcelable(BUNDLE_ACCOUNT, account)
            fragment.arguments = args

            return fragment
        }

    }

    // Manage view model (always initiated in onViewCreated())
    private lateinit var viewModel: ManageDetailsViewModel

    // --------------------------------
    // FIELDS

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read lazily on first use, so it needs the arguments set by newInstance; if they are missing,
     * the !! throws a NullPointerException.
     */
    private val account by lazy {
        arguments?.getParcelableSafely(BUNDLE_ACCOUNT, ExtBalanceInfo::class.java)!!
    }

    // --------------------------------
    // LIFECYCLE

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentManageDetailsBinding {
        return FragmentManageDetailsBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own view model store, so the same instance is returned for the
        // fragment's lifetime.
        val viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ManageDetailsViewModel::class.java]
        // Registered before the field is assigned; null events are ignored and a non-null value
        // closes the screen.
        observe(viewModel.onWatchOnlyAccountRemovedData, ::onAccountsRemoved)
        // Must be set here, because onFragmentPause and removeAccount use the lateinit field and
        // throw if it was never initialised.
        this.viewModel = viewModel

        binding?.manageDetailsToolbar?.setTitle(R.string.manage_details_toolbar)
        binding?.manageDetailsToolbar?.setNavigationOnClickListener { close() }
        binding?.manageDetailsToolbar?.applyStatusBarsTopPadding()
        binding?.manageDetailsScroll?.clipToPadding = false
        binding?.manageDetailsScroll?.applyImeOrNavigationBarsBottomPadding()
        // A tap on the card copies the full address string, not the shortened text shown anywhere
        // else.
        binding?.manageDetailsCard?.clickWithDebounce {
            ClipboardUtils.copyText(requireContext(), account.address.address, R.string.receive_funds_address_copied)
        }

        // The card background is drawn from the account address, so each address gets its own
        // image.
        CardRenderer.setImage(requireBinding().manageDetailsAddressCardBackground, account.address)

        // The switches start from the stored flags; onFragmentPause later reads them back as the
        // values to save.
        binding?.manageDetailsHide?.isChecked = account.hide
        binding?.manageDetailsInTotal?.isChecked = account.inTotal

        binding?.manageDetailsAddress?.text = account.address.address
        binding?.manageDetailsName?.setText(account.accountName)
        binding?.manageDetailsNumber?.text = account.index.toString()
        // The derivation path shown is always the Ethereum network path, whatever the account.
        binding?.manageDetailsDerivationPath?.text = Network.ETHEREUM.path

        // Keeps the bottom of the content in sight when the scroll view is resized (e.g. by the keyboard)
        binding?.manageDetailsScroll?.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            if (v.height != oldBottom - oldTop) {
                // The listener fires on every layout, but it only scrolls when the height changed.
                // For example, with oldTop 0 and oldBottom 1800, a new height of 1200 differs from
                // 1800, so the view scrolls to the container's measured height.
                requireBinding().manageDetailsScroll.scrollTo(
                    0,
                    requireBinding().manageDetailsContainer.measuredHeight
                )
            }
        }

        // This is only a first value; the isInternal branch below sets the final visibility of
        // this button.
        binding?.manageDetailsGetPrivateKeyButton?.isVisible = !account.isWatchOnly
        binding?.manageDetailsGetPrivateKeyButton?.setOnClickListener {
            val sheet = GetPrivateKeyBottomSheet.newInstance()
            sheet.show(childFragmentManager)
        }

        binding?.manageDetailsRemoveAccountButton?.isVisible = account.isWatchOnly
        binding?.manageDetailsRemoveAccountButton?.setOnClickListener {
            val sheet = WatchOnlyRemoveAccountBottomSheet.newInstance(account)
            // Removal starts only when the sheet invokes its callback, and the result then arrives
            // through the observed removal event.
            sheet.callback = { removeAccount() }
            sheet.show(childFragmentManager)
        }

        binding?.manageDetailsHideContainer?.setOnClickListener {
            // Tapping the whole row flips the switch. If the binding is gone, the switch is set to
            // false instead.
            requireBinding().manageDetailsHide.isChecked =
                binding?.manageDetailsHide?.let { !it.isChecked } ?: false
        }
        binding?.manageDetailsInTotalContainer?.setOnClickListener {
            requireBinding().manageDetailsInTotal.isChecked =
                binding?.manageDetailsInTotal?.let { !it.isChecked } ?: false
        }
        binding?.manageDetailsWalletsWatchOnly?.isVisible = account.isWatchOnly
        binding?.manageDetailsRemoveAccountButton?.isVisible = account.isWatchOnly

        // Internal accounts show their index and the private key button. All others show the
        // imported-account text and hide both, overriding the watch-only visibility set above.
        if (account.isInternal) {
            binding?.manageDetailsImportedAccountText?.visibility = View.GONE
            binding?.manageDetailsIndexContainer?.isVisible = true
            binding?.manageDetailsGetPrivateKeyButton?.isVisible = true
        } else {
            binding?.manageDetailsImportedAccountText?.isVisible = true
            binding?.manageDetailsIndexContainer?.isVisible = false
            binding?.manageDetailsGetPrivateKeyButton?.isVisible = false
        }
    }

    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        // Each call replaces the previous listener, so the focused highlight always uses the
        // colour of the latest blockchain passed in.
        binding?.manageDetailsName?.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding?.manageDetailsEdit?.setBackgroundResource(R.drawable.manage_details_background_active)
                binding?.manageDetailsAccountName?.setTextColor(blockchain.color)
            } else {
                binding?.manageDetailsEdit?.setBackgroundResource(R.drawable.manage_details_background_inactive)
                binding?.manageDetailsAccountName?.setTextColor(requireContext().getColor(R.color.neutral_full))
            }
        })
    }

    override fun onFragmentPause() {
        // Drops the delayed status bar colour post from onFragmentResume, so it cannot run after
        // the screen has paused.
        handler.removeCallbacksAndMessages(null)
        getMainActivity()?.setStatusBarColor()

        val account = account
        val name = binding?.manageDetailsName?.text.toString().trim()
        // If the binding is gone, both flags fall back to true rather than to the stored account
        // values.
        val hide: Boolean = binding?.manageDetailsHide?.isChecked ?: true
        val inTotal: Boolean = binding?.manageDetailsInTotal?.isChecked ?: true
        // The copy keeps every field of the account except the name and the two flags. It is both
        // saved and posted as a MANAGE_DETAILS event, so other screens get the same values that
        // were stored.
        account.getUpdated(name, hide, inTotal).let {
            viewModel.saveAccountNameAndHidden(it.address, it.accountName, it.hide, it.inTotal)
            getAppViewModel()?.postValue(AppViewModel.Event.MANAGE_DETAILS, it)
        }
        // The super call comes last so the view state is read and saved before the base class
        // handles the pause.
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The 100 ms delay lets the status bar colour apply after the resume; onFragmentPause
        // cancels it if the screen pauses first.
        handler.postDelayed({
            getMainActivity()?.setStatusBarColor(R.color.surface_secondary)
        }, 100)
    }

    // --------------------------------
    // SETTERS & GETTERS

    //  Copy of the account with the edited account name and flags
    private fun ExtBalanceInfo.getUpdated(name: String, hide: Boolean, inTotal: Boolean): ExtBalanceInfo =
        ExtBalanceInfo(
            id,
            accountIndex,
            accountType,
            descriptionId,
            amount,
            decimals,
            this.name,
            symbol,
            logo,
            contract,
            timestamp,
            address,
            eth2Address,
            price,
            sparkline,
            name,
            hide,
            inTotal,
            position,
            isHiddenToken,
            anonymousId,
            blockchain,
            rwa,
            tokensCount,
            totalFiat,
        )

    // --------------------------------
    // METHODS

    private fun onAccountsRemoved(event: Boolean?) = event?.let {
        // The boolean result is packed into a bundle and passed back when closing.
        close(it.toBundle())
    }

    // --------------------------------
    // GENERAL

    private fun removeAccount() = context?.let {
        // Does nothing when the fragment is not attached to a context; otherwise it removes the
        // account by its address.
        viewModel.removeWatchOnlyAccount(
            it,
            account.address
        )
    }

}
