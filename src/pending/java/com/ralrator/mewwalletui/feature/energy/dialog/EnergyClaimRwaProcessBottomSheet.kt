/*
 * Runs one RWA reward claim from start to finish. On view creation it loops a progress animation
 * and hashes a payload into a nonce. It then asks for a Play Integrity token and has
 * PurchaseRequestHelper build and sign a mint request, which the view model submits. Results from
 * getSubmitRwaResult reach onSubmitted, which plays the success or failure frames, swaps the texts
 * and posts reward events to the app view model. The haptic fires from the Lottie finish listener
 * only once a success has set shouldHaptic.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.integrity.PlayIntegrityChecker
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.BottomSheetEnergyClaimProcessBinding
import com.ralrator.mewwalletui.feature.energy.data.ShouldClaimRwa
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyMintRwaProcessViewModel
import com.ralrator.mewwalletui.feature.main.util.LottieHelper
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit

class EnergyClaimRwaProcessBottomSheet : BaseBindingBottomSheet<BottomSheetEnergyClaimProcessBinding>() {

    companion object {
        fun newInstance(shouldClaim: ShouldClaimRwa): EnergyClaimRwaProcessBottomSheet {
            val fragment = EnergyClaimRwaProcessBottomSheet()
            // The "data" key must match the key read by the data property below.
            fragment.arguments = bundleOf("data" to shouldClaim)
            return fragment
        }
    }

    /**
     * Throws if the sheet has no "data" argument, so it must be created through newInstance.
     */
    private val data by lazy { arguments?.getParcelableSafely("data", ShouldClaimRwa::class.java)!! }
    /**
     * The result observer is attached when viewModel is first touched, which is always before
     * submitRwa or submitEventItemId runs on it.
     */
    private val viewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[EnergyMintRwaProcessViewModel::class]
            .also { observe(it.getSubmitRwaResult) { result -> onSubmitted(result) } }
    }
    override fun getTheme() = R.style.RoundedBottomSheetDialog

    override fun getFragmentTag() = "EnergyClaimRwaProcessBottomSheet"

    /**
     * Created on first access, which is animateProgress in onViewCreated; if binding is null then,
     * every animation call stays a no-op.
     */
    private val lottieHelper by lazy { binding?.claimProgressSpinner?.let { LottieHelper(it) } }
    private var shouldHaptic = false

    ///////////////////////////////////////////////////////////////////////////

    override fun onBackPressed(): Boolean {
        // Closing by back press or the close button always reports an empty bundle, whatever the
        // claim's outcome.
        dismiss()
        setResult(Bundle.EMPTY)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.claimProgressClose?.setOnClickListener { onBackPressed() }
        animateProgress()
        doHapticOnSuccess()

        viewLifecycleOwner.lifecycleScope.launch {
            val uuid = UUID.randomUUID().toString()
            // The same uuid is passed to createRwaMint below, tying the integrity nonce to this
            // exact request.
            val payload = "android:4.0:${Preferences.wallet.backendProfileId}:$uuid:${data.reward.uuid}".lowercase()
            // Nonce for the Play Integrity request: URL-safe Base64 of the SHA-256 of the payload
            val nonceHash = Base64.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(payload.toByteArray(Charsets.UTF_8)),
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
            // Any failure yields an empty token, and the claim still goes ahead with it.
            val integrityToken = try {
                PlayIntegrityChecker(requireContext()).requestToken(nonceHash)
            } catch (e: Exception) {
                ""
            }

            val purchaseHelper = PurchaseRequestHelper.createRwaMint(
                data.reward.uuid,
                data.signedUuid,
                data.address,
                data.meta.id,
                uuid,
                integrityToken,
            )
            // purchaseBody is read after signing; a null body takes the failure path without
            // calling submitRwa.
            purchaseHelper.signMessage()
            val purchaseBody = purchaseHelper.purchaseBody

            if (purchaseBody == null) {
                onSubmitted(null)
            } else {
                viewModel.submitRwa(purchaseBody)
            }
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetEnergyClaimProcessBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    ///////////////////////////////////////////////////////////////////////////

    private fun animateProgress() {
        // Frames 0 to 105 loop while the request is pending.
        lottieHelper?.loop(0, 105)
    }

    private fun animateSuccess() {
        // Frames 106 to 120 play once, after the loop.
        lottieHelper?.single(106, 120)
    }

    private fun animateFail() {
        // Frames 121 to 134 play once for a failed claim.
        lottieHelper?.single(121, 134)
    }

    private fun doHapticOnSuccess() {
        // Only a success sets shouldHaptic, so a failed claim finishes its animation without
        // vibrating.
        lottieHelper?.setFinishListener { if (shouldHaptic) VibrateUtils.hapticEffect(this@EnergyClaimRwaProcessBottomSheet.context) }
    }

    private fun onSubmitted(result: EnergyReward?) {
        MewLog.d("EnergyClaimRwaProcessBottomSheet", "onSubmitted uuid: ${result?.rwa?.uuid}")
        if (result == null) {
            // With no result, analytics falls back to the requested reward's item id and the meta
            // id.
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_RWA_FAILED, data.reward.item.itemId, data.meta.id)
            animateFail()
            showFail()
        } else {
            shouldHaptic = true
            getAppViewModel()?.postValue(AppViewModel.Event.ENERGY_LOCAL_REWARD, result)
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_RWA_SENT, result.item.itemId, result.rwa?.id)
            // Marks the reward uuid as being claimed for two hours, that is 7,200,000 ms.
            Preferences.main.saveClaimingEnergyReward(result.uuid, TimeUnit.HOURS.toMillis(2L))
            getAppViewModel()?.postValue(AppViewModel.Event.ENERGY_REWARDS, false)
            animateSuccess()
            showSuccess()
        }
    }

    private fun showSuccess() {
        binding?.claimProgressTitle?.setText(R.string.energy_confirm_claim_rwa_success_title)
        binding?.claimProgressDescription?.setText(R.string.energy_confirm_claim_rwa_success)
        binding?.claimProgressClose?.setVisibility(View.VISIBLE)
    }

    private fun showFail() {
        binding?.claimProgressTitle?.setText(R.string.energy_confirm_claim_rwa_error_title)
        // Newlines become br tags before HTML parsing, because fromHtml would otherwise collapse
        // them into spaces.
        binding?.claimProgressDescription?.text =
            StringUtils.fromHtml(getString(R.string.energy_confirm_claim_rwa_error).replace("\n", "<br>"))
        // Lets links in the error text be tapped.
        binding?.claimProgressDescription?.movementMethod = LinkMovementMethod.getInstance()
        // The share button is hidden on the failure path only; showSuccess leaves its visibility
        // as it was.
        binding?.claimProgressShare?.setVisibility(View.GONE)
        binding?.claimProgressClose?.setVisibility(View.VISIBLE)
    }
}

private const val TAG = "EnergyClaimRwaProcessBottomSheet"
private const val EXTRA_DATA = "data"
