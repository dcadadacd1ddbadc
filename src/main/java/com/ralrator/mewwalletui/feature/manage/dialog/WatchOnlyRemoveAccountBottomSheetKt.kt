package com.ralrator.mewwalletui.feature.manage.dialog
