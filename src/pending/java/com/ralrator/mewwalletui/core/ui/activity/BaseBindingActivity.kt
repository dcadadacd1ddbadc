package com.ralrator.mewwalletui.core.ui.activity

import G2.E_2
import G2.X_2
import G2.Y_2
import G2.h0_2
import G2.v0_2
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity() {

    val binding: T by lazy { inflate() }

    abstract fun inflate(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup happens before super.onCreate so it is in place before the content view is
        // set.
        h0_2.a(window, false)
        // Colour 0 is fully transparent ARGB.
        window.statusBarColor = 0
        window.navigationBarColor = 0
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val rootView = binding.root
        // Below API 30 window insets are dispatched through a compat listener
        if (Build.VERSION.SDK_INT < 30) {
            val insetsListener = X_2()
            rootView.setTag(2131364445, insetsListener)
            rootView.setOnApplyWindowInsetsListener(insetsListener)
            Y_2.b = true
        }
        val keyboardController = E_2(binding.root)
        val sdkInt = Build.VERSION.SDK_INT
        // The controller type depends on the SDK level: 35 and up, 30 to 34, or below 30.
        val insetsController: v0_2.g_2 = if (sdkInt >= 35) {
            v0_2.f_2(window, keyboardController)
        } else if (sdkInt >= 30) {
            v0_2.d_2(window, keyboardController)
        } else {
            v0_2.c_2(window, keyboardController)
        }
        // Light bar appearance is used whenever the configuration is not night mode, including
        // when night mode is undefined.
        val isLightSystemBars =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
        insetsController.d(isLightSystemBars)
        insetsController.c(isLightSystemBars)
    }
}
