package com.ralrator.mewwalletui.feature.exchange.view
