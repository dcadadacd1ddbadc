/*
 * Acts as one function object holding fourteen two-argument bodies, with caseIndex fixed at
 * construction choosing which body each invoke runs. Small branches read a value from p2,
 * serialize bytes through MessageSerializer, or forward a holder pair to a module helper. Branch 9
 * walks a packed hash map of value holders, copying each non-empty result into the saved-state map
 * and dropping keys whose result is empty. The remaining branches resolve dependencies from a
 * CoroutineContextHolder to build repositories or a LoggingService, or to fetch the session DAO
 * queries. Arguments are cast without checks.
 */
package app.di.definitions

import attributes.SizeAttribute
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.AppKitModuleKt
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreCryptoModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.KeyServerModuleKt
import com.valtatix.android.internal.common.di.VerifyModuleKt
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.SignDatabase
import engine.PairingRepository
import app.crypto.DiHelpers
import injection.CoroutineContextHolder
import keys.KeyFactory
import logging.LoggingService
import parameters.ContinuationHolder
import relay.RelayClientConfig
import saveable.ScopeState
import saveable.ValueHolder
import session.SessionRepository

// Runs one of several merged two-argument functions, chosen by caseIndex.
class SessionServiceDispatcher(val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * A caseIndex outside 0 to 12 reaches the else branch and returns the session DAO queries.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Branches 0 and 1 read value off p2 and ignore p1.
            0 -> {
                (p2 as SizeAttribute.Key).value
            }

            1 -> {
                (p2 as ViewModelState).value
            }

            2 -> {
                val token = p1 as ByteArray
                val nodeStack = token
                // The Int from p2 is passed first and the bytes from p1 second; nodeStack is just
                // another name for the same array.
                MessageSerializer.f(p2 as Int, nodeStack)
            }

            3 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                // Branches 3 to 8 each forward the holder pair to a different module helper and
                // return its result unchanged.
                AppKitModuleKt.h(token, holder)
            }

            4 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                BaseStorageModuleKt.u(token, holder)
            }

            5 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                CoreCryptoModuleKt.e(token, holder)
            }

            6 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                CoreNetworkModuleKt.q(token, holder)
            }

            7 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                KeyServerModuleKt.f(token, holder)
            }

            8 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                VerifyModuleKt.d(token, holder)
            }

            9 -> {
                // The storage map supplies parallel keys and values arrays indexed by slot, plus
                // control words marking which slots are in use.
                val state = p2 as ScopeState
                val tokenBinding = state.storage
                val keys = tokenBinding.keys
                val values = tokenBinding.values
                val controls = tokenBinding.control
                val savedStates = state.savedStates
                var index = 0
                // Each control word holds eight slot bytes. Visiting up to size minus two means
                // three words give words 0 and 1, and fewer than two words skip the walk.
                val lastIndex = controls.size - 2
                // Walks the occupied slots of the packed hash map, eight control bytes per word,
                // and stores or drops each entry's saved values.
                if (lastIndex >= 0) {
                    while (true) {
                        val control = controls[index]
                        // A word is skipped only when every byte has its high bit set and its
                        // lowest bit clear. Any byte with a clear high bit, meaning an occupied
                        // slot, makes this test true.
                        if (
                            ((control.inv() shl 7) and control and 0x8080808080808080uL.toLong()) !=
                            0x8080808080808080uL.toLong()
                        ) {
                            // Gives 8 for every word before the last and 7 for the last. At index
                            // 1 with lastIndex 2, the difference -1 inverts to 0 and shifts to 0.
                            // At index 2, the difference 0 inverts to -1, whose top bit shifted
                            // down gives 1.
                            val slots = 8 - ((index - lastIndex).inv() ushr 31)
                            var slotIdx = 0
                            var bits = control
                            while (slotIdx < slots) {
                                // The low byte of bits is the status of slot slotIdx; a value
                                // below 128 has its high bit clear and marks an occupied slot.
                                val status = bits and 0xFF
                                if (status < 128) {
                                    // Each word covers eight slots, so word 1, byte 3 maps to slot
                                    // 11 in keys and values.
                                    val realIdx = (index shl 3) + slotIdx
                                    val mapKey = keys[realIdx]
                                    // Every occupied value slot must hold a ValueHolder, or this
                                    // cast throws.
                                    val storedValue = (values[realIdx] as ValueHolder).collectValues()
                                    // An empty result removes the key, so savedStates keeps only
                                    // keys with data. Otherwise the new list replaces any earlier
                                    // one.
                                    if (storedValue.isEmpty()) {
                                        savedStates.remove(mapKey)
                                    } else {
                                        savedStates.put(mapKey, storedValue)
                                    }
                                }
                                // Shifting right by one byte brings the next slot's status into
                                // the low byte.
                                bits = bits shr 8
                                slotIdx++
                            }
                            // A word that scanned fewer than eight slots was the last, so the walk
                            // ends. If the last word had no occupied slot, the index check below
                            // ends it instead.
                            if (slots != 8) break
                        }
                        if (index == lastIndex) break
                        index++
                    }
                }
                // An empty map comes back as null, so callers get null when nothing was saved.
                if (savedStates.isEmpty()) null else savedStates
            }

            10 -> {
                val token = p1 as CoroutineContextHolder
                val relayInteractor = token.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val keyManagementRepository = token.get(KeyManagementRepository::class, null) as KeyManagementRepository
                val storageRepository = token.get(AppMetaData::class, null) as AppMetaData
                val rateLimiter = token.get(KeyFactory::class, null) as KeyFactory
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = token.get(Logger::class, loggerQualifier) as Logger
                // The constructor order differs from the lookup order: KeyFactory goes third and
                // AppMetaData fourth.
                PairingRepository(relayInteractor, keyManagementRepository, rateLimiter, storageRepository, logger)
            }

            11 -> {
                val token = p1 as CoroutineContextHolder
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = token.get(Logger::class, loggerQualifier) as Logger
                // LoggingService needs only the LOGGER-qualified logger.
                LoggingService(logger)
            }

            12 -> {
                val token = p1 as CoroutineContextHolder
                val relayInteractor = token.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val context = token.get(RelayClientConfig::class, null) as RelayClientConfig
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = token.get(Logger::class, loggerQualifier) as Logger
                // Built from the relay interactor, the relay config and the LOGGER-qualified
                // logger, in that order.
                SessionRepository(relayInteractor, context, logger)
            }

            else -> {
                val token = p1 as CoroutineContextHolder
                val queries = token.get(SignDatabase::class, null) as SignDatabase
                // Returns the session DAO queries exposed by the SignDatabase resolved from the
                // holder.
                queries.getSessionDaoQueries()
            }
        }
    }
}
