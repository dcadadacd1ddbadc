package com.ralrator.mewwalletui.feature.manage.fragment

/**
 * Key for the account extra; any code that writes or reads this extra must use this exact string.
 */
private const val EXTRA_ACCOUNT = "account"
