package com.ralrator.mewwalletui.core.extension
