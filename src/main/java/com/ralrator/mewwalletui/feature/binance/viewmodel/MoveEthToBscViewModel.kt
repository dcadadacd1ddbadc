/*
 * Uses BaseBinanceViewModel behaviour unchanged and adds no members.
 */
package com.ralrator.mewwalletui.feature.binance.viewmodel

import android.app.Application

class MoveEthToBscViewModel(application: Application) : BaseBinanceViewModel(application)
