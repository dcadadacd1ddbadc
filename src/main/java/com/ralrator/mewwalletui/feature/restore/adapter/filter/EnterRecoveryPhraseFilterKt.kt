package com.ralrator.mewwalletui.feature.restore.adapter.filter
