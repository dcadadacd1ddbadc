/*
 * Hosts the wallet's single-activity UI. onCreate sets the theme, registers back handling and an
 * update-required Compose overlay, creates the view models and routes the launch intent. The first
 * onAttachedToWindow then puts MainParentFragment in the container and decides whether an
 * access-restricted, fresh or lock screen goes on top. A back-stack listener keeps
 * previousFragment in step with fragmentTransactor so the BaseFragment pause and resume hooks
 * fire, while push and deep-link intents set MainWalletStatesHelper flags and post AppViewModel
 * events through addOnResumeListener. Pausing starts the LockHelper timer, resuming cancels it,
 * and onRestart locks again when LockHelper asks.
 */
package com.ralrator.mewwalletui.feature.main.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent.Id
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.data.ScreenOrientation
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getTheme
import com.ralrator.mewwalletui.core.ui.activity.BaseBindingActivity
import com.ralrator.mewwalletui.core.ui.callback.setKeyboardListener
import com.ralrator.mewwalletui.core.ui.dialog.ForceRestoreDialog
import com.ralrator.mewwalletui.core.ui.fragment.BaseFragment
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.DayNightManager
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.core.util.LottieAnimationUtils
import com.ralrator.mewwalletui.core.util.ResetUtils
import com.ralrator.mewwalletui.databinding.ActivityMewWalletMainBinding
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredAction
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredHost
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.exchange.util.ImeManager
import com.ralrator.mewwalletui.feature.fcm.data.PushMarketToken
import com.ralrator.mewwalletui.feature.fcm.util.FcmUtils
import com.ralrator.mewwalletui.feature.lock.fragment.AccessRestrictedFragment
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment
import com.ralrator.mewwalletui.feature.main.application.MewWalletApplication
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.util.LockHelper
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper
import com.ralrator.mewwalletui.feature.main.util.RaterManager
import com.ralrator.mewwalletui.feature.main.viewmodel.MainViewModel
import com.ralrator.mewwalletui.feature.restore.fragment.EnterRecoveryPhraseFragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class MewWalletMainActivity : BaseBindingActivity<ActivityMewWalletMainBinding>() {
    /**
     * Obtained through viewModels(), so it belongs to this activity and outlives configuration
     * changes; it drives both the overlay's content and its visibility.
     */
    private val updateRequiredViewModel: UpdateRequiredViewModel by viewModels()

    /**
     * A new AppViewModel is built directly in every onCreate; deep-link and push handlers post
     * their events to it, and those handlers skip posting while it is still null.
     */
    internal var appViewModel: AppViewModel? = null
    internal var encryptHelper: BaseEncryptHelper? = null
    var walletConnectManager: WCManager? = null
    /**
     * Assigned in onCreate, after the back-stack listener is registered; onAttachedToWindow,
     * onPause and onPostResume all read it, so they rely on onCreate having run first.
     */
    internal lateinit var fragmentTransactor: FragmentTransactor
    private lateinit var viewModel: MainViewModel
    /**
     * The fragment whose resume hook last ran; on the next back-stack change it gets the pause
     * hook, and onRestart checks it to avoid stacking a second LockFragment.
     */
    private var previousFragment: Fragment? = null
    /**
     * Guards the one-time setup in onAttachedToWindow so that attaching the window again does not
     * replace the fragment tree or lock the app a second time.
     */
    private var isFirstAttachToWindow = true
    /**
     * Holds the bar colours and icon modes from before the overlay restyled them; it is non-null
     * only while the overlay styling is applied.
     */
    private var systemBarsBeforeUpdateRequired: SystemBarsAppearance? = null
    /**
     * Built lazily on first access, in RESIZE mode.
     */
    internal val imeManager: ImeManager by lazy {
        ImeManager(this, ImeManager.Mode.RESIZE)
    }

    override fun inflate(): ActivityMewWalletMainBinding = ActivityMewWalletMainBinding.inflate(layoutInflater)

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        MewLog.d("MewWalletMainActivity", "onNewIntent")
        MewLog.d("RwaPush", "onNewIntent")
        handleIntent(intent)
    }

    /**
     * Null input and fragments that are not BaseFragment are ignored, so only BaseFragment
     * subclasses get these lifecycle hooks.
     */
    private fun callOnFragmentPause(fragment: Fragment?) {
        if (fragment != null && fragment is BaseFragment) {
            MewLog.d("MewWalletMainActivity", "Fragment paused ($fragment)")
            fragment.callOnFragmentPause()
        }
    }

    private fun callOnFragmentResume(fragment: Fragment?) {
        if (fragment != null && fragment is BaseFragment) {
            MewLog.d("MewWalletMainActivity", "Fragment resumed ($fragment)")
            fragment.callOnFragmentResume()
        }
    }

    /**
     * Saves the current bar state only when nothing is stored yet. repeatOnLifecycle restarts
     * collection on every resume and emits visible=true again, so without this guard the second
     * call would store the transparent colours as the originals.
     */
    private fun applyUpdateRequiredSystemBars(overlayView: View) {
        val controller = WindowInsetsControllerCompat(window, overlayView)
        if (systemBarsBeforeUpdateRequired == null) {
            systemBarsBeforeUpdateRequired = SystemBarsAppearance(
                getWindow().statusBarColor,
                getWindow().navigationBarColor,
                controller.isAppearanceLightStatusBars,
                controller.isAppearanceLightNavigationBars,
            )
        }
        // Masks the night bits out of uiMode. In day mode both bars are set to light appearance,
        // which gives dark icons on the transparent bars.
        val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        getWindow().apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        controller.isAppearanceLightStatusBars = !night
        controller.isAppearanceLightNavigationBars = !night
    }

    private fun restoreSystemBarsAfterUpdateRequired(overlayView: View) {
        // With nothing saved this is a no-op, e.g. the first emission of visible=false after
        // start. Clearing the field lets a later show save fresh values.
        val state = systemBarsBeforeUpdateRequired ?: return
        systemBarsBeforeUpdateRequired = null
        val controller = WindowInsetsControllerCompat(window, overlayView)
        getWindow().apply {
            statusBarColor = state.statusBarColor
            navigationBarColor = state.navigationBarColor
        }
        controller.isAppearanceLightStatusBars = state.isLightStatusBars
        controller.isAppearanceLightNavigationBars = state.isLightNavigationBars
    }

    private fun handleKeyboardStates() {
        // Only MainParentFragment reacts: its bottom menu is hidden while the keyboard is open.
        // Any other top fragment ignores keyboard changes.
        binding.mainFragmentsContainer.setKeyboardListener { isKeyboardVisible: Boolean ->
            val fragment = fragmentTransactor.current
            if (fragment is MainParentFragment) {
                fragment.setBottomNavigationMenuVisible(!isKeyboardVisible)
            }
        }
    }

    /**
     * Checks run in priority order: a restriction wins over everything, an empty address list
     * shows FreshFragment unlocked, the KeysStorageType.SAMSUNG storage stays unlocked with no
     * screen added, and only the remaining case sets the locked flag and adds LockFragment.
     */
    private fun lockApp() {
        if (LockHelper.isRestricted()) {
            fragmentTransactor.add(AccessRestrictedFragment.newInstance(), FragmentTransactor.Animate.NONE)
            return
        }
        if (Preferences.getWallet().walletAddresses.isEmpty()) {
            LockHelper.setAppLocked(false)
            fragmentTransactor.add(FreshFragment.newInstance(), FragmentTransactor.Animate.NONE)
            return
        }
        if (Preferences.getMain().storageType === KeysStorageType.SAMSUNG) {
            LockHelper.setAppLocked(false)
            return
        }
        LockHelper.setAppLocked(true)
        KeyboardUtils.hideKeyboard(this)
        fragmentTransactor.add(LockFragment.newInstance(), FragmentTransactor.Animate.NONE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MewLog.d("MewWalletMainActivity", "onAttachedToWindow")
        // MainParentFragment is placed first and recorded as previousFragment, then lockApp may
        // add a restriction, fresh or lock screen on top of it.
        if (isFirstAttachToWindow) {
            isFirstAttachToWindow = false
            DisplaySizeHelper.init(this)
            val mainParentFragment = MainParentFragment.newInstance()
            fragmentTransactor.replace(mainParentFragment)
            previousFragment = mainParentFragment
            lockApp()
        }
    }

    /**
     * In the dialog callback the local app data and the wallet are reset, a key integrity report
     * goes to sendMessageToSentry, and popUntil() runs with no arguments before the
     * recovery-phrase screen is added in RESTORING mode.
     */
    fun showCorruptedKeysDialog() {
        ForceRestoreDialog.show(this, supportFragmentManager) {
            ResetUtils.resetAppData()
            viewModel.resetWallet()
            val keyReport = KeyIntegrityUtils.createReport(this)
            ApplicationUtils.sendMessageToSentry(this, "Some key was corrupted:\n$keyReport")
            fragmentTransactor.popUntil()
            val enterRecoveryPhraseFragment = EnterRecoveryPhraseFragment.newInstance(GeneratingMode.RESTORING)
            fragmentTransactor.add(enterRecoveryPhraseFragment)
        }
    }

    fun updateFcmTokens() {
        viewModel.updateFcmTokens()
    }

    /**
     * Every branch is checked independently, so one intent can fire several of them; the URI
     * branches are exclusive and tested in order (host dapps, then fragment energy, then the
     * download host). For example, a URI with host dapps and fragment energy takes only the dapp
     * branch.
     */
    private fun handleIntent(intent: Intent?) {
        MewLog.d("MewWalletMainActivity", "handleIntent " + intent?.getData().toString())
        MewLog.d("RwaPush", "handleIntent extras=${intent?.extras?.keySet()?.joinToString()}")
        if (intent?.hasExtra("notification_type") == true) {
            viewModel.submitEvent(this, Id.GENERAL_NOTIFICATION_CLICKED, Pair("type", intent.getStringExtra("notification_type")))
        }
        if (intent?.hasExtra("big_movers") == true) {
            // The AppViewModel event is posted from the block handed to addOnResumeListener
            // instead of inline; the flag is set in the same block just before it.
            addOnResumeListener {
                MewLog.d("MewWalletMainActivity", "handleIntent bigMovers")
                MainWalletStatesHelper.isBigMovers = true
                appViewModel?.postValue(AppViewModel.Event.MARKET_TRENDING, Any())
            }
        }
        val marketToken = intent?.let { PushMarketToken.fromIntent(it) }
        if (marketToken != null) {
            MewLog.d("RwaPush", "handleIntent has market token ${marketToken.id}")
            // The token is stored right away, while the MARKET_TOKEN_DETAIL event carries only
            // Any(), so the receiver has to read the token from MainWalletStatesHelper.
            MainWalletStatesHelper.pendingMarketTokenPush = marketToken
            addOnResumeListener {
                MewLog.d("RwaPush", "addOnResumeListener -> post MARKET_TOKEN_DETAIL ${marketToken.id}")
                appViewModel?.postValue(AppViewModel.Event.MARKET_TOKEN_DETAIL, Any())
            }
        }
        val uri = intent?.getData()
        if (uri != null) {
            MewLog.d(
                "MewWalletMainActivity",
                "handleIntent segment " + uri.host
            )
            if (uri.host == "dapps") {
                MewLog.d("MewWalletMainActivity", "handleIntent host=dapps")
                addOnResumeListener {
                    MewLog.d("MewWalletMainActivity", "handleIntent resumed")
                    // The url query parameter is read inside the listener from the captured uri;
                    // when it is absent, openDapp becomes null.
                    MainWalletStatesHelper.openDapp = uri.getQueryParameter("url")
                    appViewModel?.postValue(
                        AppViewModel.Event.OPEN_DAPP,
                        Any()
                    )
                }
            } else if (uri.fragment == "energy") {
                MewLog.d("MewWalletMainActivity", "handleIntent fragment=energy")
                viewModel.submitEvent(this, Id.ENERGY_NOTIFICATION_CLICKED)
                // Sets the pending flag at once, while the ENERGY_OPEN event is only posted from
                // the resume listener.
                MainWalletStatesHelper.isPendingEnergyPush = true
                addOnResumeListener { appViewModel?.postValue(AppViewModel.Event.ENERGY_OPEN, Any()) }
            } else if (uri.host == "download.app.example") {
                MewLog.d("MewWalletMainActivity", "handleIntent download.app.example")
                // Only records an analytics event with the source parameter, which may be null; no
                // navigation happens in this branch.
                val source = uri.getQueryParameter("source")
                viewModel.submitEvent(
                    this,
                    Id.DEEPLINK_OPEN,
                    Pair("source", source)
                )
            } else {
                MewLog.d("MewWalletMainActivity", "handleIntent IDLE")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so that views inflated afterwards use the theme of the
        // saved blockchain.
        setTheme(Preferences.getPersistent().blockchain.getTheme())
        super.onCreate(savedInstanceState)
        setupBackPressHandler()
        setupUpdateRequiredOverlay()
        ApplicationUtils.setScreenOrientation(this, ScreenOrientation.PORTRAIT)
        walletConnectManager = WCManager(this)
        val mewApplication = (applicationContext as? MewWalletApplication)
        lifecycleScope.launch {
            // collectLatest acts on every emission; the delegate is set each time the flag is
            // true, and false values are only logged.
            mewApplication?.isWalletConnectInitialized?.collectLatest { isInitialized ->
                if (isInitialized) {
                    walletConnectManager?.setWalletConnectV2Delegate()
                    MewLog.d("MewWalletMainActivity", "WalletConnectV2 delegate set after SDK initialization.")
                } else {
                    MewLog.d("MewWalletMainActivity", "Waiting for WalletConnect SDK to initialize before setting delegate...")
                }
            }
        }
        appViewModel = AppViewModel(application)
        // Must be assigned before updateFcmTokens, handleIntent and the submitEvent calls below,
        // which all read this lateinit field.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        updateFcmTokens()
        viewModel.loadExchangeRates()
        handleIntent(intent)
        setSystemBarLightColor()
        DayNightManager.init(this)
        LottieAnimationUtils.init()
        MainWalletStatesHelper.isBalanceEventSent = false
        MainWalletStatesHelper.wasImportSuggested = false
        // SHOW requires all three conditions: the storage is not KeysStorageType.SAMSUNG, the
        // wallet is not backed up, and the preference allows the dialog. Any other combination
        // gives DO_NOT.
        MainWalletStatesHelper.shouldShowForceBackupDialog = (
            if (Preferences.getMain().storageType !== KeysStorageType.SAMSUNG &&
                !Preferences.getWallet().isBackedUp && Preferences.getMain().shouldShowForceBackupDialog()
            ) {
                MainWalletStatesHelper.ForceBackupDialogState.SHOW
            } else {
                MainWalletStatesHelper.ForceBackupDialogState.DO_NOT
            }
        )
        // The listener reads fragmentTransactor only when it is invoked, so it depends on the
        // assignment a few lines below happening before any back-stack change.
        supportFragmentManager.addOnBackStackChangedListener {
            MewLog.d("MewWalletMainActivity", "Back stack changed")
            callOnFragmentPause(previousFragment)
            previousFragment = fragmentTransactor.current
            callOnFragmentResume(previousFragment)
        }
        fragmentTransactor = FragmentTransactor(R.id.main_fragments_container, supportFragmentManager)
        RaterManager.incrementLaunchesCount()
        val storageType = Preferences.getMain().storageType
        // When no storage type is saved yet, neither storage launch event is sent.
        if (storageType != null) {
            if (storageType === KeysStorageType.SAMSUNG) {
                viewModel.submitEvent(
                    this,
                    Id.APPLICATION_LAUNCHED_WITH_SAMSUNG_STORAGE
                )
            } else {
                viewModel.submitEvent(
                    this,
                    Id.APPLICATION_LAUNCHED_WITH_MEW_STORAGE
                )
            }
        }
        if (DayNightManager.isNightModeEnabled) {
            viewModel.submitEvent(this, Id.APPLICATION_LAUNCHED_IN_DARK_MODE)
        } else {
            viewModel.submitEvent(this, Id.APPLICATION_LAUNCHED_IN_LIGHT_MODE)
        }
        handleKeyboardStates()
        lifecycleScope.launch {
            mewApplication?.isIntercomInitialized?.collectLatest { isIntercomInit ->
                if (isIntercomInit) {
                    MewLog.d("MewWalletMainActivity", "Intercom is ready, proceeding with dependent calls.")
                    // A null token is skipped. A token equal to the stored one is neither saved
                    // nor sent again, so Intercom gets a token only when it changes, while
                    // registerUser runs on every true emission.
                    FcmUtils.getToken { token ->
                        MewLog.d("MewWalletMainActivity", "FCM token: $token")
                        token?.let {
                            //save token to prefs
                            val lastToken = Preferences.getMain().fcmToken
                            if (lastToken != token) {
                                Preferences.getMain().fcmToken = token
                                IntercomPushClient().sendTokenToIntercom(
                                    this@MewWalletMainActivity.application,
                                    token
                                )
                            }
                        }
                    }
                    IntercomUtils.registerUser()
                } else {
                    MewLog.d("MewWalletMainActivity", "Waiting for Intercom to initialize...")
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Locks only when LockHelper requests it and the tracked fragment exists and is not
        // already LockFragment. previousFragment is null before the first attach, so nothing is
        // locked then.
        if (LockHelper.getInstance().shouldLocked()) {
            val fragment = previousFragment
            if (fragment != null && fragment !is LockFragment) {
                lockApp()
            }
        }
    }

    override fun onPause() {
        // Pausing the transactor and starting the lock timer happen before super.onPause; onResume
        // cancels the same timer.
        fragmentTransactor.pause()
        LockHelper.getInstance().activateTimer()
        walletConnectManager?.onPause()
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        fragmentTransactor.resume()
    }

    override fun onResume() {
        super.onResume()
        MewLog.d("MewWalletMainActivity", "onResume")
        LockHelper.getInstance().cancelTimer()
        // Runs only for KeysStorageType.SAMSUNG storage. The dialog cannot be cancelled, so the
        // user must either leave (Cancel finishes the activity) or open the store deep link with
        // OK.
        if (Preferences.getMain().storageType === KeysStorageType.SAMSUNG) {
            SamsungBlockchainUtils.checkUpdated {
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setMessage(R.string.main_wallet_keystore_updated)
                alertDialog.setCancelable(false)
                alertDialog.setNegativeButton(
                    R.string.cancel
                ) { _: DialogInterface?, _: Int -> finish() }
                alertDialog.setPositiveButton(
                    R.string.ok
                ) { _: DialogInterface?, _: Int ->
                    SamsungBlockchainUtils.startDeepLink(
                        this,
                        SamsungBlockchainUtils.DeepLink.STORE
                    )
                }
                alertDialog.show()
            }
        }
    }

    // Forwards the window insets to every child of the content view, so the overlay gets them as well
    private fun dispatchInsetsToEveryContentChild() {
        val root = findViewById<View>(android.R.id.content)
        // Returning CONSUMED stops the root from passing the insets on any further once each child
        // has been given them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { content, insets ->
            (content as ViewGroup).children.forEach { child ->
                ViewCompat.dispatchApplyWindowInsets(child, insets)
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupUpdateRequiredOverlay() {
        // Starts GONE and is made focusable so that it can take focus away from the normal content
        // when it is shown.
        val overlay = ComposeView(this).apply {
            visibility = View.GONE
            isFocusable = true
            isFocusableInTouchMode = true
            setContent {
                MewTheme {
                    UpdateRequiredHost(
                        updateRequiredViewModel,
                        { moveTaskToBack(true) },
                    )
                }
            }
        }

        // addContentView places the overlay as a sibling on top of the activity layout inside the
        // content frame, so binding.root stays underneath it.
        addContentView(
            overlay,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        )
        dispatchInsetsToEveryContentChild()

        // Each back-stack change asks the view model to repeat its access-restriction check.
        supportFragmentManager.addOnBackStackChangedListener {
            updateRequiredViewModel.dispatch(UpdateRequiredAction.AccessRestrictionCheckRequested)
        }

        lifecycleScope.launch {
            // Collection is active only while the activity is resumed and starts again on each
            // resume; distinctUntilChanged removes repeated values only within one collection.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updateRequiredViewModel.stateFlow
                    .map { it.isVisible }
                    .distinctUntilChanged()
                    .collect { visible ->
                        onUpdateRequiredVisibilityChanged(overlay, visible)
                    }
            }
        }
    }

    private fun onUpdateRequiredVisibilityChanged(overlay: View, visible: Boolean) {
        overlay.visibility = if (visible) View.VISIBLE else View.GONE
        // While the overlay shows, the underlying layout is hidden from accessibility services and
        // cannot take focus, so screen readers and keyboard navigation reach only the overlay.
        binding.root.importantForAccessibility = if (visible) {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        }
        binding.root.descendantFocusability = if (visible) {
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        } else {
            ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
        // The keyboard is hidden and focus is cleared before the overlay takes focus, so no field
        // underneath keeps input.
        if (visible) {
            KeyboardUtils.hideKeyboard(this)
            currentFocus?.clearFocus()
            overlay.requestFocus()
            applyUpdateRequiredSystemBars(overlay)
        } else {
            restoreSystemBarsAfterUpdateRequired(overlay)
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The fragment currently in the main container gets the first chance; a true
                    // result from BaseFragment.onBackPressed consumes the press.
                    val fragment = supportFragmentManager.findFragmentById(R.id.main_fragments_container)
                    if (fragment is BaseFragment && fragment.onBackPressed()) {
                        return
                    }
                    // The callback disables itself before dispatching again so that the press goes
                    // to the next handler or the default behaviour instead of coming back here,
                    // then re-enables itself for later presses.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        )
    }
}
