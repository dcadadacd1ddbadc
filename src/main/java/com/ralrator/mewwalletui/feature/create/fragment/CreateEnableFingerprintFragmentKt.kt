/*
 * Declares one string constant that is private, so only code in this file can read it.
 */
package com.ralrator.mewwalletui.feature.create.fragment

private const val TAG = "CreateEnableFingerprintFragment"
