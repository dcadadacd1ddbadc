/*
 * Runs an in-app dapp browser: the web view loads the page passed in the arguments, and the page's
 * wallet requests (accounts, node calls, signing, transactions, chain switches, encryption) reach
 * this fragment through listener lambdas set in onViewCreated. Each request is answered back
 * through the web view with the same callbackId. Every URL to open first goes through the view
 * model's malware check, and onUrlChecked then either loads it or shows a phishing warning.
 * Balance results set the default and current address, and only then is the web view's init()
 * called and the WalletConnect callback registered. Signing and transaction requests are checked
 * with isRequestActive/originOf before and after the user confirms, and open sheets are kept in
 * pendingRequestSheets so that cancelled requests can dismiss them.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.MessageToSign
import com.ralrator.mewwalletbl.data.ScreenOrientation
import com.ralrator.mewwalletbl.data.database.DappInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyImeBottomPadding
import com.ralrator.mewwalletui.core.extension.getParcelableSafely
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.isSol
import com.ralrator.mewwalletui.core.extension.nullToFalse
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.short
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.core.extension.toBundle
import com.ralrator.mewwalletui.core.ui.dialog.NotAvailableForSamsungDialog
import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkBottomSheet
import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkType
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.NaclUtils
import com.ralrator.mewwalletui.core.util.ResultLauncher
import com.ralrator.mewwalletui.core.util.SendTransactionHelper
import com.ralrator.mewwalletui.core.util.SignHelper
import com.ralrator.mewwalletui.core.util.SystemBarsUtils
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.databinding.FragmentDappWebviewBinding
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet
import com.ralrator.mewwalletui.feature.dapp.adapter.FavoritesAdapter
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.dapp.data.DappOrigin
import com.ralrator.mewwalletui.feature.dapp.data.DappTransaction
import com.ralrator.mewwalletui.feature.dapp.dialog.DappPhishingBottomSheet
import com.ralrator.mewwalletui.feature.dapp.dialog.HowConnectWalletBottomSheet
import com.ralrator.mewwalletui.feature.dapp.util.DappUrlUtil
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * Implements FavoritesAdapter.Callback, so taps in the search suggestion list arrive at
 * onItemClicked.
 */
class DappWebViewFragment : BaseDappFragment<FragmentDappWebviewBinding>(), FavoritesAdapter.Callback {
    /**
     * Main-looper handler for the 100 ms address-bar delay and the 250 ms restart result. Posted
     * code can run after the view is gone, so it only reaches views through binding?.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val resultLauncher = ResultLauncher(this)
    /**
     * The helper is given onTransactionSign as its signer. When a transaction needs a signature,
     * the helper calls back into this fragment, which shows the confirmation sheet and returns the
     * bytes through setTransactionSignature.
     */
    private val sendTransactionHelper = SendTransactionHelper(::onTransactionSign, false)
    private lateinit var viewModel: DappWebViewViewModel
    /**
     * Copy of the last non-null balance list. Its first entry supplies defaultAddress, and the
     * list feeds the account picker and the account-name and index lookups by address.
     */
    private val balances = arrayListOf<ExtBalanceInfo>()
    /**
     * Pending file-chooser request: the page's result callback and its chooser parameters.
     * handleUploadNoPerms returns early when this is null, and it is set back to null once the
     * picker's answer (or null) has been delivered.
     */
    internal var chooserParams: Pair<ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams>? = null
    /**
     * Result of the latest malware check. While true, back reloads the page instead of navigating,
     * favorite and reload menu items do nothing, and the address icon shows an alert.
     */
    private var isMalware = false
    /**
     * Set by onSslErrorNow and cleared whenever a new page starts loading, so an SSL error only
     * colours the https icon red for the page that caused it.
     */
    private var hasSslProblems = false
    /**
     * Starts as Address.createDefault(). While isDefault() is true, no balance with an address has
     * arrived, and showChooseAccountDialogNow offers wallet creation instead of an account.
     */
    private var defaultAddress: Address = Address.createDefault()
    /**
     * callbackId of the sign or send request currently handed to sendTransactionHelper.
     * signTransactionNow reads it because the helper's signer callback carries only the
     * transaction. It is cleared when that request is cancelled.
     */
    private var activeTransactionCallbackId: Long? = null
    /**
     * URI held only while the notification permission prompt is open; the launcher result consumes
     * it and clears it.
     */
    private var pendingWalletConnectUri: String? = null
    /**
     * Registered during field initialisation because ActivityResult launchers must be registered
     * before the fragment is created. The callback adds the WalletConnect instance whatever the
     * user answered, so denying notifications does not block the connection.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            pendingWalletConnectUri?.let { uri ->
                (activity as? MewWalletMainActivity)?.walletConnectManager?.addInstance(uri)
                pendingWalletConnectUri = null
            }
        }

    // native-dialog active requests: callbackId -> containing sheet/dialog, for teardown
    private val pendingRequestSheets = mutableMapOf<Long, com.ralrator.mewwalletui.core.ui.dialog.BaseBottomSheet>()

    /**
     * Lazy because requireContext() is not available when the fragment is constructed; first
     * touched in initSearch after the view exists.
     */
    private val autoSuggestAdapter by lazy {
        FavoritesAdapter(
            requireContext(),
            this
        )
    }
    /**
     * Suggestion source for the search box; only replaced when a non-empty list arrives.
     */
    private val dapps = arrayListOf<DappInfo>()

