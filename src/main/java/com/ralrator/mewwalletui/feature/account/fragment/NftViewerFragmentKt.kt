/*
 * Declares file-private string constants: one tag, plus five keys for account, contract, token id,
 * hidden and sort.
 */
package com.ralrator.mewwalletui.feature.account.fragment

private const val TAG = "NftViewerFragment"
/**
 * Being private, these keys can only be referenced from code in this same file.
 */
private const val EXTRA_ACCOUNT = "account_address"
private const val EXTRA_CONTRACT = "contract_address"
private const val EXTRA_TOKEN_ID = "token_id"
private const val EXTRA_HIDDEN = "hidden"
private const val EXTRA_SORT = "sort"
