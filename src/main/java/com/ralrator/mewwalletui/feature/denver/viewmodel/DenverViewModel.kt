/*
 * Loads cached zkSync balances and exposes them, a whole-unit isBuidl token amount, and egg state
 * and registration results as LiveData. getCachedBalances posts the visible balances first. It
 * then settles on a claim address, either the one stored in Preferences.denver or the first
 * balance with active tokens, and passes it to getCachedAssetBalances. That method posts the
 * scaled token amount. The egg methods post only whether their interactor succeeded.
 */
package com.ralrator.mewwalletui.feature.denver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.ZkSyncHelper
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.isBuidl
import com.ralrator.mewwalletui.feature.denver.interactor.GetEggState
import com.ralrator.mewwalletui.feature.main.interactor.GetCachedPrimaryBalances
import com.ralrator.mewwalletui.feature.main.interactor.RegisterEgg
import com.ralrator.mewwalletui.feature.main.viewmodel.BaseTokensBalancesViewModel
import com.ralrator.mewwalletui.feature.send.interactor.GetCachedAssetBalances
import java.math.BigInteger

class DenverViewModel(application: Application) : BaseTokensBalancesViewModel(application) {
    /**
     * Receives null when no claim account or no matching token asset is found, so observers must
     * handle null.
     */
    var getBuidlBalance = MutableLiveData<BigInteger>()

    var getBalanceData: MutableLiveData<List<ExtBalanceInfo>> = MutableLiveData()
    private val getCachedPrimaryBalances = GetCachedPrimaryBalances(viewModelScope)
    private val getCachedAssetBalancesInteractor = GetCachedAssetBalances(viewModelScope)

    var getEggStateData: MutableLiveData<Boolean> = MutableLiveData()
    private val getEggState: GetEggState = GetEggState(viewModelScope)

    var getRegisterEggData: MutableLiveData<Boolean> = MutableLiveData()
    private val registerEgg = RegisterEgg(viewModelScope)

    private fun getCachedAssetBalances(address: Address) =
        getCachedAssetBalancesInteractor.execute(GetCachedAssetBalances.Params(Blockchain.ZKSYNC, address, ZkSyncHelper.buidlContract)) {
            // On a cache failure this only logs and posts nothing, so getBuidlBalance keeps its
            // previous value.
            it.either(
                fnL = { MewLog.d(TAG, "Cannot get assets from cache, return zero") },
                fnR = { balances ->
                    val info = balances.firstOrNull { balanceInfo -> balanceInfo.contract.isBuidl() }
                    if (info != null) {
                        // Integer division drops the fractional part: with 18 decimals, an amount
                        // of 2500000000000000000 becomes 2.
                        getBuidlBalance.postValue(info.amount.divide(BigInteger.TEN.pow(ZkSyncHelper.buidlEntityTokenDescription.decimals)))
                    } else getBuidlBalance.postValue(null)
                },
            )
        }

    fun getCachedBalances() =
        getCachedPrimaryBalances.execute(GetCachedPrimaryBalances.Params(Blockchain.ZKSYNC)) {
            // On failure an empty list is posted, so observers still get a value.
            it.either(
                fnL = {
                    MewLog.d(TAG, "Cannot get balances from cache, return zero")

                    getBalanceData.postValue(listOf())
                },
                fnR = { balances ->
                    MewLog.d(TAG, "Balances cache OK")

                    getBalanceData.postValue(balances.filterNot { balanceInfo -> balanceInfo.hide || balanceInfo.isWatchOnly })

                    val addressForClaim = Preferences.denver.getAddressForClaim()
                    if (addressForClaim.isNullOrEmpty()) {
                        // The claim search runs over the unfiltered balances, so hidden and
                        // watch-only accounts can still be chosen; the list order decides which
                        // one wins.
                        val info = balances.firstOrNull { balanceInfo -> balanceInfo.hasActiveBuidlTokens }

                        if (info != null) {
                            // Storing the address, name and id means later calls skip this search
                            // and reuse the same account.
                            Preferences.denver.setAddressForClaim(info.address.address)
                            Preferences.denver.setAccountName(info.accountName)
                            Preferences.denver.setAccountId(info.id)
                            getCachedAssetBalances(info.address)
                        } else getBuidlBalance.postValue(null)
                    } else getCachedAssetBalances(Address.createRaw(addressForClaim))
                }
            )
        }

    fun getEggState(payload: String) = getEggState.execute(GetEggState.Params(payload)) {
        // Posts true whenever the result carries no Left value; the content of the Right value is
        // ignored.
        getEggStateData.postValue(it.leftOrNull == null)
    }

    fun registerEgg(payload: String) = registerEgg.execute(RegisterEgg.Params(payload)) {
        getRegisterEggData.postValue(it.leftOrNull == null)
    }

    companion object {
        private const val TAG = "javaClass"
    }
}
