/*
 * Runs a camera QR scanner and sends each decoded value to one of several flows: a notice for the
 * deprecated connection format, WalletConnect pairing, or an address flow that ends by posting a
 * Result to the shared AppViewModel. Detected values pass through onBarCodeDetected, wait for
 * addOnResumeListener, and are sorted by onBarCodeDetectedInternal. The address flow depends on
 * balances loaded by ScanViewModel. When a QR targets the other chain family, its content is
 * parked in qrCodeContent, the blockchain preference is switched, and onBalancesLoaded resumes the
 * flow once the new balances arrive. Network state starts and stops the camera, and active
 * WalletKit sessions are fetched to show their icons.
 */
package com.ralrator.mewwalletui.feature.connect.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.PreviewView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.google.mlkit.vision.barcode.common.Barcode
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.NetworkHandler
import com.ralrator.mewwalletbl.util.NetworkStateReceiver
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyNavigationBarsBottomMargin
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.isEvm
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.setActivityTheme
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.NotAvailableForSamsungDialog
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkType
import com.ralrator.mewwalletui.core.ui.fragment.BaseScanFragment
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentScanBinding
import com.ralrator.mewwalletui.databinding.ItemActiveSessionCountBinding
import com.ralrator.mewwalletui.feature.connect.data.QrCodeContent
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.HowToConnectBrowserFragment
import com.ralrator.mewwalletui.feature.connect.viewmodel.ScanViewModel
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.wallet_connect.MEWConnectDeprecatedBottomSheet
import com.ralrator.mewwalletui.feature.wallet_connect.WCDisplaySession
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.ralrator.mewwalletui.feature.wallet_connect.icon
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import java.math.BigInteger
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Window in milliseconds during which the last unknown value is skipped; a value reported at 10000
 * ms is ignored until about 13000 ms.
 */
private const val INVALID_QR_IGNORE_TIMEOUT = 3000L

class ScanFragment : BaseScanFragment<FragmentScanBinding>(), BlockchainUiCallback {

    /**
     * Payload posted under SCAN_RESULT; qrCodeContent is null when the user continues from the
     * balance-too-low sheet.
     */
    data class Result(
        val accountAddress: Address,
        val accountName: String,
        val qrCodeContent: QrCodeContent?,
    )

    private lateinit var viewModel: ScanViewModel
    /**
     * Copy of the latest ScanViewModel balances, null until the first load; its size decides
     * between the account picker and going on directly.
     */
    private var balances: List<ExtBalanceInfo>? = null

    // QR content waiting for the balances of the switched blockchain
    private var qrCodeContent: QrCodeContent? = null

    /**
     * Set together with invalidQrTime in showUnknownQRError and read by ignoreQr and
     * onBarCodeDetected to suppress repeats of the same code.
     */
    private var invalidQrValue: String = ""
    private var invalidQrTime: Long = 0L

    /**
     * Registered in onResume and unregistered in onPause, so connectivity changes only drive the
     * camera while the fragment is resumed.
     */
    private val networkStateReceiver = NetworkStateReceiver { setConnectedStatus() }
    /**
     * Main-looper handler, so the delayed system bar update in onFragmentResume runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Replaced as a whole by getActiveWCSessions; setupConnectionLogos draws it and
     * showActiveSessions does nothing while it is empty.
     */
    private val displaySessions: MutableList<WCDisplaySession> = mutableListOf()

