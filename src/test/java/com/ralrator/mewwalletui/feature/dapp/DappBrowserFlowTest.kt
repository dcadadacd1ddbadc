package com.ralrator.mewwalletui.feature.dapp

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.dapp.data.DappOrigin
import com.ralrator.mewwalletui.feature.dapp.fragment.DappFavoritesPageFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappRecentPageFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.dapp.view.Web3View
import com.ralrator.mewwalletui.feature.dapp.view.web3.JsCallbackInterface
import com.ralrator.mewwalletui.feature.main.UserSteps
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * The dApps tab: a typed address opens in the dApp browser (after the disclaimer), lands in the
 * recents and, from the browser's menu, in the favourites; the page's injected provider asks the
 * wallet for the chain, the account and a personal signature (behind the PIN), and the browser
 * posts each answer back into the page.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class DappBrowserFlowTest {

    private val user = UserSteps()
    private val address = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
    private val site = "https://dapp.example"

    @Test
    fun siteOpensIsKeptAndItsProviderIsAnswered() {
        user.storeWallet(PIN)
        user.start().unlock(PIN)
        user.click(R.id.main_menu_dapp)
        user.waitFor("the dApps tab shows its search") { user.screen().findViewById<View>(R.id.main_dapp_search)?.isShown == true }
        user.click(R.id.main_dapp_search)
        user.waitFor("the search screen shows") { user.screen().findViewById<View>(R.id.dapp_search_edit)?.isShown == true }
        user.screen().findViewById<EditText>(R.id.dapp_search_edit).setText(site)
        user.step()
        user.click(R.id.dapp_search_go_url)
        user.waitFor("the disclaimer shows") { user.dialog() != null }
        user.click(R.id.disclaimer_confirm)

        user.waitFor("the browser loads the site") { web()?.let { shadowOf(it).lastLoadedUrl } == site }
        if (user.dialog() != null) user.click(R.id.how_connect_wallet_got_it_button)
        val web = web()!!
        // The page has loaded, as the WebView engine tells its chrome client.
        web.webChromeClient!!.onProgressChanged(web, 100)
        user.step(1_000)
        user.click(R.id.dapp_webview_more)
        user.click(R.id.dapp_webview_favorites)
        assertEquals(user.activity.getString(R.string.dapp_webview_menu_remove_favorites),
            user.screen().findViewById<TextView>(R.id.dapp_webview_favorites_text).text.toString())

        // The page's provider, through the bridge the browser sets up on the WebView.
        assertEquals(1, ask(web, 1, "eth_chainId", JSONArray()).getInt("result"))
        assertEquals(address, ask(web, 2, "eth_requestAccounts", JSONArray()).getJSONArray("result").getString(0).lowercase())
        val message = "Sign in to dapp.example"
        post(web, 3, "personal_sign", JSONArray().put(Numeric.toHexString(message.toByteArray())).put(address))
        user.waitFor("the sign sheet shows") { user.screen().findViewById<View>(R.id.sign_message_ok)?.isShown == true }
        user.click(R.id.sign_message_ok)
        user.typePin(PIN)
        val signed = Numeric.hexStringToByteArray(answer(web, 3).getString("result"))
        val key = Sign.signedPrefixedMessageToKey(message.toByteArray(),
            Sign.SignatureData(signed[64], signed.copyOfRange(0, 32), signed.copyOfRange(32, 64)))
        assertEquals(address, "0x" + Keys.getAddress(key))

        // Back on the dApps tab, the site is in the recents and in the favourites.
        user.click(R.id.dapp_webview_close)
        listOf(R.string.main_dapp_tab_favorites to DappFavoritesPageFragment::class.java,
            R.string.main_dapp_tab_recent to DappRecentPageFragment::class.java).forEach { (tab, page) ->
            user.clickText(user.activity.getString(tab))
            user.waitFor("the ${user.activity.getString(tab)} tab lists the site") {
                fragments(user.activity.supportFragmentManager).any { page.isInstance(it) && it.view?.let { v -> texts(v).contains("dapp.example") } == true }
            }
        }
    }

    private fun web(): Web3View? =
        fragments(user.activity.supportFragmentManager).filterIsInstance<DappWebViewFragment>().lastOrNull()
            ?.view?.findViewById(R.id.dapp_webview)

    /**
     * The page posts a request to the bridge as the injected provider does (a hex-coded JSON-RPC message).
     * The browser registers the bridge with WebViewCompat.addWebMessageListener, which Robolectric's WebView
     * does not offer, so the message goes to the handler that listener calls.
     */
    private fun post(web: Web3View, id: Long, method: String, params: JSONArray) {
        val bridge = Web3View::class.java.getDeclaredField("jsCallbackInterface").apply { isAccessible = true }.get(web)
        val process = JsCallbackInterface::class.java.getDeclaredMethod("process", String::class.java, DappOrigin::class.java)
            .apply { isAccessible = true }
        val message = JSONObject().put("jsonrpc", "2.0").put("id", id).put("method", method).put("params", params).toString()
        process.invoke(bridge, Numeric.toHexStringNoPrefix(message.toByteArray()), DappOrigin.from(web.url))
        user.step()
    }

    /** The answer the browser posted into the page for this request. */
    private fun answer(web: Web3View, id: Long): JSONObject {
        val prefix = "window.ethereum.sendResponse($id, \""
        user.waitFor("the page gets the answer to request $id") { shadowOf(web).lastEvaluatedJavascript?.startsWith(prefix) == true }
        val hex = shadowOf(web).lastEvaluatedJavascript.removePrefix(prefix).substringBefore("\"")
        return JSONObject(String(Numeric.hexStringToByteArray(hex)))
    }

    private fun ask(web: Web3View, id: Long, method: String, params: JSONArray): JSONObject {
        post(web, id, method, params)
        return answer(web, id)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val PIN = "135790"
    }
}
