package com.ralrator.mewwalletui.feature.send.fragment
