/*
 * Reads another installed app's content providers for its version, whether it holds a wallet, and
 * a mnemonic unlocked by a password. It also compares that app's installed version code with a
 * minimum. isReady combines the version and wallet queries. Each provider query catches exceptions
 * and falls back to 0, false or null, so a missing provider reads the same as a negative answer.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.util.LaunchUtils

private const val OPEN_AUTHORITY = "content://com.ralrator.mewconnect.info/"
private const val SECRET_AUTHORITY = "content://com.ralrator.mewconnect.secret/"

private const val PATH_VERSION = "version"
private const val PATH_IS_WALLET_AVAILABLE = "is_wallet_available"
private const val PATH_MNEMONIC = "mnemonic"

private const val MEW_CONNECT_PACKAGE_NAME = "com.ralrator.mewconnect"
private const val MEW_CONNECT_MIN_VERSION_CODE = 20030201

private const val TAG = "MewConnectHelper"

class MewConnectHelper(private val contentResolver: ContentResolver) {

  /**
   * Reads column 1 of the first row; a null cursor or any exception leaves 0, which makes isReady
   * false.
   */
  private fun getAppVersion(): Int {
    var result = 0
    try {
      val uri = Uri.parse(OPEN_AUTHORITY + PATH_VERSION)
      val cursor = contentResolver.query(uri, null, null, null, null)
      if (cursor != null) {
        try {
          cursor.moveToFirst()
          result = cursor.getInt(1)
        } finally {
          cursor.close()
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    MewLog.d(TAG, "Version: $result")
    return result
  }

  private fun isWalletAvailable(): Boolean {
    var result = false
    try {
      val uri = Uri.parse(OPEN_AUTHORITY + PATH_IS_WALLET_AVAILABLE)
      val cursor = contentResolver.query(uri, null, null, null, null)
      if (cursor != null) {
        try {
          cursor.moveToFirst()
          // Only the integer 1 counts as available; any other value gives false.
          result = cursor.getInt(1) == 1
        } finally {
          cursor.close()
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    MewLog.d(TAG, "Is wallet available: $result")
    return result
  }

  fun getMnemonic(password: String): String? {
    var result: String? = null
    try {
      // Encoding the password keeps characters such as & or = inside the single password
      // parameter.
      val uri = Uri.parse(SECRET_AUTHORITY + PATH_MNEMONIC + "?password=" + Uri.encode(password))
      val cursor = contentResolver.query(uri, null, null, null, null)
      if (cursor != null) {
        try {
          cursor.moveToFirst()
          result = cursor.getString(1)
        } finally {
          cursor.close()
        }
      } else {
        result = null
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    MewLog.d(TAG, "Mnemonic ${if (result != null) "ok" else null}")
    return result
  }

  fun isReady(): Boolean {
    // The && short-circuits: a version of 0 from a failed query skips the wallet query entirely.
    return getAppVersion() >= MEW_CONNECT_MIN_VERSION_CODE && isWalletAvailable()
  }

  fun shouldUpdated(context: Context): Boolean {
    return try {
      val version = context.packageManager.getPackageInfo(MEW_CONNECT_PACKAGE_NAME, 0).longVersionCode
      // When the package is not installed, getPackageInfo throws and this returns false, so only
      // an installed older version asks for an update.
      version < MEW_CONNECT_MIN_VERSION_CODE && version > 0
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }

  fun updateMewConnect(context: Context) {
    LaunchUtils.openMarket(context, MEW_CONNECT_PACKAGE_NAME)
  }

}
