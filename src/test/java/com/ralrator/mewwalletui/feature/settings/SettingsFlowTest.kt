package com.ralrator.mewwalletui.feature.settings

import android.content.res.Configuration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletbl.data.AppTheme
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.getName
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The settings reached from the main screen: the currency (the program restarts with it), the PIN
 * (changed behind the old one) and the theme; the next starts show the chosen currency and take the
 * new PIN on the lock screen, and the program restarts dark after the dark theme is chosen.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SettingsFlowTest {

    private val user = UserSteps()

    private fun openSettings() {
        user.clickText(user.activity.getString(R.string.settings_toolbar))
        user.waitFor("settings and support show") { user.top() is SettingsAndSupportFragment }
    }

    private fun text(id: Int) = user.top()!!.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun currencyPinAndThemeAreKeptAcrossRestarts() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        val euro = user.activity.getString(AppCurrency.EUR.getName())

        openSettings()
        user.click(R.id.settings_currency_container)
        user.clickText(euro)
        user.restart("135790")

        openSettings()
        assertEquals(euro, text(R.id.settings_currency_subtitle))
        user.click(R.id.settings_and_support_settings)
        user.waitFor("settings show") { user.top() is SettingsFragment }
        user.click(R.id.settings_pin_and_auth)
        user.typePin("135790") // the PIN settings open behind the PIN
        user.waitFor("the PIN settings show") { user.top()?.javaClass?.simpleName == "PinAndAuthenticationFragment" }
        user.click(R.id.pin_and_auth_change_pin)
        user.typePin("111111") // a wrong old PIN is refused: the screen still asks for the old one
        assertEquals(user.activity.getString(R.string.change_pin_enter_old), text(R.id.change_pin_title))
        user.typePin("135790")
        user.typePin("246802")
        user.typePin("246802")
        user.waitFor("the PIN screen closes") { user.top()?.javaClass?.simpleName == "PinAndAuthenticationFragment" }

        // The next start is locked behind the new PIN and keeps the currency.
        user.activity.finish()
        user.activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        user.unlock("246802")
        openSettings()
        assertEquals(euro, text(R.id.settings_currency_subtitle))

        // The dark theme: the program restarts dark and its lock screen takes the PIN.
        user.click(R.id.settings_and_support_settings)
        user.waitFor("settings show") { user.top() is SettingsFragment }
        user.click(R.id.settings_theme_container)
        user.click(R.id.settings_theme_radio_dark)
        user.restart("246802")
        assertEquals(AppTheme.DARK, Preferences.persistent.appTheme)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, user.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