    /**
     * Base-class hook that builds the view binding from the layout.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDappWebviewBinding = FragmentDappWebviewBinding
        .inflate(inflater, container, attachToRoot)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup order: view-model observers are attached, then loads start, then storage is wiped
        // before any page loads, then every web-view listener is assigned, and setup() is called
        // last.
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this)[DappWebViewViewModel::class.java].apply {
                this@DappWebViewFragment.observe(sendRawRequestToNodeData, ::onNodeRequestResult)
                this@DappWebViewFragment.observe(getBalanceData, ::onBalancesLoaded)
                this@DappWebViewFragment.observe(getFavoriteStateData, ::onFavoriteChecked)
                this@DappWebViewFragment.observe(getDappInfoData, ::onDappsDataRetrieved)
                this@DappWebViewFragment.observe(checkUrlIsMalwareData, ::onUrlChecked)
                sendTransactionHelper.observe(this@DappWebViewFragment, this)
            }
        // Results arrive in onBalancesLoaded, which is also where the web view's init() and the
        // WalletConnect callback are set up; until then walletAddress is unset.
        viewModel.loadBalances()
        viewModel.getDappRadarItems()
        viewModel.getDappDenyList()

        viewModel.submitEvent(requireContext(), AnalyticsEvent.Id.DAPP_BROWSER_LAUNCHED)

        // Wipes cookies, web storage, cache, history and SSL choices before the first page, so
        // each launch starts without site data from a previous session.
        resetWebView()

        // Remote debugging of page contents is turned on only when the app's FLAG_DEBUGGABLE bit
        // is set, so release builds keep it off.
        if (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Close leaves the browser altogether, while both back buttons go through the
        // onBackPressed chain (menu, malware, search, history, close).
        binding?.dappWebviewClose?.setOnClickListener {
            closeToFirst()
        }

        binding?.dappWebviewBack?.setOnClickListener {
            onBackPressed()
        }

        binding?.dappWebviewToolbarTopBack?.setOnClickListener {
            onBackPressed()
        }

        initSearch()
        initMenu()

        binding?.dappWebviewUrl?.setOnClickListener {
            showSearch(true)
        }

        binding?.dappWebview?.applyImeBottomPadding()
        // Load errors go to onPageLoadError, which may redirect to a search for the failed URL.
        binding?.dappWebview?.webViewClient?.onErrorCallback = { error, errorMessage ->
            onPageLoadError(error, errorMessage)
        }
        // Runs at every navigation start, deferred until the fragment is resumed. The URL is
        // rechecked with goToUrl false, so a clean result does not load the page a second time,
        // and the https badge and SSL flag are reset for the new page.
        binding?.dappWebview?.webViewClient?.onLoadingStartCallback = { url ->
            addOnFragmentResumeListener {
                viewModel.checkAndGoToUrl(url, false)

                binding?.dappWebviewHttps?.visibility =
                    if (binding?.dappWebview?.url?.startsWith("https://") == true) View.VISIBLE else View.GONE
                binding?.dappWebviewHttpsIcon?.setImageResource(R.drawable.ic_https)
                binding?.dappWebviewHttpsIcon?.clearColorFilter()

                hasSslProblems = false
            }
        }
        // An SSL error only marks the icon and shows a toast; loading is not stopped here.
        binding?.dappWebview?.webViewClient?.onSslErrorCallback = {
            onSslErrorNow()
        }
        // The chrome client receives this fragment; file-chooser state such as chooserParams and
        // handleUploadNoPerms is internal so that it can be reached from outside the fragment.
        binding?.dappWebview?.webChromeClient = DappWebChromeClient(this)

        // A DappInfo argument is required: newInstance() without one stores null, and this line
        // throws.
        val dapp = arguments?.getParcelableSafely(DAPP_KEY, DappInfo::class.java)
            ?: throw NullPointerException()

        val url = if (dapp.url.startsWith("http")) {
            dapp.url
        } else {
            context?.showToast(R.string.error_non_http_url)
            "about:blank"
        }

        setToolbarType(url)

        // The dapp title shows until setAddressBarText replaces it with the page host.
        binding?.dappWebviewUrl?.text = dapp.title ?: url

        // The account switch row stays hidden until onBalancesLoaded finds a first address.
        binding?.dappWebviewSwitchAccountContainer?.visibility = View.GONE

        // The how-to-connect sheet is skipped for phishing URLs, so it never sits on top of the
        // phishing warning.
        if (!viewModel.isPhishingUrl(url) && Preferences.main.shouldShowDappConnectWalletDialog()) {
            showHowToConnect()
        }

        // The page is not loaded directly; the check result in onUrlChecked decides whether
        // loadUrl runs or the phishing sheet is shown.
        viewModel.checkAndGoToUrl(url)

        // Each page request carries a callbackId that the matching answer method on dappWebview
        // echoes back, so responses can be matched to requests.
        binding?.dappWebview?.onChooseAccountListener = { callbackId ->
            showChooseAccountDialog(callbackId)
        }

        binding?.dappWebview?.onNodeRequestListener = { callbackId, payload ->
            viewModel.requestNode(callbackId, payload)
        }

        binding?.dappWebview?.onGetEncryptionPublicKeyListener = { callbackId ->
            getEncryptionPublicKey(callbackId)
        }

        binding?.dappWebview?.onDecryptListener = { callbackId, data ->
            decrypt(callbackId, data)
        }

        binding?.dappWebview?.onSignTransactionListener = { callbackId, transaction ->
            showSignTransactionDialog(callbackId, transaction)
        }

        // Send requests carry their own callbackId inside DappTransaction instead of a separate
        // parameter.
        binding?.dappWebview?.onSendTransactionListener = { transaction ->
            showSendTransactionDialog(transaction)
        }

        binding?.dappWebview?.onRequestsCancelledListener = { callbackIds ->
            onRequestsCancelled(callbackIds)
        }

        binding?.dappWebview?.onEstimateGasListener = { callbackId, transaction ->
            estimateGasFor(callbackId, transaction)
        }

        // Plain sign and personal sign both build the message with toMessageToSignFromText; only
        // the MessageKind passed to the sheet differs.
        binding?.dappWebview?.onSignMessageListener = { message ->
            showSignMessageDialog(
                message.callbackId,
                message.toMessageToSignFromText(),
                SignMessageBottomSheet.MessageKind.ETH_SIGN
            )
        }

        binding?.dappWebview?.onSignPersonalMessageListener = { message ->
            showSignMessageDialog(
                message.callbackId,
                message.toMessageToSignFromText(),
                com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet.MessageKind.PERSONAL
            )
        }

        // Typed-data requests go through a storage-type check before any sheet is shown.
        binding?.dappWebview?.onSignTypedMessageListener = { message ->
            showTypedDataSignNow(message)
        }

        binding?.dappWebview?.onSwitchEthereumChainListener = { callbackId, chainId  ->
            onSwitchEthereumChain(callbackId, chainId)
        }

        // Called after every listener above is assigned.
        binding?.dappWebview?.setup()
    }

    override fun onDestroyView() {
        // Clients are detached and the web view destroyed before super, while binding still
        // returns the view, so client callbacks cannot reach the fragment after its view is gone.
        binding?.dappWebview?.apply {
            this.webChromeClient = null
            webViewClient = null

            this.destroy()
        }

        super.onDestroyView()
    }

    override fun onFragmentPause() {
        // Portrait is enforced whenever this fragment is not in front; onFragmentResume allows
        // rotation again, so only the dapp page can rotate.
        MewLog.d(TAG, "onFragmentPause")

        ApplicationUtils.setScreenOrientation(requireActivity(), ScreenOrientation.PORTRAIT)

        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        MewLog.d(TAG, "onFragmentResume")
        // Allows automatic rotation while the page is in front and sets the status bar to the
        // surface colour.
        ApplicationUtils.setScreenOrientation(requireActivity(), ScreenOrientation.AUTO)

        SystemBarsUtils.setStatusBarColor(
            activity?.window,
            requireContext().getColor(R.color.surface_primary)
        )
    }

    override fun onBackPressed(): Boolean {
        // Back is handled in priority order: close the open menu, leave the malware state, close
        // the search bar, go back in page history, and only then close the fragment.
        if ((binding?.dappWebviewMenu?.let { it.visibility == View.VISIBLE }).nullToFalse()) {
            closeMenu()
        } else {
            if (isMalware) {
                // The flag is cleared before reloading, so the current page's URL is restored in
                // the bar and the next load start checks the page again.
                isMalware = false

                binding?.dappWebviewUrl?.text = binding?.dappWebview?.url

                binding?.dappWebview?.reload()
            } else {
                if ((binding?.dappWebviewToolbarSearch?.let { it.visibility == View.VISIBLE }).nullToFalse()) {
                    showSearch(false)
                } else {
                    if (binding?.dappWebview?.canGoBack().nullToFalse()) {
                        binding?.dappWebview?.goBack()
                    } else {
                        close()
                    }
                }
            }
        }

        // Always true, so back presses never fall through to the host while this fragment is
        // shown.
        return true
    }

    override fun onItemClicked(dappInfo: DappInfo) {
        // A suggestion is opened through the malware check with goToUrl true, so a clean result
        // loads it.
        showSearch(false)

        viewModel.checkAndGoToUrl(dappInfo.url, true)
    }

    override fun onItemRemove(url: String) {
    }

    private fun estimateGasFor(callbackId: Long, transaction: LegacyTransaction) {
        // The callbackId travels with the request to the view model so that the estimate can be
        // matched to the page request.
        viewModel.loadEstimatedGas(callbackId, transaction)
    }

    private fun decrypt(callbackId: Long, data: ByteArray) {
        // The user authenticates first; then the private key for the web view's current address is
        // used to decrypt. A missing address throws inside the callback, and when no key comes
        // back nothing is sent to the page.
        val signHelper = SignHelper(this)

        signHelper.authenticate {
            signHelper.doWithPrivateKey(binding?.dappWebview?.walletAddress?.address ?: throw NullPointerException()) {
                if (it != null) {
                    // The decrypted bytes are turned into a String as UTF-8 before being returned
                    // under the same callbackId.
                    val decryptedValue = NaclUtils.decrypt(it, data)

                    binding?.dappWebview?.onDecrypt(callbackId, String(decryptedValue))
                }
            }
        }
    }

    private fun getEncryptionPublicKey(callbackId: Long) {
        // The key is derived for the current walletAddress and returned to the page under the same
        // callbackId; calling this before an address is set throws.
        NaclUtils.getPublicKey(this, binding?.dappWebview?.walletAddress
                ?: throw NullPointerException()) {
            binding?.dappWebview?.onGetEncryptionPublicKey(callbackId, it)
        }
    }

    private fun getPageTitle(url: String): String? {
        return try {
            URL(url).host
        } catch (exception: MalformedURLException) {
            MewLog.e(TAG, exception.message.toString())

            null
        }
    }

    private fun parseChooserResult(resultCode: Int, data: Intent?): Array<Uri>? {
        // Pickers return multiple selections in clipData. When it holds items, every item's URI is
        // returned, for example 3 items give an array of 3. Otherwise the platform parser handles
        // the single data URI, cancellation or failure.
        val clipData = data?.clipData
        if (resultCode == Activity.RESULT_OK && clipData != null && clipData.itemCount > 0) {
            return Array(clipData.itemCount) { clipData.getItemAt(it).uri }
        }
        return WebChromeClient.FileChooserParams.parseResult(resultCode, data)
    }

    internal fun handleUploadNoPerms() {
        // Answers the page's pending file input with a system picker (photo picker or document
        // picker), neither of which needs storage permission.
        val pair = chooserParams ?: return
        val pathCallback = pair.first
        val fileChooserParams = pair.second

        val mode = fileChooserParams.mode
        val rawAcceptTypes = fileChooserParams.acceptTypes
        val acceptTypes = rawAcceptTypes
            ?.filter { it != null && it.isNotBlank() }
            ?.map { it.lowercase(Locale.US) }
            ?.map { if (it.startsWith(".")) MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.substring(1)) ?: "*/*" else it }
            ?: emptyList()