    /**
     * Holds the scanned URI while the notification permission dialog is open; the callback pairs
     * whether or not permission was granted, then clears it.
     */
    private var pendingWalletConnectUri: String? = null
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        pendingWalletConnectUri?.let { uri ->
            mainActivity?.walletConnectManager?.addInstance(uri)
            close()
            pendingWalletConnectUri = null
        }
    }
    /**
     * Shows the session count text and up to four overlapping icons, then a badge with the total;
     * 6 sessions give 4 icons plus a badge showing 6, while 3 sessions give 3 icons and no badge.
     * Sizes and margins are passed as raw pixels.
     */
    @SuppressLint("DiscouragedApi", "SetTextI18n")
    private fun setupConnectionLogos() {
        val container = binding?.activeConnectionsLogoContainer ?: return
        val countTv = binding?.activeConnections ?: return

        val maxToShow = 4
        // Snapshot copy, so a concurrent clear and refill of displaySessions cannot change the
        // list while it is drawn.
        val sessionCount = displaySessions.toList()

        if (sessionCount.isNotEmpty()) {
            countTv.text = String.format(
                getString(R.string.active_connections),
                sessionCount.size
            )
        } else {
            countTv.text = getString(R.string.no_active_connections)
        }

        container.removeAllViews()

        val visibleSessions = when {
            sessionCount.size > maxToShow -> sessionCount.take(maxToShow)
            else -> sessionCount
        }

        for (session in visibleSessions) {
            if (session != null) {
                val imageView = ImageView(requireContext())
                val lp = LinearLayout.LayoutParams(70, 70)
                val overlapDp = -10
                // The first icon sits flush and each later one overlaps the previous by 10 pixels;
                // childCount is checked because the container was just emptied.
                lp.marginStart = if (container.childCount == 0) 0 else overlapDp
                imageView.layoutParams = lp
                container.addView(imageView)

                ImageUtils.setCircularImage(requireContext(), imageView, session.icon)
            }
        }

        if (sessionCount.size > maxToShow) {
            val itemBinding = ItemActiveSessionCountBinding.inflate(
                layoutInflater,
                container,
                false,
            )

            val lp = FrameLayout.LayoutParams(80, 80)
            val overlapDp = -10
            lp.marginStart = overlapDp
            itemBinding.root.layoutParams = lp

            container.addView(itemBinding.root)
            // The badge shows the full session count, not the number of hidden sessions.
            itemBinding.countTv.text = sessionCount.size.toString()
        }
    }

    /**
     * Opens the sessions sheet with the cached balances. Changing an account rebuilds the session
     * namespaces for the new address and sends a session update, and a null result means the topic
     * was not found, which is only logged. Disconnecting sends the request and then reloads the
     * session list.
     */
    private fun showActiveSessions() {
        if (displaySessions.isEmpty()) return

        val dialog = ActiveSessionsBottomSheet.newInstance().apply {
            cachedBalances = balances

            onChangeAccountListener_v2 = { topic: String, _, address: String ->
                val lowerAddress = address.lowercase(Locale.ROOT)
                val updated = WCManager.namespacesWithAccount(topic, lowerAddress)
                if (updated != null) {
                    val updateParams = Wallet.Params.SessionUpdate(topic, updated)
                    WalletKit.updateSession(updateParams, onError = { error: Wallet.Model.Error ->
                        MewLog.e("WC2", "onChangeAccountListener_v2 ${error.throwable.message}")
                    })
                } else {
                    MewLog.e("WC2", "onChangeAccountListener_v2 session $topic not found")
                }
            }

            onDisconnectListener_v2 = { topic: String ->
                val params = Wallet.Params.SessionDisconnect(topic)
                WalletKit.disconnectSession(params, onError = { error: Wallet.Model.Error ->
                    MewLog.e("WC2", "Disconnect ${error.throwable.message}")
                })
                getActiveWCSessions()
            }
        }
        dialog.show(childFragmentManager)
    }

    private fun showMEWConnectDeprecated() {
        val bottomSheet = MEWConnectDeprecatedBottomSheet.newInstance()
        // Dismissing the notice calls restartCamera so scanning goes on.
        bottomSheet.onDismissListener = { restartCamera() }
        bottomSheet.show(childFragmentManager)
    }

    /**
     * The sheet's button still closes the scanner and posts a Result for the account, but with
     * null QR content, so the scanned data is dropped.
     */
    private fun showBalanceTooLowBottomSheet(from: Address, accountName: String) {
        val dialog = TooLowBottomSheet.newInstance()
        dialog.setButtonCallback {
            close()
            callTargetCallback(from, accountName, null)
        }
        dialog.show(childFragmentManager)
    }

    private fun showUnknownQRError(barcodeRawValue: String) {
        // Runs on the UI thread because detection callbacks may arrive elsewhere; it records the
        // value and time for the ignore window before restarting the camera.
        activity?.runOnUiThread {
            invalidQrValue = barcodeRawValue
            invalidQrTime = System.currentTimeMillis()
            viewModel.submitEvent(AnalyticsEvent.Id.CAMERA_INVALID_QR)
            context?.showToast(R.string.scan_address_unknown_qr, Toast.LENGTH_LONG)
            restartCamera()
        }
    }

    private fun onBarCodeDetectedInternal(barcodeRawValue: String) {
        // Order matters: the deprecated format and the "wc:" prefix are tested before
        // QrCodeContent parsing, so those strings never reach the address flow; a bare Solana
        // address is tried last.
        when {
            barcodeRawValue.isMEWConnect() -> showMEWConnectDeprecated()
            barcodeRawValue.isWalletConnect() -> handleWalletConnect(barcodeRawValue)
            barcodeRawValue.isMainFlow() -> handleMainFlow(barcodeRawValue)
            barcodeRawValue.isSolana() -> handleMainFlow(barcodeRawValue)
            else -> showUnknownQRError(barcodeRawValue)
        }
    }

    private fun callTargetCallback(from: Address, accountName: String, qrCodeContent: QrCodeContent?) {
        appViewModel?.postValue(
            AppViewModel.Event.SCAN_RESULT,
            Result(from, accountName, qrCodeContent)
        )
    }

    private fun changeBlockchain(blockchain: Blockchain = Blockchain.ETHEREUM) {
        // Solana is refused for Samsung key storage; clearing the parked content stops
        // updateBlockChainViews from reloading balances and resuming the flow.
        if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            qrCodeContent = null
            val dialog = NotAvailableForSamsungDialog.newInstance()
            dialog.show(childFragmentManager)
            return
        }
        // Nothing is published when the chain is already selected; otherwise the preference, the
        // bus event (with false as the second value) and the activity theme are all updated.
        if (Preferences.persistent.blockchain != blockchain) {
            Preferences.persistent.blockchain = blockchain
            LiveDataBus.publish(
                BusEvent.BLOCKCHAIN_CHANGED,
                Pair(blockchain, false)
            )
            blockchain.setActivityTheme(context as Activity)
        }
    }

    /**
     * With more than one balance the user picks an account; with exactly one it is used directly;
     * with null or empty balances nothing happens. An account continues only when its amount is
     * above zero, otherwise the balance-too-low sheet is shown.
     */
    private fun continueMainFlow(qrCodeContent: QrCodeContent) {
        activity?.runOnUiThread {
            viewModel.submitEvent(AnalyticsEvent.Id.CAMERA_VALID_ADDRESS_QR)
            if ((balances?.size ?: 0) > 1) {
                val dialog = AccountsBottomSheet.newInstance(
                    balances,
                    null,
                    getString(R.string.accounts_title),
                )
                dialog.onItemSelectedListener = {
                    if (it.amount > BigInteger.ZERO) {
                        // Animation is turned off before close() so it applies to this closing.
                        this.isFragmentAnimationEnabled = false
                        close()
                        callTargetCallback(it.address, it.accountName, qrCodeContent)
                    } else {
                        showBalanceTooLowBottomSheet(it.address, it.accountName)
                    }
                }
                dialog.onDismissedListener = {
                    restartCamera()
                }
                dialog.show(childFragmentManager)
            } else {
                balances?.firstOrNull()?.let {
                    if (it.amount > BigInteger.ZERO) {
                        this.isFragmentAnimationEnabled = false
                        close()
                        callTargetCallback(it.address, it.accountName, qrCodeContent)
                    } else {
                        showBalanceTooLowBottomSheet(it.address, it.accountName)
                    }
                }
            }
        }
    }

    /**
     * Copies the list, then resumes any parked QR and clears it, so later balance reloads do not
     * run the flow again.
     */
    private fun onBalancesLoaded(data: List<ExtBalanceInfo>?) {
        balances = data?.toList()
        qrCodeContent?.let {
            continueMainFlow(it)
            qrCodeContent = null
        }
    }

    private fun handleMainFlow(barcodeRawValue: String) {
        val content = QrCodeContent.create(barcodeRawValue)
        val currentBlockchain = Preferences.persistent.blockchain
        val isEvm = currentBlockchain.isEvm
        
        // Content for the other chain family is parked in qrCodeContent and the chain is switched.
        // updateBlockChainViews then reloads balances, and onBalancesLoaded resumes the flow. Null
        // content is reported as an unknown QR.
        if (isEvm && content?.networkType == QrCodeContent.NetworkType.SOL) {
            this.qrCodeContent = content
            changeBlockchain(Blockchain.SOLANA)
        } else if (currentBlockchain.isSol && content?.networkType == QrCodeContent.NetworkType.EVM) {
            this.qrCodeContent = content
            changeBlockchain(Blockchain.ETHEREUM)
        } else {
            content?.let {
                continueMainFlow(it)
            } ?: showUnknownQRError(barcodeRawValue)
        }
    }

    /**
     * While Solana is active, only the switch-network sheet is shown. Otherwise pairing starts at
     * once if notifications are enabled. On Android 13 and later, POST_NOTIFICATIONS is a runtime
     * permission, so the URI is parked and the permission is requested. Older versions pair
     * directly.
     */
    private fun handleWalletConnect(barcodeRawValue: String) {
        val isSolana = Preferences.persistent.blockchain.isSol
        if (isSolana) {
            SwitchNetworkBottomSheet.newInstance(SwitchNetworkType.WALLET_CONNECT, parentFragmentManager)
            return
        }

        if (isNotificationsEnabled()) {
            mainActivity?.walletConnectManager?.addInstance(barcodeRawValue)
            close()
            return
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingWalletConnectUri = barcodeRawValue
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            mainActivity?.walletConnectManager?.addInstance(barcodeRawValue)
            close()
        }
    }

    /**
     * Called from the network receiver and from onResume; connected restarts the camera,
     * disconnected stops it.
     */
    fun setConnectedStatus() {
        if (NetworkHandler.isNetworkConnected()) {
            MewLog.d(TAG, "Connected")
            restartCamera()
        } else {
            MewLog.d(TAG, "Disconnected")
            stopCamera()
        }
    }

    private fun playSound(resId: Int) {
        context?.let {
            MediaPlayer.create(it, resId).start()
        }
    }

    override fun onFragmentPause() {
        mainActivity?.let {
            it.setSystemBarLightColor(R.color.neutral_dark)
        }
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The bar color is applied again 100 ms after resume, on the main looper.
        handler.postDelayed({
            mainActivity?.let {
                it.setSystemBarLightColor(R.color.neutral_dark)
            }
        }, 100)
    }

    override fun onPause() {
        networkStateReceiver.unregister(requireContext())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Fades the scan animation view from opaque to transparent over one second, and fillAfter
        // keeps it transparent afterwards.
        val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = 1000
        fadeOut.fillAfter = true
        binding?.scanAnimationView?.startAnimation(fadeOut)
        // Camera state is set from current connectivity before the receiver is registered, so it
        // is right even if no change event follows.
        setConnectedStatus()
        networkStateReceiver.register(requireContext())
        getActiveWCSessions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MewLog.d(TAG, "onViewCreated")

        // The observer is attached and viewModel assigned before loadBalances, so the result
        // reaches onBalancesLoaded and updateBlockChainViews can see an initialized model.
        val model = ViewModelProvider(this, defaultViewModelProviderFactory)[ScanViewModel::class.java]
        observe(model.getBalanceData, ::onBalancesLoaded)
        viewModel = model
        model.loadBalances()
        binding?.scanContainer?.applyNavigationBarsBottomMargin()
        binding?.scanTitle?.applyStatusBarsTopMargin()
        setupClickListeners()
        restartCamera()
        getActiveWCSessions()
    }

    private fun setupClickListeners() = binding?.apply {
        scanCloseButton.setOnClickListener {
            close()
        }
        
        howToConnect.setOnClickListener {
            addFragment(HowToConnectBrowserFragment.newInstance())
        }
        
        btnSessions.setOnClickListener {
            showActiveSessions()
        }
    }

    override val preview: PreviewView
        get() = requireBinding().scanPreview

    /**
     * True while the same raw value comes back within the window; a value reported at 10000 ms is
     * ignored at 12999 ms but not at 13000 ms.
     */
    override fun ignoreQr(barcode: Barcode): Boolean {
        return invalidQrValue == barcode.rawValue && invalidQrTime + INVALID_QR_IGNORE_TIMEOUT > System.currentTimeMillis()
    }

    /**
     * A null raw value gives a recognition toast and a camera restart; other values are handed to
     * addOnResumeListener instead of being handled at once.
     */
    override fun onBarCodeDetected(barcode: Barcode) {
        val scannedValue = barcode.rawValue
        // Skip the value that was just reported as unknown until the ignore timeout has passed
        if (invalidQrValue == scannedValue && invalidQrTime + INVALID_QR_IGNORE_TIMEOUT >= System.currentTimeMillis()) {
            return
        }
        if (scannedValue == null) {
            context?.showToast(R.string.scan_address_recognize)
            restartCamera()
        } else {
            addOnResumeListener {
                onBarCodeDetectedInternal(scannedValue)
            }
        }
    }

    override fun showPermissionRationale(shouldShowRequestPermissionsRationale: Boolean?) = Unit
    /**
     * Reloads balances only when a QR is parked for the switched chain. The isInitialized check
     * covers calls that arrive before onViewCreated has set viewModel.
     */
    override fun updateBlockChainViews(blockchain: Blockchain, isInitializing: Boolean) {
        if (qrCodeContent != null && this::viewModel.isInitialized) {
            viewModel.loadBalances()
        }
    }

    /**
     * Matches text without underscores, an underscore, lowercase hex, an underscore, more
     * lowercase hex, and optionally a colon with any suffix.
     */
    private fun String.isMEWConnect(): Boolean {
        return Pattern.compile("^[^_]+_[0-9a-f]+_[0-9a-f]+(|:.+)$").matcher(this).matches()
    }

    private fun String.isWalletConnect(): Boolean {
        return this.startsWith("wc:")
    }

    /**
     * Parses the whole value; handleMainFlow parses it again, so the two results must agree.
     */
    private fun String.isMainFlow(): Boolean {
        return QrCodeContent.create(this) != null
    }

    private fun String.isSolana(): Boolean {
        return Pattern.compile("^(?:solana:)?(?<target>[a-km-zA-HJ-NP-Z1-9]{32,44})\$").matcher(this).matches()
    }

    private fun isNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    private fun getActiveWCSessions() {
        // Tied to the view lifecycle, so the work is cancelled when the view is destroyed. The
        // WalletKit query runs on the IO dispatcher, and any exception gives an empty list.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            val list = withContext(Dispatchers.IO) {
                try {
                    val sessions = WalletKit.getListOfActiveSessions()
                    MewLog.d(TAG, "Found ${sessions.size} active WC sessions")
                    sessions.map { WCDisplaySession(it.metaData.icon(), it.topic) }
                } catch (e: Exception) {
                    MewLog.e(TAG, "Failed to get active WC sessions", e)
                    listOf()
                }
            }
            // Checked after the background call because the fragment may have been detached while
            // waiting; touching the list or views then is skipped.
            if (!isAdded || view == null) {
                return@launch
            }
            displaySessions.clear()
            displaySessions.addAll(list)
            setupConnectionLogos()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentScanBinding {
        return FragmentScanBinding.inflate(inflater, container, attachToRoot)
    }

    companion object {
        private const val TAG = "ScanFragment"

        /**
         * Stores the account info as a Parcelable under the "account_info" argument key.
         */
        fun newInstance(accountInfo: ExtBalanceInfo) = ScanFragment().apply {
            arguments = Bundle().apply {
                putParcelable("account_info", accountInfo)
            }
        }
    }
}
