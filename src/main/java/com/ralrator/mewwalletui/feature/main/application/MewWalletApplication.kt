package com.ralrator.mewwalletui.feature.main.application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val TAG = "MewWalletApplication"
// App-wide coroutine scope on the IO dispatcher; a failing child does not cancel the others.
internal val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
