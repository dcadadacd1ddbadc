/*
 * Lazily inflates the subclass's view binding and makes it the content. It lays the window out
 * edge to edge with transparent bars and picks light or dark bar icons from the current night
 * mode.
 */
package com.ralrator.mewwalletui.core.ui.activity

import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity() {

    /**
     * The first access happens in onCreate at setContentView, so inflate() runs after
     * BaseActivity's setup.
     */
    val binding: T by lazy { inflate() }

    abstract fun inflate(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        // These steps come before super.onCreate. A colour of 0 makes both bars fully transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = 0
        window.navigationBarColor = 0
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val rootView = binding.root
        // Below API 30 window insets are dispatched through a compat listener
        ViewGroupCompat.installCompatInsetsDispatch(rootView)
        val insetsController = WindowInsetsControllerCompat(window, binding.root)
        // In night mode this is false, so the bar icons are drawn light, and otherwise they are
        // drawn dark.
        val isLightSystemBars =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
        insetsController.setAppearanceLightStatusBars(isLightSystemBars)
        insetsController.setAppearanceLightNavigationBars(isLightSystemBars)
    }
}
