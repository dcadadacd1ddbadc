/*
 * Loads Binance tokens through PurchaseHistoryViewModel and keeps the latest list in a companion
 * list that every instance shares. observe must be called before loadTokens, because it assigns
 * the lateinit view model and subscribes to the results. Each result either replaces the shared
 * list and reports success, or reports failure on HTTP 403. Any other error schedules another load
 * on the main looper after three seconds.
 */
package com.ralrator.mewwalletui.feature.binance.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import retrofit2.HttpException

class BinanceUpdateHelper(context: Context, private val callback: (success: Boolean) -> Unit) {
    companion object {
        val binanceTokens: MutableList<BinanceToken> = mutableListOf()
    }

    private val iso: String
    private lateinit var viewModel: PurchaseHistoryViewModel
    private val handler: Handler = Handler(Looper.getMainLooper())

    init {
        this.iso = ApplicationUtils.getCountryIso(context)
    }

    private fun onTokensRetrieved(result: ErrorLiveData.Data<List<BinanceToken>>) {
        if (result.isSuccess) {
            // Clearing before adding makes the shared list hold only the newest fetch rather than
            // adding to the old one.
            binanceTokens.clear()
            binanceTokens.addAll(result.data)
            callback(true)
        } else {
            val httpException: HttpException? = result.error.toHttpException()

            // A 403 response stops the retries and reports failure, while any other error, or an
            // error that is not an HttpException, keeps retrying with no limit.
            if (httpException?.code() == 403) {
                callback(false)
            } else {
                // some other error occurred; try again after a short delay
                handler.postDelayed({ loadTokens() }, 3000)
            }
        }
    }

    fun loadTokens() {
        viewModel.getBinanceTokens(iso)
    }

    fun observe(owner: LifecycleOwner, viewModel: PurchaseHistoryViewModel) {
        this.viewModel = viewModel
        owner.observe(viewModel.getBinanceTokensData, ::onTokensRetrieved)
    }
}
