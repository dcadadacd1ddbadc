/*
 * Shows a staked withdrawal's amount and receiving account, then turns a confirm tap into a signed
 * request to exit the listed validators. newInstance stores a WithdrawData in the arguments, and
 * onViewCreated binds the views and observes the view model's withdrawStakedResult. Confirm opens
 * PIN entry. A correct PIN leads to onAuthSuccess, which decrypts the account key, builds and
 * signs the JSON challenge, and passes the prefixed challenge and signature to the view model.
 * Every result, whether from the view model or the preference shortcut, ends in
 * onStakedWithdrawLoaded, which dismisses this sheet.
 */
package com.ralrator.mewwalletui.feature.earn.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hashPersonalMessage
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.dialog.BaseBindingBottomSheet
import com.ralrator.mewwalletui.core.util.AuthenticationDialogLauncher
import com.ralrator.mewwalletui.databinding.BottomSheetStakedWithdrawBinding
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingWithdrawViewModel
import java.math.BigDecimal
import kotlin.math.min
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject

class StakedWithdrawBottomSheet : BaseBindingBottomSheet<BottomSheetStakedWithdrawBinding>() {
    private lateinit var viewModel: StakingWithdrawViewModel
    /**
     * Read lazily from the arguments that newInstance sets; the non-null assertion throws if the
     * sheet was created without them.
     */
    private val data: WithdrawData by lazy { arguments?.getParcelableSafely(EXTRA_DATA, WithdrawData::class.java)!! }
    private val validatorIndexes: List<Int>
        get() = data.validatorIndexes

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = BottomSheetStakedWithdrawBinding.inflate(
        this.getThemedInflater(inflater),
        container,
        attachToRoot
    )

    override val fragmentTag = TAG
    override fun getTheme() = R.style.RoundedBottomSheetDialog

    @Parcelize
    class WithdrawData(
        val address: Address,
        val addressName: String,
        val amount: BigDecimal,
        val price: BigDecimal,
        val uuid: String,
        val validatorIndexes: List<Int>
    ) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[StakingWithdrawViewModel::class.java].apply {
            // Each value posted after withdrawStaked arrives here, so success and failure share
            // one handler with the preference shortcut in onAuthSuccess.
            observe(withdrawStakedResult, ::onStakedWithdrawLoaded)
        }

        handleToolbarScrolling()
        binding?.stakedWithdrawReceiveAmount?.setData(data.amount, data.price)

        binding?.stakedWithdrawReceiveAccount?.setData(data.addressName, data.address)

        binding?.stakedWithdrawClose?.setOnClickListener { dismiss() }

        binding?.stakedWithdrawConfirm?.setOnClickListener { auth() }
    }

    private fun auth() {
        AuthenticationDialogLauncher(
            R.string.sign_message_pin_title,
            R.string.sign_message_pin_title
        ).apply {
            // Signing starts only from this callback, and the helper it receives is what decrypts
            // the stored private key.
            onCorrectPinEnteredListener = { encryptHelper ->
                onAuthSuccess(encryptHelper)
            }
        }.launch(requireActivity(), childFragmentManager)
    }

    private fun handleToolbarScrolling() {
        val totalHeight = resources.getDimension(R.dimen.dimen_32dp)
        // Fade in the toolbar shadow over the first totalHeight pixels of scrolling
        binding?.stakedWithdrawScroll?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha =
                min(1.0f, min(1f, scrollY.toFloat() / totalHeight))
            binding?.stakedWithdrawToolbarShadow?.alpha = alpha
        })
    }

    private fun createMessage(): JSONObject {
        // The object is turned into a string exactly once, in onAuthSuccess, so the signed text
        // and the submitted challenge are the same characters.
        val challengeChunk = JSONObject().apply {
            put(
                "intentToExit",
                "I am signing this message and requesting that Staked exit the following validators from the network"
            )
            put("validatorIndexes", JSONArray().apply { for (index in validatorIndexes) put(index) })
            put("address", data.address)
        }
        return challengeChunk
    }

    private fun getSignature(stringForSign: String, privateKey: ByteArray): String? {
        // A null from signing propagates out as a null signature, and onAuthSuccess then skips
        // submission without any message.
        val hashMessage = (stringForSign).hashPersonalMessage()
        val signature = hashMessage.secp256k1RecoverableSign(privateKey)

        // 64 bytes of r and s followed by the recovery id shifted by 27
        return signature?.secp256k1SerializeSignature()?.let { serialized ->
            (serialized.copyOfRange(0, 64) + (serialized[64] + 27).toByte())
                .toHexString().addHexPrefix()
        }
    }

    private fun onAuthSuccess(encryptHelper: BaseEncryptHelper): Unit = with(requireContext()) {
        // Both key checks must pass before anything is decrypted; otherwise the corrupted-keys
        // dialog is shown instead.
        if (KeyIntegrityUtils.isAccessKeyAlive(this) && KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            val enctyptedPrivateKey =
                Preferences.wallet.getPrivateKey(data.address.address) ?: return@with
            val signingKey = encryptHelper
                .decrypt(enctyptedPrivateKey)
                .hexToByteArray()
            val challenge = createMessage().toString()
            MewLog.d(TAG, "challengeStr: $challenge")
            val signature = getSignature(challenge, signingKey)
            signature?.let {
                MewLog.d(TAG, "signature: $it")
                val challengeWithPrefix = ("\u0019Ethereum Signed Message:\n${challenge.length}$challenge")
                    .toByteArray().toHexString().addHexPrefix()
                MewLog.d(TAG, "challenge: $challengeWithPrefix")

                binding?.stakedWithdrawConfirm?.showLoading(getString(R.string.staking_withdraw_waiting))
                // When this preference is set, the network call is skipped and the flow continues
                // exactly as if the withdrawal had succeeded.
                if(Preferences.main.isStakedTransactionDisabled()) {
                    onStakedWithdrawLoaded(true)
                } else {
                    viewModel.withdrawStaked(data.address, challengeWithPrefix, it)
                }
            }
        } else {
            getMainActivity()?.showCorruptedKeysDialog()
        }
    }

    /**
     * A null result counts as failure. In both branches, also() then dismisses this sheet after
     * the branch runs.
     */
    private fun onStakedWithdrawLoaded(result: Boolean?) = when(result == true) {
        true -> {
            // The validator indexes are persisted only on success, before the follow-up sheet
            // opens with the same WithdrawData.
            Preferences.persistent.setStakingExitValidators(data.validatorIndexes)
            StakedWithdrawInitBottomSheet.newInstance(data).show(parentFragmentManager)
        }
        false -> Toast.makeText(context, R.string.transaction_speed_up_fee_error, Toast.LENGTH_SHORT).show()
    }.also { dismiss() }

    companion object {
        private const val TAG = "javaClass"
        const val EXTRA_DATA = "data"

        /**
         * Create the sheet through this function, because the lazy data property reads the parcel
         * it puts into the arguments.
         */
        fun newInstance(data: WithdrawData): StakedWithdrawBottomSheet {
            return StakedWithdrawBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DATA, data)
                }
            }
        }
    }
}
