/*
 * The final outcome of the update check, from weakest to strongest.
 */
package com.ralrator.mewwalletui.feature.appupdate.domain

enum class AppUpdateVerdict {
    NOT_REQUIRED,
    OPTIONAL,
    REQUIRED,
}
