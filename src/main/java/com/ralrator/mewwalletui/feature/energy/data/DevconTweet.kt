/*
 * Immutable data class holding an id, text and Uri, compared by value.
 */
package com.ralrator.mewwalletui.feature.energy.data

import android.net.Uri

data class DevconTweet(val id: Int, val text: String, val uri: Uri)
