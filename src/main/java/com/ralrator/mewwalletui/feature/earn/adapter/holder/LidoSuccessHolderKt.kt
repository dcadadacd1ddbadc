package com.ralrator.mewwalletui.feature.earn.adapter.holder
