/*
 * Runs the screen for a wallet account while it is connected to a remote requester. It shows the
 * connection title and, while resumed, routes ConnectedViewModel requests: transactions and
 * messages to confirmation sheets, typed data to an EIP-712 hash to sign, and encryption-key and
 * decrypt requests to key operations. Results or rejections go back through the view model.
 * onFragmentResume registers the listeners and binds the service, and onFragmentPause unbinds it
 * and clears three of them. The viewModel is created in onViewCreated, so that must run before any
 * resume or back press.
 */
package com.ralrator.mewwalletui.feature.connect.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip712.Eip712Utils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.ui.dialog.BaseBottomSheet
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.NaclUtils
import com.ralrator.mewwalletui.core.util.SignHelper
import com.ralrator.mewwalletui.databinding.FragmentConnectedBinding
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.ContinueInBrowserBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet
import com.ralrator.mewwalletui.feature.connect.viewmodel.ConnectedViewModel

class ConnectedFragment : BaseBindingActivityFragment<FragmentConnectedBinding>() {

    /**
     * Main-looper handler used for the delayed system-bar colour change and the delayed
     * continue-in-browser sheets.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Assigned in onViewCreated; every other use of it assumes that has already happened.
     */
    private lateinit var viewModel: ConnectedViewModel

    /**
     * Required argument, read on first use; the !! throws if the fragment was built without the
     * "balanceInfo" key that newInstance writes.
     */
    private val balanceInfo: ExtBalanceInfo by lazy {
        arguments?.getParcelableSafely("balanceInfo", ExtBalanceInfo::class.java)!!
    }

    /**
     * Null selects the plain transaction sheet and the default desktop title; otherwise it picks
     * the dapp sheet and is passed on as the domain.
     */
    private val name: String? by lazy {
        arguments?.getString("name")
    }

    /**
     * The one sheet currently awaiting a decision; each new request dismisses it before showing
     * its own, so only the latest request stays answerable.
     */
    private var confirmDialog: BaseBottomSheet? = null

    /**
     * Returning true consumes the back press after leaving the screen and dropping the connection.
     */
    override fun onBackPressed(): Boolean {
        closeToFirst()
        viewModel.disconnect()
        return true
    }

    /**
     * Detaches the transaction, message and encryption-key callbacks and unbinds, so no sheet is
     * opened while paused; they are set again on resume.
     */
    override fun onFragmentPause() {
        viewModel.setOnTransactionListener(null)
        viewModel.setOnMessageListener(null)
        viewModel.setGetEncryptionPublicKeyListener(null)
        viewModel.unbindService(requireContext())
        MewLog.d("ConnectedFragment", "onFragmentPause")
    }

