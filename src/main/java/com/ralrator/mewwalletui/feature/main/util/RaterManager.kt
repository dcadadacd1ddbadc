/*
 * Decides whether the rating prompt may appear by requiring all six checks to pass, each check
 * adding a success or error line to the optional log buffer. Builder writes a gas price and a
 * random draw into the rater store, which checkGasPrice later reads. The companion functions write
 * the preference values that the launch, version and forever-disabled checks read.
 */
package com.ralrator.mewwalletui.feature.main.util

import com.ralrator.mewwalletbl.RaterData
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import java.math.BigInteger

class RaterManager : BaseDialogManager() {

    class Builder {
        // Random value in 0..150, compared against the gas price headroom in checkGasPrice
        private val random: Int = (150..300).random() - 150
        private var gasPrice: Int = 0

        fun setGasPrice(value: BigInteger) {
            // Converts wei to whole gwei by truncating division, then clamps the result to 1..300.
            // For example, 0.5 gwei truncates to 0 and is raised to 1, so a saved gasPrice is
            // never 0.
            gasPrice = value.divide(1_000_000_000.toBigInteger()).toInt()
            if (gasPrice < 1) gasPrice = 1
            if (gasPrice > 300) gasPrice = 300
            save()
        }

        private fun save() {
            // On other chains nothing is written, and any data stored earlier stays.
            if (Preferences.persistent.blockchain == Blockchain.ETHEREUM) {
                val data = RaterData.newBuilder()
                    .setRandom(random)
                    .setGasPrice(gasPrice)
                    .build()
                ProtoDataStoreManager.rater.save(data)
            }
        }
    }

    override fun shouldShow(logBuffer: StringBuilder?): Boolean {
        val rater = ProtoDataStoreManager.rater.get()
        // listOf evaluates all six checks before all runs, so each check logs even after an
        // earlier one fails.
        return listOf(
            isDisabledForever(logBuffer),
            checkVersion(logBuffer),
            isWalletsCreated(logBuffer),
            checkCrashes(logBuffer),
            checkLaunches(logBuffer),
            checkGasPrice(logBuffer, rater)
        ).all { it }.also {
            if (it) {
                addSuccessLog(logBuffer, "-- Rater will shown --")
            } else {
                addErrorLog(logBuffer, "-- Rater will not shown --")
            }
        }
    }

    private fun isDisabledForever(logBuffer: StringBuilder?): Boolean {
        if (Preferences.main.raterDisableId == 1) {
            addErrorLog(logBuffer, "'Don't show' button was pressed")
            return false
        }
        addSuccessLog(logBuffer, "'Don't show' button wasn't pressed")
        return true
    }

    private fun checkVersion(logBuffer: StringBuilder?): Boolean {
        // Passes while the stored version is below 1121; disableRaterForVersion sets it to 1121
        // and enableRaterForVersion sets it back to 0.
        return if (Preferences.main.raterAppVersion < 1121) {
            addSuccessLog(logBuffer, "Wasn't answered in this version")
            true
        } else {
            addErrorLog(logBuffer, "Already answered in 1121 version")
            false
        }
    }

    private fun checkCrashes(logBuffer: StringBuilder?): Boolean {
        return if (!CrashAnalyticsHelper.wasCrashed()) {
            addSuccessLog(logBuffer, "No crashes")
            true
        } else {
            addErrorLog(logBuffer, "Crash detected")
            false
        }
    }

    private fun checkLaunches(logBuffer: StringBuilder?): Boolean {
        val launchesCount = Preferences.main.rateStartsCount
        // The comparison is strictly greater, so the 21st counted launch is the first that passes.
        return (launchesCount > 20).also {
            if (it) {
                addSuccessLog(logBuffer, "Launches threshold is reached")
            } else {
                addErrorLog(logBuffer, "Launches threshold isn't reached ($launchesCount)")
            }
        }
    }

    private fun checkGasPrice(logBuffer: StringBuilder?, raterData: RaterData): Boolean {
        // A gasPrice of 0, which setGasPrice never stores, counts as unknown.
        return if (raterData.gasPrice > 0) {
            (raterData.random <= 300 - raterData.gasPrice).also {
                if (it) {
                    addSuccessLog(logBuffer, "Random (${raterData.random}) ⩽ 300 - gasPrice (${raterData.gasPrice})")
                } else {
                    addErrorLog(logBuffer, "Random (${raterData.random}) > 300 - gasPrice (${raterData.gasPrice})")
                }
            }
        } else {
            addErrorLog(logBuffer, "Unknown gas price")
            false
        }
    }

    companion object {
        fun incrementLaunchesCount() {
            Preferences.main.rateStartsCount += 1
        }

        fun resetLaunchesCount() {
            Preferences.main.rateStartsCount = 0
        }

        fun disableRaterForVersion() {
            Preferences.main.raterAppVersion = 1121
        }

        fun enableRaterForVersion() {
            Preferences.main.raterAppVersion = 0
        }

        fun disableRaterForever() {
            Preferences.main.raterDisableId = 1
        }
    }
}
