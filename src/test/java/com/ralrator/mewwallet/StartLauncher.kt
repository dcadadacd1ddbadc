package com.ralrator.mewwallet

import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the program to its first screen, saves it to target/start.png and prints the texts shown:
 * `mvn -q test -Dtest=StartLauncher`. Not part of the default test run (the name is no *Test).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class StartLauncher {

    @Test
    fun start() {
        val intent = StartScreen.launcherIntent()
        assertNotNull("The manifest names no launcher activity", intent)
        val activity = StartScreen.launch(intent!!)
        val png = File("target/start.png")
        StartScreen.savePng(activity, png)
        println("Screen saved to ${png.absolutePath}")
        StartScreen.shownTexts(activity).forEach { println("text: $it") }
    }
}
