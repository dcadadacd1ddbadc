package com.ralrator.mewwalletui.feature.binance.viewmodel