        // The photo picker is chosen only when every requested type is an image or video.
        // ["image/png", "application/pdf"] gives false, and an empty list gives false, so the
        // document picker is used.
        val isImageTypeRequested = acceptTypes.isNotEmpty() &&
                acceptTypes.all { type -> type.startsWith("image/") || type.startsWith("video/") }

        try {
            // ACTION_PICK_IMAGES exists from API 33 (TIRAMISU); older devices always use the
            // document picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isImageTypeRequested) {
                val launchIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
                if (mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                    // this MUST be between 1 and MediaStore.getPickImagesMaxLimit(), see [Intent.ACTION_PICK_IMAGES]
                    launchIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10)
                }

                // The page's file input stays waiting until onReceiveValue is called, so every
                // result, including a cancel that parses to null, is delivered before
                // chooserParams is cleared.
                resultLauncher.launch(launchIntent) { resultCode, data ->
                    pathCallback.onReceiveValue(parseChooserResult(resultCode, data))

                    chooserParams = null
                }
            } else {
                val launchIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                    type = acceptTypes.singleOrNull() ?: "*/*"
                    if (acceptTypes.size > 1) {
                        putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes.toTypedArray())
                    }
                }

                resultLauncher.launch(launchIntent) { resultCode, data ->
                    pathCallback.onReceiveValue(parseChooserResult(resultCode, data))

                    chooserParams = null
                }
            }
        } catch (_: ActivityNotFoundException) {
            // With no activity to handle the intent, the page still gets a null answer so its file
            // input is released.
            pathCallback.onReceiveValue(null)

            chooserParams = null

            // can't open file picker; skip upload instead of failing silently
            context?.showToast(R.string.buy_webview_upload_error)
        }
    }

    // -----------------------
    // Events
    // -----------------------

    fun onBalancesLoaded(data: List<ExtBalanceInfo>?) {
        // Null data leaves balances and addresses unchanged, but init() and callback registration
        // below still run. With data, the first balance's address becomes both defaultAddress and
        // the web view's current address, and the switch row shows its icon and short form.
        MewLog.d(TAG, "onBalancesLoaded called")

        if (data != null) {
            balances.clear()
            balances.addAll(data)

            val firstAddress = balances.firstOrNull()?.address

            if (firstAddress != null) {
                defaultAddress = firstAddress
                binding?.dappWebview?.walletAddress = firstAddress

                binding?.dappWebviewSwitchAccountContainer?.visibility = View.VISIBLE
                binding?.dappWebviewSwitchIcon?.let { CardRenderer.setImage(it, firstAddress) }
                binding?.dappWebviewSwitchAddress?.text = firstAddress.short
            }
        }

        MewLog.d(TAG, "About to call init()")
        // init() runs on every balance delivery; the WalletConnect callback is then set on
        // whichever client the web view holds at that moment.
        binding?.dappWebview?.init()
        val webViewClient = binding?.dappWebview?.webViewClient
        MewLog.d(TAG, "init() called, webViewClient is: $webViewClient")

        // Set up WalletConnect callback
        val webViewClientInstance = binding?.dappWebview?.webViewClient
        MewLog.d(TAG, "WebViewClient instance before setting callback: $webViewClientInstance")
        // handleWalletConnect runs inside try, so any exception is logged instead of propagating
        // back into the client that invoked the callback.
        webViewClientInstance?.onWalletConnectCallback = { wcUri ->
            MewLog.d(TAG, ">>> LAMBDA START <<<")
            MewLog.d(TAG, "WalletConnect callback triggered in DappWebViewFragment")

            try {
                handleWalletConnect(wcUri)
            } catch (e: Exception) {
                MewLog.e(TAG, "Error in handleWalletConnect", e)
            }

            MewLog.d(TAG, ">>> LAMBDA END <<<")
        }

        MewLog.d(TAG, "WalletConnect callback registered. Callback is null: ${webViewClientInstance?.onWalletConnectCallback == null}")
        MewLog.d(TAG, "WebViewClient instance after setting callback: $webViewClientInstance")

        // The name is looked up for the web view's current address, which may differ from the
        // first balance once the user has switched accounts.
        val address = binding?.dappWebview?.walletAddress

        setAccountName(address)
    }

    fun onFavoriteChecked(data: Pair<Boolean, Boolean>?) {
        // Pair layout: first is whether the user triggered the change (show a toast), second is
        // the current favorite state. Menu text and star icon are updated either way.
        if (data != null) {
            val isFavorite = data.second

            binding?.dappWebviewFavoritesText?.setText(
                if (isFavorite) R.string.dapp_webview_menu_remove_favorites
                else R.string.dapp_webview_menu_add_favorites
            )

            binding?.dappWebviewFavoritesIcon?.setImageDrawable(
                requireContext().getDrawable(
                    if (isFavorite) R.drawable.ic_star_fill
                    else R.drawable.ic_star_blank
                )
            )

            // show a toast message to indicate that the action was completed
            val showToast = data.first

            if (showToast) {
                Toast.makeText(
                    requireContext(),
                    if (isFavorite) R.string.dapp_webview_menu_added_favorites
                    else R.string.dapp_webview_menu_removed_favorites,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    fun onDappsDataRetrieved(data: List<DappInfo>?) {
        // A null or empty result keeps the previous suggestion list instead of clearing it.
        if (!data.isNullOrEmpty()) {
            dapps.clear()
            dapps.addAll(data)
        }
    }

    fun onUrlChecked(result: ErrorLiveData.Data<Boolean>) {
        // isMalware comes from data even on failure, where anything but true counts as false.
        isMalware = result.data == true

        if (result.isSuccess) {
            // On success customData is cast to MalwareCheckoutData; it carries the checked url and
            // whether to load it.
            val customData = result.customData as DappWebViewViewModel.MalwareCheckoutData

            if (isMalware) {
                // A flagged page is stopped and its URL shown in both the bar and the edit field,
                // then the warning sheet offers to load it anyway.
                binding?.dappWebview?.stopLoading()

                binding?.dappWebviewUrl?.text = customData.url
                binding?.dappWebviewToolbarEdit?.setText(customData.url)

                showPhishingThreatBottomSheet {
                    fragmentConnectAnyway(customData)
                }
            } else if (customData.goToUrl) {
                binding?.dappWebview?.loadUrl(customData.url)
            }

            // The icon is refreshed in both branches, so a flagged page shows the alert icon.
            updateAddressIcon(customData.url)
        } else {
            // If the check fails, the fragment is closed instead of showing an unchecked page.
            context?.showToast(R.string.dapp_webview_malware_checkout_failed)

            close()
        }
    }

    private fun fragmentConnectAnyway(customData: DappWebViewViewModel.MalwareCheckoutData) {
        // Loads the flagged URL after the user chooses to continue from the phishing sheet.
        binding?.dappWebview?.loadUrl(customData.url)
    }

    private fun showTypedDataSignNow(message: DappMessage) {
        // With the SAMSUNG key storage type, typed data is not signed: a toast is shown and the
        // page gets an error under its callbackId instead of a sheet.
        if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            context?.showToast(R.string.dapp_not_supported_on_samsung)
            binding?.dappWebview?.onSignMessageError(
                message.callbackId,
                getString(R.string.dapp_not_supported_on_samsung)
            )
        } else {
            showSignMessageDialog(
                message.callbackId,
                message.toTypedDataMessage(),
                com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet.MessageKind.TYPED_DATA
            )
        }
    }

    fun onNodeRequestResult(result: Pair<Long, String?>?) {
        // Pair layout: callbackId and the node's raw response; a null response is forwarded as is.
        if (result != null) {
            binding?.dappWebview?.onNodeRequestResult(result.first, result.second)
        }
    }

    private fun onSignMessageSucceeded(callbackId: Long, signedMessage: String) {
        // The signature is delivered only if the request is still active, so a page that has
        // navigated away never gets a signature for an old request.
        if (isRequestActive(callbackId)) {
            binding?.dappWebview?.onSignMessageSuccessful(callbackId, signedMessage)
        }
    }

    fun onTransactionSign(transaction: Transaction) {
        // Signer for sendTransactionHelper: on confirmation the signed bytes are passed back, and
        // on decline or cancellation null is passed with the error text.
        signTransaction(
            transaction,
            { signedTransaction ->
                sendTransactionHelper.setTransactionSignature(signedTransaction)
            },
            {
                sendTransactionHelper.setTransactionSignature(null, it)
            }
        )
    }

    // -----------------------
    // Searching in DappWebViewFragment
    // -----------------------

    private fun initSearch() {
        // The suggestion list filters dapps by title as text changes. The clear button shows only
        // when there is text, the Done key opens the typed URL, and back from the edit field runs
        // the fragment's back chain.
        binding?.dappWebviewSearchList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.dappWebviewSearchList?.adapter = autoSuggestAdapter
        binding?.dappWebviewSearchList?.clipToPadding = false
        binding?.dappWebviewSearchList?.applyImeBottomPadding()
        binding?.dappWebviewToolbarClear?.setColorFilter(requireContext().getColor(R.color.neutral_middle))
        binding?.dappWebviewToolbarClear?.setOnClickListener {
            clearSearchText()
        }
        binding?.dappWebviewToolbarEdit?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.dappWebviewToolbarEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding?.dappWebviewToolbarClear?.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE

                // An empty search string matches every title because contains("") is true, so
                // clearing the text shows every dapp.
                val searchString = s.toString().trim().lowercase(Locale.US)

                val filteredList = dapps.filter { dapp ->
                    dapp.title.orEmpty().lowercase(Locale.US).contains(searchString)
                }

                autoSuggestAdapter.setData(filteredList)
            }
        })
        binding?.dappWebviewToolbarEdit?.setOnEditorActionListener { _, actionId, _ ->
            onSearchEditorAction(actionId)
        }
        binding?.dappWebviewToolbarEdit?.onBackPressed = {
            onBackPressed()
        }
    }

    private fun clearSearchText() {
        // Setting "" triggers afterTextChanged, which hides the clear button and restores the full
        // list.
        binding?.dappWebviewToolbarEdit?.setText("")
    }

    private fun onSearchEditorAction(actionId: Int): Boolean {
        // Only the Done action is handled. The trimmed text goes through formatUrl; an empty
        // result keeps the search open. Done is always consumed, even when nothing is opened.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val url = DappUrlUtil.formatUrl(binding?.dappWebviewToolbarEdit?.text.toString().trim())

            if (url.isNotEmpty()) {
                showSearch(false)
                viewModel.checkAndGoToUrl(url, true)
            }

            return true
        }

        return false
    }

    // -----------------------
    // Methods
    // -----------------------

    fun setAddressBarDelayed(url: String) {
        // Waits 100 ms on the main looper, then waits until the fragment is resumed before
        // touching the address bar.
        handler.postDelayed({ setAddressBarDelayedNow(url) }, 100)
    }

    private fun setAddressBarDelayedNow(url: String) {
        addOnResumeListener {
            setAddressBarText(url)
        }
    }

    private fun setAddressBarText(url: String) {
        // The bar shows only the host, and null clears it when the URL cannot be parsed.
        // about:blank is not added to recents or checked as a favorite.
        binding?.dappWebviewUrl?.text = getPageTitle(url)
        binding?.dappWebviewUrl?.isSelected = true

        if (url != "about:blank") {
            viewModel.addRecent(url, getPageTitle(url))
            viewModel.checkFavorite(url)
        }

        updateAddressIcon(url)
    }

    fun onSwitchEthereumChain(callbackId: Long, chainId: BigInteger) {
        // Moves to the UI thread and waits until the fragment is resumed before any dialog is
        // shown.
        activity?.runOnUiThread {
            addOnResumeListener {
                onSwitchEthereumChainNow(chainId, callbackId)
            }
        }
    }

    private fun onSwitchEthereumChainNow(chainId: BigInteger, callbackId: Long) {
        // A request for the chain already in use succeeds at once without a dialog.
        if (chainId == binding?.dappWebview?.chainId) {
            binding?.dappWebview?.onChangeChainSuccessful(callbackId)
        } else {

            // Chain ids with no matching Blockchain get error 4200 from the branch below.
            val blockchain = Blockchain.getBlockchainOrNull(chainId.toInt())

            if (blockchain == null) {
                // 4200 (unsupported error)
                binding?.dappWebview?.onChangeChainError(
                    callbackId,"The Provider does not support the requested method.", 4200
                )
            } else {
                // Solana with the SAMSUNG storage type shows the not-available dialog instead of
                // the switch prompt.
                if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
                    NotAvailableForSamsungDialog.newInstance().show(childFragmentManager)
                } else {
                    val title = getString(
                        R.string.dapp_request_switch_blockchain,
                        blockchain.title
                    )
                    val params = YesNoDialog.Params(title)
                    val dialog = YesNoDialog.newInstance(params)

                    // Only the OK button triggers the switch and restart.
                    dialog.setOkListener {
                        setBlockchainAndRestartDapp(callbackId, blockchain)
                    }

                    dialog.show(childFragmentManager)
                }

            }

        }
    }

    private fun setBlockchainAndRestartDapp(callbackId: Long, blockchain: Blockchain) {

        // Order matters: the page is answered first while the web view still exists, then the
        // chain is stored and announced on the bus, and then the fragment closes.
        binding?.dappWebview?.onChangeChainSuccessful(callbackId)

        Preferences.persistent.blockchain = blockchain

        LiveDataBus.publish(BusEvent.BLOCKCHAIN_CHANGED, Pair(blockchain, false))

        close()

        // After 250 ms the URL is read from the web view; if the view is gone by then, the URL is
        // null and setResult does nothing.
        handler.postDelayed({ setBlockchainAndRestartDappResult() }, 250)
    }

    private fun setBlockchainAndRestartDappResult() {
        val dappUrl = binding?.dappWebview?.url

        setResult(dappUrl)
    }

    private fun setResult(result: String?) {
        if (result != null) {
            // The parent must be a MainDappParentFragment or null; any other parent type throws on
            // this cast. A null result sends nothing.
            val fragmentTransactor = (parentFragment as MainDappParentFragment?)?.fragmentTransactor

            fragmentTransactor?.setResult(this, result.toBundle())
        }
    }

    private fun setAccountName(address: Address?) {
        // Matches by address; with no match the shown name stays unchanged.
        val balance = balances.firstOrNull { balance -> balance.address == address }

        if (balance != null) {
            binding?.dappWebviewSwitchName?.text = balance.accountName
        }
    }

    private fun showChooseAccountDialog(callbackId: Long) {
        // Deferred until resumed, so sheets are never shown on a paused fragment.
        addOnResumeListener {
            showChooseAccountDialogNow(callbackId)
        }
    }

    private fun showChooseAccountDialogNow(callbackId: Long) {
        // A default address means there is no usable wallet. The create-wallet sheet is shown, and
        // this callbackId is answered with an error.
        if (defaultAddress.isDefault()) {
            val blockchain = Preferences.persistent.blockchain

            OneButtonBottomSheet
                .newInstance(
                    blockchain.getString(requireContext(), "dapp_buy_create_wallet_title"),
                    blockchain.getString(requireContext(), "dapp_buy_create_wallet_description"),
                    getString(R.string.dapp_create_wallet_button)
                )
                .apply {
                    setCallback {
                        this@DappWebViewFragment.closeToFirst()

                        this@DappWebViewFragment.appViewModel?.postValue(
                            AppViewModel.Event.DAPP_CREATE_WALLET,
                            Any()
                        )
                    }
                }
                .show(childFragmentManager)

            binding?.dappWebview?.onSignMessageError(callbackId, "User rejected the request.")

            return
        }

        // With several accounts a picker is shown. Choosing one answers the callbackId, and
        // dismissing the picker reloads the page.
        if (balances.size > 1) {
            AccountsBottomSheet
                .newInstance(
                    balances,
                    binding?.dappWebview?.walletAddress,
                    getString(R.string.app_name),
                    null
                )
                .apply {
                    onItemSelectedListener = { balance ->
                        onChooseAccount(callbackId, balance.address)
                    }
                    onDismissedListener = {
                        this@DappWebViewFragment.binding?.dappWebview?.reload()
                    }
                }
                .show(childFragmentManager)
        } else {
            // With a single account, the request is answered directly with defaultAddress and no
            // sheet is shown.
            activity?.runOnUiThread {
                onChooseAccount(callbackId, defaultAddress)
            }
        }
    }

    private fun onChooseAccount(callbackId: Long, address: Address) {
        // Updates the switch row before answering, so the toolbar matches the account given to the
        // page.
        binding?.dappWebviewSwitchIcon?.let { CardRenderer.setImage(it, address) }
        binding?.dappWebviewSwitchAddress?.text = address.short

        setAccountName(address)

        binding?.dappWebview?.onChooseAccount(callbackId, address)
    }

    fun setToolbarType(url: String) {
        // Rankings pages get the top toolbar with only a back button; every other URL gets the
        // normal toolbar.
        val isTopToolbar = url.contains("dappradar.com/rankings")

        binding?.dappWebviewToolbarTop?.visibility = if (isTopToolbar) View.VISIBLE else View.GONE
        binding?.dappWebviewToolbar?.visibility = if (isTopToolbar) View.GONE else View.VISIBLE
    }

    private fun showPhishingThreatBottomSheet(onConnectAnywayClicked: () -> Unit) {
        // The lambda runs only when the user chooses to continue to the flagged page.
        DappPhishingBottomSheet.newInstance(onConnectAnywayClicked).show(childFragmentManager)
    }

    private fun showHowToConnect() {
        HowConnectWalletBottomSheet.newInstance().show(childFragmentManager)
    }

    // -----------------------
    // Search
    // -----------------------

    private fun showSearch(isEnable: Boolean) {
        // Opening shows the bar and keyboard and moves the cursor to the end. Closing resets the
        // edit text to the current page URL (which also refilters the list) before hiding it.
        if (isEnable) {
            binding?.dappWebviewToolbarSearch?.visibility = View.VISIBLE

            KeyboardUtils.showKeyboard(binding?.dappWebviewToolbarEdit)

            binding?.dappWebviewToolbarEdit?.setSelection(binding?.dappWebviewToolbarEdit?.length() ?: 0)
        } else {
            binding?.dappWebviewToolbarEdit?.setText(binding?.dappWebview?.url)

            KeyboardUtils.hideKeyboard(binding?.dappWebviewToolbarEdit)

            binding?.dappWebviewToolbarSearch?.visibility = View.GONE
        }
    }

    // -----------------------
    // Transactions
    // -----------------------

    private fun showSendTransactionDialog(dappTransaction: DappTransaction) {
        // An inactive request is answered with an error by requireActiveRequest and then dropped
        // here.
        requireActiveRequest(dappTransaction.callbackId) ?: return

        // Stored before signAndSend because the helper later calls onTransactionSign, and
        // signTransactionNow needs this id.
        activeTransactionCallbackId = dappTransaction.callbackId

        val transaction = dappTransaction.toTransaction(binding?.dappWebview?.walletAddress)

        sendTransactionHelper.signAndSend(transaction) { result, error ->
            if (result == null) {
                binding?.dappWebview?.onSendTransactionError(dappTransaction, error)
            } else {
                // The returned hash gets a 0x prefix before it reaches the page, for example
                // "ab12" becomes "0xab12".
                binding?.dappWebview?.onSendTransactionSuccessful(dappTransaction, result.addHexPrefix())
            }
        }
    }

    private fun showSignMessageDialog(
        callbackId: Long,
        message: MessageToSign,
        kind: com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet.MessageKind =
            com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet.MessageKind.PERSONAL
    ) {
        // The origin's displayName is shown in the sheet so the user sees which site is asking.
        val origin = requireActiveRequest(callbackId) ?: return
        // The address falls back to defaultAddress when the web view has none. A missing balance
        // gives index 0 and no account name.
        val address = binding?.dappWebview?.walletAddress ?: defaultAddress
        val balance = balances.firstOrNull { it.address == address }
        val sheet = com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet.newInstance(
            address,
            balance?.index ?: 0,
            message,
            origin.displayName,
            balance?.accountName,
            kind
        )
        sheet.setOnMessageSigned { signedMessage ->
            onSignMessageSucceeded(callbackId, signedMessage)
        }
        sheet.setOnMessageDeclined {
            binding?.dappWebview?.onSignMessageError(callbackId, "Message signing cancelled")
        }
        sheet.setOnMessageError { errorText ->
            binding?.dappWebview?.onSignMessageError(callbackId, errorText)
        }
        // Registered before showing so that onRequestsCancelled can dismiss the sheet if the page
        // navigates away.
        pendingRequestSheets[callbackId] = sheet
        sheet.show(childFragmentManager)
    }


    private fun showSignTransactionDialog(callbackId: Long, transaction: LegacyTransaction) {
        // The same active-request gate as for sending; the id is stored for signTransactionNow.
        requireActiveRequest(callbackId) ?: return

        activeTransactionCallbackId = callbackId

        sendTransactionHelper.sign(transaction) { result, error ->
            if (result == null) {
                // Errors are always sent back, while a signature is sent only if the request is
                // still active.
                binding?.dappWebview?.onSignTransactionError(callbackId, error)
            } else if (isRequestActive(callbackId)) {
                binding?.dappWebview?.onSignTransactionSuccessful(callbackId, result)
            }
        }
    }

    private fun onRequestsCancelled(callbackIds: List<Long>) {
        // Each cancelled id closes its sheet, if any. dismissAllowingStateLoss runs inside
        // runCatching so a sheet already gone, or a saved state, does not throw. Example: ids [5,
        // 7] with active id 7 dismiss both sheets and clear the active id.
        callbackIds.forEach { callbackId ->
            pendingRequestSheets.remove(callbackId)?.let { sheet ->
                runCatching { sheet.dismissAllowingStateLoss() }
            }
            if (callbackId == activeTransactionCallbackId) {
                activeTransactionCallbackId = null
            }
        }
    }

    // Shows the confirmation sheet for the active transaction request once the fragment is resumed
    private fun signTransaction(
        transaction: Transaction,
        block: (ByteArray) -> Unit,
        error: (String) -> Unit
    ) {
        // Runs on the UI thread and waits for resume; block and error are passed through
        // unchanged.
        activity?.runOnUiThread {
            addOnResumeListener {
                signTransactionNow(transaction, block, error)
            }
        }
    }

    private fun signTransactionNow(
        transaction: Transaction,
        block: (ByteArray) -> Unit,
        error: (String) -> Unit
    ) {
        // Without an active id, an origin or an active request, the error callback runs and no
        // sheet is shown.
        val callbackId = activeTransactionCallbackId
        val origin = callbackId?.let { binding?.dappWebview?.originOf(it) }

        if (callbackId == null || origin == null || !isRequestActive(callbackId)) {
            error("Request cancelled: the page navigated away")
            return
        }

        val address = binding?.dappWebview?.walletAddress
        val balance = balances.firstOrNull { it.address == address }
        val sheet = ConfirmDappBottomSheet.newInstance(
            address!!.address,
            balance?.index ?: 0,
            transaction,
            origin.displayName
        )
        sheet.onTransactionConfirmed = { signedTransaction ->
            pendingRequestSheets.remove(callbackId)
            if (isRequestActive(callbackId)) block(signedTransaction) else error("Request cancelled: the page navigated away")
        }
        sheet.onTransactionDeclined = {
            pendingRequestSheets.remove(callbackId)
            error("Transaction cancelled")
        }
        pendingRequestSheets[callbackId] = sheet
        sheet.show(childFragmentManager)
    }

    private fun requireActiveRequest(callbackId: Long): DappOrigin? {
        // Returns the origin only when the web view knows it and the request is still active.
        // Otherwise the page is answered with an error through onSignMessageError (for
        // transactions too), and null tells the caller to stop.
        val origin = binding?.dappWebview?.originOf(callbackId)

        if (origin != null && isRequestActive(callbackId)) {
            return origin
        }

        binding?.dappWebview?.onSignMessageError(callbackId, "Request cancelled: the page navigated away")

        return null
    }

    private fun isRequestActive(callbackId: Long): Boolean {
        // False when the view is gone, so no answer is attempted after teardown.
        return binding?.dappWebview?.isRequestActive(callbackId) == true
    }

    // -----------------------
    // Menu
    // -----------------------

    private fun initMenu() {
        // Tapping the menu overlay hides it, and every item also closes the menu after acting.
        binding?.dappWebviewMore?.setOnClickListener {
            setVisibleMenu(true)
        }
        binding?.dappWebviewMenu?.setOnClickListener {
            setVisibleMenu(false)
        }
        binding?.dappWebviewFavorites?.setOnClickListener {
            addCurrentToFavoritesNow()
        }
        binding?.dappWebviewRefresh?.setOnClickListener {
            reloadPageNow()
        }
        binding?.dappWebviewCopy?.setOnClickListener {
            copyPageLinkNow()
        }
        binding?.dappWebviewShare?.setOnClickListener {
            sharePageUrlNow()
        }
        binding?.dappWebviewSwitchAccount?.setOnClickListener {
            // A menu-initiated account switch uses the fixed id 1 instead of an id issued by the
            // page; it is registered for the current page so onChooseAccount accepts it.
            binding?.dappWebview?.let { it.onRequestReceived(1L, DappOrigin.from(it.url)) }
            showChooseAccountDialog(1L)
            closeMenu()
        }
    }

    private fun setVisibleMenu(isVisible: Boolean) {
        binding?.dappWebviewMenu?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun closeMenu() {
        binding?.dappWebviewMenu?.visibility = View.GONE
    }

    private fun addCurrentToFavoritesNow() {
        // Flagged pages are not added; the title saved is the host from getPageTitle.
        if (!isMalware) {
            val url = binding?.dappWebview?.url

            if (url != null) {
                val title = getPageTitle(url)

                viewModel.addFavorite(url, title)
            }
        }

        closeMenu()
    }

    private fun reloadPageNow() {
        // Reload is ignored on a flagged page so it is not loaded again from the menu.
        if (!isMalware) {
            binding?.dappWebview?.reload()
        }

        closeMenu()
    }

    private fun copyPageLinkNow() {
        // Copies the current URL; with no URL a toast is shown instead.
        closeMenu()

        val url = binding?.dappWebview?.url

        if (url != null) {
            ClipboardUtils.copyText(requireContext(), url, R.string.dapp_webview_link_copied)
        } else {
            context?.showToast(R.string.error_non_http_url)
        }
    }

    private fun sharePageUrlNow() {
        // Opens the system share chooser with the URL as plain text; with no URL a toast is shown.
        closeMenu()

        val url = binding?.dappWebview?.url

        if (url != null) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }

            startActivity(Intent.createChooser(sendIntent, resources.getText(R.string.receive_funds_address_share)))
        } else {
            context?.showToast(R.string.error_non_http_url)
        }
    }

    private fun onSslErrorNow() {
        // Marks the icon red at once; the flag lets updateAddressIcon keep it red until the next
        // load start clears it.
        binding?.dappWebviewHttpsIcon?.setColorFilter(requireContext().getColor(R.color.error))
        context?.showToast(R.string.dapp_ssl_error)

        hasSslProblems = true
    }

    private fun resetWebView() {
        // clearCache(true) also removes disk files, and flush() writes the cookie removal to
        // storage.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding?.dappWebview?.clearCache(true)
        binding?.dappWebview?.clearFormData()
        binding?.dappWebview?.clearHistory()
        binding?.dappWebview?.clearSslPreferences()
        WebStorage.getInstance().deleteAllData()
    }

    private fun updateAddressIcon(url: String?) {
        if (isMalware) {
            binding?.dappWebviewHttpsIcon?.setImageResource(R.drawable.alert)
            binding?.dappWebviewHttpsIcon?.clearColorFilter()
            binding?.dappWebviewHttps?.visibility = View.VISIBLE
        } else if (url != null && url.startsWith("https://").nullToFalse()) {
            if (hasSslProblems) {
                binding?.dappWebviewHttpsIcon?.setImageResource(R.drawable.ic_https)
                binding?.dappWebviewHttpsIcon?.setColorFilter(requireContext().getColor(R.color.error))
            } else {
                binding?.dappWebviewHttpsIcon?.setImageResource(R.drawable.ic_https)
                binding?.dappWebviewHttpsIcon?.setColorFilter(requireContext().getColor(R.color.default_color))
            }
            binding?.dappWebviewHttps?.visibility = View.VISIBLE
        } else {
            binding?.dappWebviewHttps?.visibility = View.GONE
        }
    }

    private fun handleWalletConnect(wcUri: String) {
        MewLog.d(TAG, ">>> handleWalletConnect ENTRY <<<")
        MewLog.d(TAG, "handleWalletConnect called")

        val uri = try {
            val parsedUri = Uri.parse(wcUri)
            val encodedUri = parsedUri.getQueryParameter("uri")
            MewLog.d(TAG, "Extracted URI from query param")
            encodedUri ?: wcUri
        } catch (e: Exception) {
            MewLog.e(TAG, "Failed to extract URI, using original", e)
            wcUri
        }

        MewLog.d(TAG, "Passing URI to WalletConnect")

        val blockchain = Preferences.persistent.blockchain

        // On Solana, the switch network sheet is shown and the URI is not used.
        if (blockchain.isSol) {
            MewLog.d(TAG, "Blockchain is Solana, showing switch network sheet")
            SwitchNetworkBottomSheet.newInstance(SwitchNetworkType.WALLET_CONNECT, parentFragmentManager)
        } else {
            val notificationsEnabled = isNotificationsEnabled()

            // With notifications enabled, the instance is added right away. On API 33+ without
            // them, the URI waits for the permission result; older versions add it directly.
            if (notificationsEnabled) {
                MewLog.d(TAG, "Notifications enabled, launching WalletConnect")
                val mainActivity = activity as? MewWalletMainActivity

                mainActivity?.walletConnectManager?.addInstance(uri)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    MewLog.d(TAG, "Android 13+, requesting notification permission")
                    pendingWalletConnectUri = uri
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    MewLog.d(TAG, "Older Android, launching WalletConnect without permission")
                    val mainActivity = activity as? MewWalletMainActivity

                    mainActivity?.walletConnectManager?.addInstance(uri)
                }
            }
        }
    }

    private fun isNotificationsEnabled(): Boolean {
        // Checks the app-level notification switch through NotificationManagerCompat.
        val notificationManager = NotificationManagerCompat.from(requireContext())

        return notificationManager.areNotificationsEnabled()
    }

    private fun onPageLoadError(error: Int, errorMessage: String?) {
        MewLog.d(TAG, "error=$error $errorMessage")

        // On a load error, open a Google search for the failed URL unless it is already a Google page
        val url = binding?.dappWebview?.url

        // Skipped when the URL already contains "google.", so a failing search page does not
        // trigger another search.
        if (url != null && !url.contains("google.", ignoreCase = true)) {
            binding?.dappWebview?.loadUrl(DappUrlUtil.openGoogle(url))
        }
    }

    companion object {
        private const val TAG = "DappWebViewFragment"
        private const val DAPP_KEY = "dapp"

        /**
         * dappInfo defaults to null, but onViewCreated throws when the argument is missing, so
         * callers must pass one.
         */
        fun newInstance(dappInfo: DappInfo? = null): DappWebViewFragment {
            val fragment = DappWebViewFragment()
            val arguments = Bundle()

            arguments.putParcelable(DAPP_KEY, dappInfo)

            fragment.arguments = arguments

            return fragment
        }
    }
}
