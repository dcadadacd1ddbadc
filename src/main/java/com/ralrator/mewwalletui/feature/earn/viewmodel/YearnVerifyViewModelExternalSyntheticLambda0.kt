package com.ralrator.mewwalletui.feature.earn.viewmodel
