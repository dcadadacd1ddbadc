package com.ralrator.mewwalletui.feature.exchange.interactor
