/*
 * Declares four file-private string constants that no code outside this file can reference.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

private const val TAG = "DappWebViewFragment"
private const val DAPP_RADAR_PATTERN = "dappradar.com/rankings"
private const val DEFAULT_URL = "about:blank"
private const val EXTRA_DAPP = "dapp"
