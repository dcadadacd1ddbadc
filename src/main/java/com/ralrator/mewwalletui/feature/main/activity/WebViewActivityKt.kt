package com.ralrator.mewwalletui.feature.main.activity
