/*
 * The update strength an entry declares; any applicable REQUIRED entry wins.
 */
package com.ralrator.mewwalletui.feature.appupdate.domain

enum class AppUpdateKind {
    OPTIONAL,
    REQUIRED,
}
