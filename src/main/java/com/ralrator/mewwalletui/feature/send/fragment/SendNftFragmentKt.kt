/*
 * Declares three file-private string constants: a tag and two keys.
 */
package com.ralrator.mewwalletui.feature.send.fragment

private const val TAG = "SendNftFragment"

private const val EXTRA_TO = "to"

private const val EXTRA_ASSET = "asset"
