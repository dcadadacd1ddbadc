package com.ralrator.mewwalletui.feature.speedup.adapter
