package com.ralrator.mewwalletui.feature.comics

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.comics.adapter.ComicsPagerAdapter
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The comics row at the foot of the wallet tab opens the comics; Next pages through its ten
 * frames, and the last frame's button (for a wallet already made) closes them and opens buying.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class ComicsFlowTest {

    private val user = UserSteps()

    @Test
    fun comicsFromTheWalletTabEndInBuying() {
        user.storeWallet("135790")
        user.start().unlock("135790")

        user.clickText(user.activity.getString(R.string.education_center_comics_title))
        user.waitFor("the comics show") { user.top() is ComicsFragment }
        val pager = user.top()!!.requireView().findViewById<ViewPager2>(R.id.comics_pager)
        assertEquals(10, pager.adapter!!.itemCount)
        repeat(9) {
            user.click(R.id.button_next)
            user.waitFor("the next frame settles") { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        }
        assertEquals(9, pager.currentItem)
        user.waitFor("Next is gone on the last frame") {
            user.top()!!.requireView().findViewById<View>(R.id.button_next).visibility == View.INVISIBLE
        }

        val button = { ComicsPagerAdapter.getView(pager, 9)?.findViewById<TextView>(R.id.comics_text_2) }
        // The button is placed where the frame's animation puts its bubble, which is known once the
        // frame is drawn (Robolectric draws nothing itself: the window is drawn as the display would).
        user.waitFor("the last frame's button shows") {
            StartScreen.savePng(user.activity, File("target/comics-last-frame.png"))
            button()?.isShown == true
        }
        assertEquals("Buy crypto", button()!!.text.toString())
        user.tap(button()!!)
        user.waitFor("buying opens") { user.top()?.javaClass?.simpleName == "PurchaseMarketFragment" }
    }
}
