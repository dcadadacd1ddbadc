/*
 * Shows a modal bottom sheet for claiming a trade-and-hold reward. After a PIN or biometric check,
 * it builds a signed claim request and hands it off through the global event bus. The fragment and
 * its Compose sheet are linked only through GlobalEventBus. Close, Auth and Share events are
 * collected while the view is started. Auth leads to authentication and then onAuthSuccess, which
 * emits ClaimProgress followed by either ClaimTemporarilyUnavailable or Claim with the request.
 * The isSheetVisible state is shared between the lifecycle callbacks and the composition, so a
 * fragment that was stopped closes itself on its next start.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.integrity.PlayIntegrityChecker
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.presentation.event.GlobalEventBus
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.FragmentClaimTradeHoldRewardBinding
import com.ralrator.mewwalletui.feature.energy.presentation.event.EnergyEvent
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldBottomSheet
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClaimTradeHoldRewardFragment :
    Hilt_ClaimTradeHoldRewardFragment<FragmentClaimTradeHoldRewardBinding>() {

    @Inject
    lateinit var globalEventBus: GlobalEventBus

    /**
     * Claim identifier read from the arguments written by newInstance. It resolves to an empty
     * string when the arguments or the key are absent, and it is also part of the integrity
     * content binding.
     */
    val uuid: String by lazy { arguments?.getString("uuid", "") ?: "" }
    /**
     * Wallet address whose stored private key signs the claim. It falls back to
     * Address.createDefault() when the argument is missing.
     */
    val address: Address by lazy {
        arguments?.getParcelableSafely("address", Address::class.java) ?: Address.createDefault()
    }
    /**
     * Compose state read by the sheet and written by onStop. Once it turns false, the sheet leaves
     * composition and the next onStart closes the fragment instead of showing the sheet again.
     */
    private val isSheetVisible = mutableStateOf(true)

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentClaimTradeHoldRewardBinding {
        return FragmentClaimTradeHoldRewardBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Only the correct-PIN callback continues to onAuthSuccess, so a dialog dismissed without a
     * correct PIN sends no claim and emits no event.
     */
    private fun authentication() {
        val authDialog = AuthenticationDialogLauncher(
            R.string.verify_swap_pin_title,
            R.string.verify_swap_biometry_title,
        )
        authDialog.onCorrectPinEnteredListener = { encryptHelper ->
            onAuthSuccess(encryptHelper)
        }
        authDialog.launch(requireActivity(), childFragmentManager)
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        // When no private key is stored for this address, nothing happens: no progress event is
        // emitted and the sheet gets no result. The key is decrypted with the helper supplied by
        // the dialog before the coroutine starts.
        Preferences.wallet.getPrivateKey(address.address)?.let { privateKey ->
            val decodedPrivateKey = encryptHelper.decrypt(privateKey)
            // Runs on the view lifecycle scope, so the integrity request and signing are cancelled
            // if the view is destroyed partway through.
            viewLifecycleOwner.lifecycleScope.launch {
                globalEventBus.tryEmitEvent(EnergyEvent.ClaimProgress)

                // The same nonce goes into both the integrity token's content binding and the
                // signed claim.
                val nonce = PurchaseRequestHelper.generateNonce()
                val integrityToken = requestIntegrityToken(nonce)

                // Without an integrity token the claim can't be sent
                if (integrityToken.isEmpty()) {
                    // Waits 1,000 ms after ClaimProgress before reporting the unavailable state,
                    // then returns without signing anything.
                    delay(1_000)
                    globalEventBus.tryEmitEvent(EnergyEvent.ClaimTemporarilyUnavailable)
                    return@launch
                }

                val signedMessage = PurchaseRequestHelper
                    .createTradeHoldClaim(uuid, decodedPrivateKey, nonce, integrityToken)
                    .signMessage()

                // The signed payload is sent as its base64 form plus its signature. A null
                // signature becomes an empty string, and the third field is left null.
                val encryptedRequest = EnergyEncryptRequest(
                    signedMessage.base64,
                    signedMessage.signature ?: "",
                    null,
                )
                globalEventBus.tryEmitEvent(EnergyEvent.Claim(encryptedRequest))
            }
        }
    }

    /**
     * Returns a Play Integrity token tied to a SHA-256 content binding, or an empty string on any
     * exception, which onAuthSuccess treats as unavailable. The raw binding is lowercased before
     * hashing and then encoded as URL-safe Base64 without padding or line breaks, so the 32-byte
     * digest becomes a 43-character string.
     */
    private suspend fun requestIntegrityToken(nonce: String): String {
        val userId = Preferences.wallet.backendProfileId
        // The request hash binds the token to this profile, nonce and claim
        val rawContentBinding = "android:4.3.0:$userId:$nonce:$uuid".lowercase()
        val contentBinding = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(rawContentBinding.toByteArray()),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )
        return try {
            PlayIntegrityChecker(requireContext()).requestToken(contentBinding)
        } catch (e: Exception) {
            MewLog.d("ClaimTradeHoldRewardFragment", "Integrity token request failed: $e")
            ""
        }
    }

    /**
     * Together with onStop, this means that coming back from the background (stop, then start)
     * dismisses the fragment rather than restoring the sheet.
     */
    override fun onStart() {
        super.onStart()
        if (!isSheetVisible.value) {
            close()
        }
    }

    override fun onStop() {
        // Set before super.onStop so the sheet is removed from composition while the fragment is
        // stopped.
        isSheetVisible.value = false
        super.onStop()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing display arguments default to empty strings. chain_id falls back to 1 only when
        // arguments itself is null; a bundle without that key yields 0 from getInt.
        val tokenIcon = arguments?.getString("icon").orEmpty()
        val tokenSymbol = arguments?.getString("symbol").orEmpty()
        val tokenAmount = arguments?.getString("amount").orEmpty()
        val chainId = arguments?.getInt("chain_id") ?: 1
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting only while STARTED means this collector does not handle events while
            // stopped. It resubscribes on each return to STARTED, and events other than Close,
            // Auth and Share, including Claim, are ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                globalEventBus.events.collect { event ->
                    when (event) {
                        EnergyEvent.Close -> close()
                        EnergyEvent.Auth -> authentication()
                        EnergyEvent.Share -> LaunchUtils.shareText(context,
                            getString(R.string.receive_funds_address_share),
                            getString(R.string.trade_and_hold_claim_success_share_text))
                        else -> Unit
                    }
                }
            }
        }
        // The compose view is configured only when the view binding is non-null.
        binding?.claimTradeHoldComposeView?.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MewTheme {
                    val sheetState = rememberModalBottomSheetState()
                    if (isSheetVisible.value) {
                        // A swipe or outside-tap dismissal calls close directly and does not go
                        // through isSheetVisible.
                        ModalBottomSheet(
                            onDismissRequest = {
                                close()
                            },
                            sheetState = sheetState,
                            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                            containerColor = MewTheme.colors.surfaceElevatedPrimary,
                            dragHandle = null,
                            contentWindowInsets = {
                                WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
                            },
                        ) {
                            ClaimTradeHoldBottomSheet(
                                address,
                                tokenIcon,
                                tokenSymbol,
                                tokenAmount,
                                chainId,
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Packs the claim data into arguments whose keys must match those read by the uuid and
         * address properties and by onViewCreated.
         */
        fun newInstance(
            uuid: String,
            address: Address,
            icon: String,
            symbol: String,
            amount: String,
            chainId: Int,
        ): ClaimTradeHoldRewardFragment {
            return ClaimTradeHoldRewardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("address", address)
                    putString("uuid", uuid)
                    putString("icon", icon)
                    putString("symbol", symbol)
                    putString("amount", amount)
                    putInt("chain_id", chainId)
                }
            }
        }
    }

}

private const val TAG = "ClaimTradeHoldRewardFragment"

private const val EXTRA_UUID = "uuid"
private const val EXTRA_AMOUNT = "amount"
private const val EXTRA_ADDRESS = "address"
private const val EXTRA_CHAIN_ID = "chain_id"
private const val EXTRA_SYMBOL = "symbol"
private const val EXTRA_ICON = "icon"
