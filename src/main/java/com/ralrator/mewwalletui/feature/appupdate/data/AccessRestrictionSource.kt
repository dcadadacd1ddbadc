/*
 * Exposes one read-only flag telling whether access is restricted.
 */
package com.ralrator.mewwalletui.feature.appupdate.data

interface AccessRestrictionSource {

    val isRestricted: Boolean
}
