/*
 * Routes one argument by classId. Zero sends an update to SignInterface, while one and any other
 * value pass an Either to two different result handlers.
 */
package com.valtatix.sign.client

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyClaimProcessViewModel

class SignInterfaceLambda2(
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> SignInterface.onUpdate(p1 as Sign.Params.Update)
        1 -> BaseInteractor.onResult(p1 as Either<*, *>)
        else -> EnergyClaimProcessViewModel.onClaimResult(p1 as Either<*, *>)
    }
}
