package com.ralrator.mewwalletui.feature.main.util

import android.app.Application
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletkit.core.extension.sha256
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.feature.main.view.ContactSupportBanner
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

/**
 * Utility class for managing Intercom chat SDK integration.
 * Provides methods for initializing, logging in/out users, and showing the chat interface.
 */
object IntercomUtils {
    private const val TAG = "IntercomUtils"
    private const val INTERCOM_API_KEY = "YOUR_INTERCOM_API_KEY"
    private const val INTERCOM_APP_ID = "YOUR_INTERCOM_APP_ID"

    /**
     * Every public call is gated on this flag. It stays false if Intercom.initialize throws.
     */
    private var initialized = false
    private var isUserLoggedIn = false
    /**
     * This is assigned before the SDK call, so it is set even if initialization throws. updateUser
     * reads it only after the initialized check.
     */
    private lateinit var appContext: Application

    /**
     * Returns whether the Intercom SDK has been initialized.
     */
    fun isInitialized(): Boolean = initialized

    /**
     * Returns whether a user is currently logged in and registered with Intercom.
     */
    fun isUserRegistered(): Boolean = isUserLoggedIn

    private fun getUserId(): String? {
        // A stored intercomUser takes precedence. Otherwise the id is derived from the first
        // account key, and it is null when no such key exists.
        return Preferences.main.intercomUser ?: getOriginalUserId()
    }

    /**
     * Generates a user ID based on the first account's NaCl public key.
     * Returns a SHA-256 hash of the public key, or null if it cannot be generated.
     */
    fun getOriginalUserId(): String? {
        val accountKey = Preferences.main.firstAccountNaclPublicKey ?: return null
        // The hex form of a SHA-256 digest is always 64 characters.
        return accountKey.toByteArray().sha256()?.toHexString()
    }

    /**
     * Initializes the Intercom SDK.
     *
     * @param application The application context
     */
    fun init(application: Application) {
        appContext = application
        MewLog.d(TAG, "Init")

        try {
            Intercom.initialize(application, INTERCOM_API_KEY, INTERCOM_APP_ID)
            // In-app messages are hidden, so the messenger appears when show() presents it.
            Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
            initialized = true
            MewLog.d(TAG, "Intercom initialized successfully")
        } catch (e: Exception) {
            MewLog.e(TAG, "Failed to initialize Intercom", e)
            initialized = false
        }
    }

    /**
     * Logs out the current user from Intercom.
     */
    fun logout() {
        MewLog.d(TAG, "Logout")

        if (!initialized) {
            MewLog.w(TAG, "Intercom not initialized, cannot logout")
            return
        }

        try {
            Intercom.client().logout()
            // The flag is cleared only when the SDK logout does not throw. On an exception it
            // keeps its previous value.
            isUserLoggedIn = false
            MewLog.d(TAG, "User logged out successfully")
        } catch (e: Exception) {
            MewLog.e(TAG, "Failed to logout user", e)
        }
    }

    /**
     * Registers the current user with Intercom using their user ID and authentication hash.
     * After successful registration, updates the user's attributes with MEW-specific metadata.
     *
     * The user ID and hash are retrieved from Preferences.
     */
    fun registerUser() {
        MewLog.d(TAG, "Register user")

        if (!initialized) {
            MewLog.w(TAG, "Intercom not initialized, cannot register user")
            return
        }

        val intercomHash = Preferences.main.intercomHash
        val userId = getUserId()

        if (intercomHash == null) {
            MewLog.w(TAG, "No Intercom hash available, cannot register user")
            return
        }

        if (userId == null) {
            MewLog.w(TAG, "No user ID available, cannot register user")
            return
        }

        try {
            // The hash must be set before loginIdentifiedUser so that Intercom identity
            // verification can accept this user id.
            Intercom.client().setUserHash(intercomHash)

            val registration = Registration.create().withUserId(userId)

            // Login is asynchronous, so isUserLoggedIn changes only inside these callbacks and not
            // when registerUser returns.
            Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback {
                override fun onSuccess() {
                    MewLog.d(TAG, "User registered successfully")
                    isUserLoggedIn = true
                    // After login, attributes are pushed with the defaults: the MAIN feature, no
                    // review flag and no failed hash.
                    updateUser()
                }

                override fun onFailure(intercomError: IntercomError) {
                    MewLog.e(TAG, "User registration failed: ${intercomError.errorCode} - ${intercomError.errorMessage}")
                    isUserLoggedIn = false
                }
            })
        } catch (e: Exception) {
            MewLog.e(TAG, "Exception during user registration", e)
            isUserLoggedIn = false
        }
    }

    /**
     * Displays the Intercom chat interface to the user.
     */
    fun show() {
        MewLog.d(TAG, "Show chat")

        if (!initialized) {
            MewLog.w(TAG, "Intercom not initialized, cannot show chat")
            return
        }

        try {
            Intercom.client().present()
            MewLog.d(TAG, "Intercom chat presented successfully")
        } catch (e: Exception) {
            MewLog.e(TAG, "Failed to show Intercom chat", e)
        }
    }

    /**
     * Updates current user attributes.
     *
     * @param feature Feature that has been opened(e.g. swap)
     * @param rwaReview Whether the user is reviewing RWA rewards
     * @param failedTxHash Hash of a failed swap transaction
     */
    fun updateUser(
        feature: ContactSupportBanner.Feature = ContactSupportBanner.Feature.MAIN,
        rwaReview: Boolean = false,
        failedTxHash: String = "",
    ) {
        MewLog.d(TAG, "Update user (feature = ${feature.name})")

        if (!initialized) {
            MewLog.w(TAG, "Intercom not initialized, cannot update user")
            return
        }

        try {
            val backendProfileId = Preferences.wallet.backendProfileId

            val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("Platform", "Android")
                .withCustomAttribute(
                    "Android app version",
                    "4.3.0 (1121)" + if (BuildTypeDetector.isDebugOrQaBuild(appContext)) " debug" else "",
                )
                .withCustomAttribute("DeviceID", backendProfileId.substringBefore("|", ""))
                .withCustomAttribute("WalletID", backendProfileId.substringAfter("|", ""))
            val locale = ApplicationUtils.getSystemLocale()
            // Chinese keeps the full tag, such as "zh-Hant-TW", so the script stays distinct.
            // Other languages send only the code, so en-US becomes "en".
            val deviceLanguage = if (locale.language == "zh") locale.toLanguageTag() else locale.language

            // Intercom's own UI follows the app's language setting. The device language is sent
            // separately as a custom attribute.
            userAttributes.withLanguageOverride(Preferences.persistent.appLanguage.code)
            userAttributes.withCustomAttribute("Device Language", deviceLanguage)

            // Only STAKED adds an attribute. Other features appear only in the log line.
            if (feature == ContactSupportBanner.Feature.STAKED) {
                userAttributes.withCustomAttribute("Staked", true)
            }
            if (rwaReview) {
                userAttributes.withCustomAttribute("RWA Reward Review", true)
            }
            // The empty default means no transaction hash attribute is sent.
            if (failedTxHash.isNotEmpty()) {
                userAttributes.withCustomAttribute("Swap Fail Transaction hash: ", failedTxHash)
            }

            Intercom.client().updateUser(userAttributes.build())
            MewLog.d(TAG, "User updated successfully")
        } catch (e: Exception) {
            MewLog.e(TAG, "Failed to update user", e)
        }
    }

}
