@file:JvmName("AppUpdateSettingsSourceKt")

package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletbl.core.api.Failure

import java.net.HttpURLConnection

/**
 * Whether this failure is an HTTP 403, judged first by the failure's own code and then by the code of
 * its HTTP exception.
 */
fun Failure.isForbidden(): Boolean =
    code == HttpURLConnection.HTTP_FORBIDDEN || toHttpException()?.code() == HttpURLConnection.HTTP_FORBIDDEN
