package com.ralrator.mewwalletui.feature.main.viewmodel
