package com.ralrator.mewwalletui.feature.dapp.view