    override fun onFragmentResume() {
        // The system-bar colour is applied 100 ms after resume rather than immediately.
        handler.postDelayed({ mainActivity?.setSystemBarDarkColor(R.color.default_color) }, 100)
        MewLog.d("ConnectedFragment", "onFragmentResume")

        // The callback may arrive off the main thread, so it hops to the UI thread, and
        // addOnResumeListener defers the sheet until the fragment is resumed.
        viewModel.setOnTransactionListener { addressFrom, transaction ->
            activity?.runOnUiThread {
                addOnResumeListener {

                    confirmDialog?.dismiss()

                    // With name null the desktop transaction sheet is used; otherwise the dapp
                    // sheet also gets the account index and the name.
                    val dialog = if (name == null) {
                        ConfirmTransactionBottomSheet.newInstance(addressFrom, transaction).apply {
                            setOnTransactionConfirmed {
                                viewModel.confirmTransaction(it)
                                // One second after the confirmed transaction is handed to the view
                                // model, a continue-in-browser sheet is shown, again only once
                                // resumed.
                                handler.postDelayed({
                                    addOnResumeListener {
                                        ContinueInBrowserBottomSheet.newInstance(
                                            type = ContinueInBrowserBottomSheet.Type.TRANSACTION
                                        ).show(childFragmentManager)
                                    }
                                }, 1000)
                            }
                            // Declining answers the requester with a rejection instead of leaving
                            // it waiting.
                            setOnTransactionDeclined {
                                viewModel.sendReject()
                            }
                        }
                    } else ConfirmDappBottomSheet.newInstance(
                        addressFrom, balanceInfo.index, transaction, name!!
                    ).apply {
                        setOnTransactionConfirmed {
                            viewModel.confirmTransaction(it)
                            handler.postDelayed({
                                addOnResumeListener {
                                    ContinueInBrowserBottomSheet.newInstance(
                                        type = ContinueInBrowserBottomSheet.Type.TRANSACTION,
                                        domain = name
                                    ).show(childFragmentManager)
                                }
                            }, 1000)
                        }
                        setOnTransactionDeclined {
                            viewModel.sendReject()
                        }
                    }

                    dialog.show(childFragmentManager)
                    // Kept so the next request can dismiss this sheet.
                    confirmDialog = dialog
                }
            }
        }

        // Plain message requests share signMessage with typed data; the first listener argument is
        // ignored.
        viewModel.setOnMessageListener { _, message ->
            signMessage(message) { signedMessage ->
                viewModel.sendSignedMessage(signedMessage)
            }
        }

        viewModel.setGetEncryptionPublicKeyListener {
            // A null key result is dropped, so nothing is sent back for that request.
            NaclUtils.getPublicKey(this, balanceInfo.address) { result ->
                if (result != null) {
                    viewModel.sendEncryptionPublicKey(result)
                }
            }
        }

        // Decryption needs user authentication, then the account's private key; the hex payload is
        // decoded, decrypted and returned as a UTF-8 string. A null key sends no reply.
        viewModel.setDecryptListener { data ->
            activity?.runOnUiThread {
                val signHelper = SignHelper(this)
                signHelper.authenticate {
                    signHelper.doWithPrivateKey(balanceInfo.address.address) { key ->
                        if (key != null) {
                            val result = NaclUtils.decrypt(key, data.hexToByteArray())
                            viewModel.sendDecrypted(String(result))
                        }
                    }
                }
            }
        }

        // On Samsung key storage a toast is shown and no reply is sent; otherwise the JSON's
        // EIP-712 hash is signed as a hex message with an empty second field.
        viewModel.setSignTypedDataV3V4Listener { message, json ->
            if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                context?.showToast(com.ralrator.mewwalletui.R.string.dapp_not_supported_on_samsung)
            } else {
                // Typed data is signed as its EIP-712 hash
                val hash = Eip712Utils.getHash(json)
                signMessage(MessageToSign(hash.toHexString(), "")) {
                    viewModel.sendTypedMessageV3V4(message, it)
                }
            }
        }

        // Bound only after all listeners are registered.
        viewModel.bindService(requireContext())
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentConnectedBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title falls back to the default desktop text when no name was given.
        getBinding()?.scanConnectedTitle?.text =
            getString(
                R.string.connected_title, name ?: getString(R.string.scan_connect_desktop_default)
            )

        getBinding()?.scanDisconnectButton?.setOnClickListener {
            closeToFirst()
            viewModel.disconnect()
        }


        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = ViewModelProvider(this)[ConnectedViewModel::class.java]

        // A disconnect from the other side returns to the first screen, deferred to the UI thread
        // and until resumed.
        viewModel.setDisconnectListener {
            activity?.runOnUiThread {
                addOnResumeListener {
                    closeToFirst()
                }
            }
        }

        // Play only the final part of the "done" animation
        getBinding()?.scanDoneIcon?.lottieDrawable?.setMinAndMaxFrame(105, 115)
        // The lottie drawable is limited to frames 105–115 before playing.
        getBinding()?.scanDoneIcon?.playAnimation()
    }

    /**
     * Shows the signing sheet for the account with the given message, passes the signed string to
     * callback, and after one second offers to continue in the browser; declining sends a
     * rejection.
     */
    private fun signMessage(message: MessageToSign, callback: (String) -> Unit) {
        activity?.runOnUiThread {
            addOnResumeListener {

                confirmDialog?.dismiss()

                val dialog = SignMessageBottomSheet.newInstance(
                    balanceInfo.address,
                    balanceInfo.index,
                    message,
                    name
                ).apply {
                    setOnMessageSigned {
                        callback(it)
                        handler.postDelayed({
                            addOnResumeListener {
                                ContinueInBrowserBottomSheet.newInstance(
                                    type = ContinueInBrowserBottomSheet.Type.MESSAGE, domain = name
                                ).show(childFragmentManager)
                            }
                        }, 1000)
                    }
                    setOnMessageDeclined {
                        viewModel.sendReject()
                    }
                }

                dialog.show(childFragmentManager)
                confirmDialog = dialog
            }
        }
    }

    companion object {
        /**
         * The argument keys written here must match the ones the lazy properties read.
         */
        fun newInstance(balanceInfo: ExtBalanceInfo, name: String?) = ConnectedFragment().apply {
            arguments = Bundle().apply {
                putParcelable("balanceInfo", balanceInfo)
                putString("name", name)
            }
        }
    }
}
