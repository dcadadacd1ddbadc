package com.ralrator.mewwalletui.feature.main.interactor

import android.annotation.SuppressLint
import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor.None
import kotlinx.coroutines.CoroutineScope

class PreloadLottieAnimations(viewModelScope: CoroutineScope) :
    BaseInteractor<None, PreloadLottieAnimations.Params>(viewModelScope) {

    data class Params(
        val context: Context
    )

    @SuppressLint("DiscouragedApi")
    override suspend fun run(params: Params): Either<Failure, None> {
        val resources = params.context.resources
        /**
         * Lists the file names at the root of the assets folder. A null listing skips the loop,
         * and the result is still success.
         */
        val files = resources.assets.list("")
        if (files != null) {
            for (file in files) {
                // Only files with the lottie_ prefix are preloaded, and every other asset is
                // ignored.
                if (file.startsWith("lottie_")) {
                    // The asset file name is used as a raw resource name in this package. If no
                    // raw resource has that name, getIdentifier returns 0.
                    val resId = resources.getIdentifier(file, "raw", params.context.packageName)
                    val context = params.context
                    // The returned task is not kept or awaited. The call is made only so that
                    // Lottie starts loading and caching the composition.
                    LottieCompositionFactory.fromRawRes(context, resId)
                }
            }
        }

        /**
         * Success is returned at once, even if some compositions are still loading.
         */
        return Either.Right(None())
    }
}
