/*
 * Builds and launches feedback emails. Callers queue files with addAttachment. openMailApp zips
 * those files into one report.zip under the app's files directory, shares it through a
 * FileProvider URI and writes a body of device details, app version and build, and sometimes a key
 * integrity report. openMailSwapStatus reuses openMailApp with its own subject.
 * openMailSuggestionBox sends to a fixed address with technical info and never attaches files. The
 * attachment list lives as long as the instance and nothing here clears it.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.content.Context
import android.os.Build
import androidx.core.content.FileProvider
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletbl.util.SamsungBlockchainUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.core.util.Zip
import java.io.File

class FeedbackHelper(private val context: Context) {

    /**
     * Backing list for queued attachments. addAttachment appends to it, and files returns this
     * same list typed as read-only, so later additions show through that view.
     */
    private val fileList = ArrayList<File>()

    val files: List<File>
        get() = fileList

    private fun addFolder(root: File, zip: Zip) {
        for (file in root.listFiles()!!) {
            when {
                file.isDirectory -> {
                    if (file.name != "reports") {
                        addFolder(file, zip)
                    }
                }
                else -> zip.addFile(file.absolutePath, file.absolutePath)
            }
        }
    }

    /**
     * Rebuilds feedback/report.zip from every queued file and returns it. It returns null when the
     * folder can't be made, when compress reports failure or when anything throws. An old
     * report.zip is deleted first and a failed one is deleted after, so the path never holds a
     * stale archive from an earlier call.
     */
    private fun createReportZip(): File? {
        val filesDir = context.applicationContext.filesDir
        try {
            val targetFolder = File(filesDir, "feedback")
            if (targetFolder.exists() || targetFolder.mkdirs()) {
                val targetFile = File(targetFolder, "report.zip")
                if (targetFile.exists()) {
                    targetFile.delete()
                }
                val zip = Zip(targetFile.absolutePath)
                files.forEach { zip.addFile(it.absolutePath, it.absolutePath) }
                if (zip.compress()) {
                    return targetFile
                } else {
                    targetFile.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns a fragment that begins with a comma, to slot into the body's format string, or an
     * empty string when keys are not in Samsung storage.
     */
    private fun getSamsungBlockchainStatusInfo(): String {
        return if (Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            val apiLevel = SamsungBlockchainUtils.apiLevel
            ", Samsung Blockchain v. $apiLevel linked"
        } else {
            ""
        }
    }

    /**
     * The key report is added on its own line only when keys are not in Samsung storage, at least
     * one full address exists and isAccessKeyAlive returns false. In every other case that format
     * slot gets an empty string.
     */
    private fun prepareEmailBody(text: String?): String {
        val reportText = context.getString(R.string.main_wallet_feedback_text,
                ApplicationUtils.getDeviceName(),
                Build.VERSION.RELEASE,
                DisplaySizeHelper.width,
                DisplaySizeHelper.height,
                ApplicationUtils.getCountryIso(context),
                getSamsungBlockchainStatusInfo(),
                "4.3.0" + if (BuildTypeDetector.isDebugOrQaBuild(context)) " (debug)" else "",
                1121,
                if (Preferences.main.storageType == KeysStorageType.SAMSUNG || Preferences.wallet.fullAddresses.isEmpty() || KeyIntegrityUtils.isAccessKeyAlive(context)) "" else "\n" + KeyIntegrityUtils.createReport(context)
        )
        // User text, when given, comes first with a blank line before the report. Null or empty
        // text leaves just the report.
        return if (text.isNullOrEmpty()) {
            reportText
        } else {
            "$text\n\n$reportText"
        }
    }

    /**
     * Same device, version and build fields as the email body but without the key integrity
     * report, for the suggestion box body.
     */
    private fun technicalInfo(): String {
        val deviceName = ApplicationUtils.getDeviceName()
        val androidVersion = Build.VERSION.RELEASE
        val width = DisplaySizeHelper.width
        val height = DisplaySizeHelper.height
        val countryIso = ApplicationUtils.getCountryIso(context)
        val samsungBlockchainInfo = getSamsungBlockchainStatusInfo()
        val version = "4.3.0" + if (BuildTypeDetector.isDebugOrQaBuild(context)) " (debug)" else ""
        val build = 1121
        return context.getString(R.string.main_wallet_technical_info,
                deviceName,
                androidVersion,
                width,
                height,
                countryIso,
                samsungBlockchainInfo,
                version,
                build
        )
    }

    fun addAttachment(vararg file: File) {
        fileList.addAll(file)
    }

    fun openMailApp(
            text: String? = null,
            subject: String? = null,
            address: String = "android@feedback.example"
    ) {
        // No zip is built without attachments; with attachments, a null result from
        // createReportZip sends the mail without an attachment.
        val uris = when {
            files.isNotEmpty() -> {
                // getUriForFile turns the private zip into a content URI under this authority,
                // which a mail app can then be allowed to read.
                createReportZip()?.let { listOf(FileProvider.getUriForFile(context, "com.ralrator.mewwalletui.feedback_files_provider", it)) } ?: listOf()
            }
            else -> listOf()
        }
        // An explicit subject wins. Otherwise the default subject is formatted with version 4.3.0
        // and build 1121.
        val finalSubject = subject ?: context.getString(
                R.string.main_wallet_feedback_subject,
                "4.3.0",
                1121
        )
        // joinToString on a one-element array yields just the address itself.
        LaunchUtils.openMailApp(context, arrayOf(address).joinToString(), finalSubject,
                prepareEmailBody(text), uris)
    }

    /**
     * Sends to the fixed suggestion address with an empty attachment list, so any queued files are
     * ignored on this path.
     */
    fun openMailSuggestionBox(text: String = "") {
        LaunchUtils.openMailApp(context, SUGGESTION_BOX_ADDRESS, context.getString(R.string.rate_subject, "4.3.0", 1121),
                context.getString(R.string.main_wallet_suggestion_box_body_filled, text, technicalInfo()), emptyList())
    }

    fun openMailSwapStatus(txHash: String) {
        val subject = context.getString(R.string.view_swap_feedback_subject,
                "4.3.0", 1121, txHash)
        // Goes through openMailApp, so queued attachments, the default address and the full body
        // with device details still apply.
        openMailApp(subject = subject)
    }

    companion object {
        private const val SUGGESTION_BOX_ADDRESS = "suggestions@feedback.example"
    }

}
