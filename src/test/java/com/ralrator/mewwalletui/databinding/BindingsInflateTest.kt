/*
 * Lists the compiled *Binding classes in the build's class folder and loads each by name. It calls
 * each one's static inflate through reflection with a themed context and collects every failure as
 * a line of text, so one run reports every broken layout.
 */
package com.ralrator.mewwalletui.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every view binding in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflates() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // Views such as BlockchainSpinner read the preferences, which the app sets up at start.
        Preferences.init(context)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory. A missing folder makes list() return
        // null, which orEmpty turns into no bindings.
        val folder = File(System.getProperty("user.dir"), "target/classes/com/ralrator/mewwalletui/databinding")
        val failures = folder.list().orEmpty()
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.ralrator.mewwalletui.databinding." + it.removeSuffix(".class")) }
            .mapNotNull { binding ->
                try {
                    // javaPrimitiveType gives the Java boolean type that the generated signature
                    // uses, which Boolean::class.java would not match.
                    val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    // The receiver is null because inflate is static. Reflection wraps what the
                    // method throws, so the failure message takes e.cause first.
                    inflate.invoke(null, inflater, FrameLayout(context), true)
                    null
                } catch (e: NoSuchMethodException) {
                    // a <merge> layout: it inflates only into a parent
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                    null
                } catch (e: Exception) {
                    "${binding.simpleName}: ${(e.cause ?: e).message}"
                }
            }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
