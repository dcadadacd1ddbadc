package com.ralrator.mewwalletui.feature.restore.fragment
