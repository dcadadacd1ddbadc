/*
 * Marks the time SIMPLEX is chosen, and on the next resume after more than 15 seconds asks the
 * view model to load energy actions for the lowercased profile id. The observer set in observe
 * passes the action with id 100 to the callback. observe must run before onResume because
 * viewModel is lateinit.
 */
package com.ralrator.mewwalletui.feature.purchase.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.energy.EnergyAction
import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.purchase.data.Provider
import com.ralrator.mewwalletui.feature.purchase.viewmodel.PurchaseViewModel
import java.util.Locale

private const val TAG = "SimplexPromoHelper"
/**
 * Milliseconds, compared with the wall-clock time elapsed in onResume.
 */
private const val SIMPLEX_BONUS_DELAY = 15000

class SimplexPromoHelper(private val callback: (EnergyAction) -> Unit) {

  private var context: Context? = null
  private lateinit var viewModel: PurchaseViewModel

  /**
   * -1 means no timer is running.
   */
  private var startTime: Long = -1

  private fun loadEnergyActions() {
    val profileId = Preferences.wallet.backendProfileId.lowercase(Locale.ROOT)
    viewModel.loadEnergyActions(profileId)
  }

  private fun onEnergyActionsLoaded(result: EnergyActionsResult?) {
    MewLog.d(TAG, "onEnergyActionsLoaded ${result?.available?.map { it.id }}")
    // Returns without calling back when the result, its list or a matching action is missing.
    val energyAction = result?.available?.firstOrNull { it.id == 100 } ?: return
    callback.invoke(energyAction)
  }

  fun observe(context: Context?, owner: LifecycleOwner, viewModel: PurchaseViewModel) {
    this.context = context
    this.viewModel = viewModel

    owner.observe(viewModel.getEnergyActionsData, ::onEnergyActionsLoaded)
  }

  fun checkIfSimplex(provider: Provider) {
    if (provider == Provider.SIMPLEX) {
      startTime = System.currentTimeMillis()
    }
  }

  fun onResume() {
    if (startTime > -1 && System.currentTimeMillis() - startTime > SIMPLEX_BONUS_DELAY) {
      loadEnergyActions()
    }
    // Reset on every resume, so a resume after only 10000 ms drops the timer without loading.
    startTime = -1
  }
}
