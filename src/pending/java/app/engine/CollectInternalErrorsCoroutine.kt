package app.engine

import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.sign.engine.domain.SignEngine

// Forwards an internal SDK error to the engine's event flow.
internal suspend fun SignEngine.collectInternalErrors(error: SDKError) = f0.emit(error)
