/*
 * Acts as one function object holding eleven two-argument bodies, with caseIndex fixed at
 * construction choosing the body each invoke runs. The first branch turns an annotated text range
 * into a ViewFinder entry. It classifies the range's item, binds it with the ParamBinder key for
 * that kind and the ScopeContext from p1, then packs kind, bound value, range and style. Other
 * branches read a URL or colour palette off p2 or forward holder pairs to module helpers. The rest
 * resolve dependencies from a CoroutineContextHolder to build a Moshi instance, SignEngine or
 * PairingInteractor, or to fetch proposal DAO queries. Arguments are cast without checks.
 */
package app.di.definitions

import cache.CacheFactory
import colors.ColorSpec
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreenKt
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.di.BaseStorageModuleKt
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt
import com.valtatix.android.internal.common.di.ExplorerModuleKt
import com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.SignDatabase
import com.valtatix.sign.engine.use_case.calls.ProposeSessionUseCaseInterface
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.ConfigFactory
import app.callbacks2.PairingHolder
import engine.PairingInteractor
import engine.SessionStorage
import engine.SignEngine
import app.crypto.DiHelpers
import injection.CoroutineContextHolder
import modules.ModuleContext
import parameters.ContinuationHolder
import relay.RelayClientConfig
import saveable.ScopeContext
import views.ViewFinder

// Runs one of several merged two-argument functions, chosen by caseIndex.
class LambdaDispatcher(val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Any caseIndex outside 0 to 9 falls to the else branch and returns the proposal DAO queries.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // p2 carries one annotated range; p1 is only cast to ScopeContext inside the
                // binding step.
                val element = p2 as AnnotatedText.ArrayItem
                val item = element.item
                // Classifies the item into an AnnotationKind, and the first matching type wins.
                // Any type not listed throws UnsupportedOperationException, so a new annotation
                // type must be added both here and in the binding step below.
                val annotation = when (item) {
                    is ParagraphStyle -> AnnotationKind.Paragraph
                    is SpanStyle -> AnnotationKind.Span
                    is VerbatimTtsAnnotation -> AnnotationKind.VerbatimTts
                    is UrlAnnotation -> AnnotationKind.Url
                    is LinkAnnotation.Url -> AnnotationKind.Link
                    is LinkAnnotation.Clickable -> AnnotationKind.Clickable
                    is StringAnnotation -> AnnotationKind.String
                    else -> throw UnsupportedOperationException()
                }
                // Each branch recasts item to the type the classification matched and binds it
                // with the key for that kind plus the ScopeContext from p1.
                val resolved = when (annotation) {
                    AnnotationKind.Paragraph -> ParamBinder.bind(
                        item as ParagraphStyle,
                        ParamBinder.paragraphKey,
                        p1 as ScopeContext
                    )
                    AnnotationKind.Span -> ParamBinder.bind(
                        item as SpanStyle,
                        ParamBinder.spanKey,
                        p1 as ScopeContext
                    )
                    AnnotationKind.VerbatimTts -> ParamBinder.bind(
                        item as VerbatimTtsAnnotation,
                        ParamBinder.verbatimKey,
                        p1 as ScopeContext
                    )
                    AnnotationKind.Url -> ParamBinder.bind(
                        item as UrlAnnotation,
                        ParamBinder.urlKey,
                        p1 as ScopeContext
                    )
                    AnnotationKind.Link -> ParamBinder.bind(
                        item as LinkAnnotation.Url,
                        ParamBinder.linkUrlKey,
                        p1 as ScopeContext
                    )
                    AnnotationKind.Clickable -> ParamBinder.bind(
                        item as LinkAnnotation.Clickable,
                        ParamBinder.clickableKey,
                        p1 as ScopeContext
                    )
                    // String annotations skip binding and pass their raw value, so p1 is never
                    // cast on this path.
                    AnnotationKind.String -> (item as StringAnnotation).value
                }
                // The entry keeps the element's start, end and style, so the output covers the
                // same range as the input.
                ViewFinder.create(
                    annotation,
                    resolved,
                    element.start,
                    element.end,
                    element.style
                )
            }

            // Returns the URL of the UrlAnnotation in p2; p1 is ignored.
            1 -> {
                (p2 as UrlAnnotation).url
            }

            2 -> {
                val token = p1 as ModuleContext
                val screen = p2 as CollectiblesListItem
                // Hands the module context and collectibles list item to the screen helper and
                // returns its result.
                CollectiblesScreenKt.n(token, screen)
            }

            3 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                // Branches 3 to 5 forward the holder pair unchanged to a module helper and return
                // whatever it returns.
                BaseStorageModuleKt.f(token, holder)
            }

            4 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                CoreNetworkModuleKt.k(token, holder)
            }

            5 -> {
                val token = p1 as CoroutineContextHolder
                val holder = p2 as ContinuationHolder
                ExplorerModuleKt.b(token, holder)
            }

            6 -> {
                val token = p1 as CoroutineContextHolder
                // Builds a new Moshi on every call. The c_2 factory is added with add and the
                // holder's KotlinJsonAdapterFactory with addLast. Moshi therefore consults the
                // explicit factory before the reflective one.
                val module = Moshi.Builder()
                    .add(com.valtatix.android.internal.common.di.c_2(1))
                    .addLast(token.get(KotlinJsonAdapterFactory::class, null) as JsonAdapter.Factory)
                    .build()
                module
            }

            7 -> {
                val token = p2 as ColorSpec
                val palette = token.colors
                // Passes the light colour first and the dark one second, so the array index
                // follows that order.
                ViewFinder.buildColorStates(arrayOf(palette.light, palette.dark))
            }

            8 -> {
                val token = p1 as CoroutineContextHolder
                // Twelve dependencies are resolved by class, mostly without a qualifier. Only the
                // client ID String and the logger need qualifiers.
                val relayInteractor = token.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val handle = token.get(KeyManagementRepository::class, null) as KeyManagementRepository
                val meta = token.get(AppMetaData::class, null) as AppMetaData
                val cryptoProvider = token.get(ConfigFactory::class, null) as ConfigFactory
                val proposalUseCase = token.get(ProposeSessionUseCaseInterface::class, null) as ProposeSessionUseCaseInterface
                val callback = token.get(PairingHolder::class, null) as PairingHolder
                val store = token.get(SessionStorage::class, null) as SessionStorage
                val linkModeInteractor = token.get(LinkModeJsonRpcInteractorInterface::class, null) as LinkModeJsonRpcInteractorInterface
                val cosigner = token.get(CacheFactory::class, null) as CacheFactory
                val analytics = token.get(InsertEventUseCase::class, null) as InsertEventUseCase
                val clientIdQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.CLIENT_ID)
                val projectId = token.get(String::class, clientIdQualifier) as String
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = token.get(Logger::class, loggerQualifier) as Logger
                // Arguments go to SignEngine with projectId and logger last. Any reordering must
                // match the constructor's parameters.
                SignEngine(relayInteractor, handle, meta, cryptoProvider, proposalUseCase, callback, store, linkModeInteractor, cosigner, analytics, projectId, logger)
            }

            9 -> {
                val token = p1 as CoroutineContextHolder
                val relayInteractor = token.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
                val relayConfig = token.get(RelayClientConfig::class, null) as RelayClientConfig
                val loggerQualifier = DiHelpers.qualifierOf(AndroidCommonDITags.LOGGER)
                val logger = token.get(Logger::class, loggerQualifier) as Logger
                // PairingInteractor needs only the relay interactor, the relay config and the
                // LOGGER-qualified logger.
                PairingInteractor(relayInteractor, relayConfig, logger)
            }

            else -> {
                val token = p1 as CoroutineContextHolder
                val queries = token.get(SignDatabase::class, null) as SignDatabase
                // Returns the proposal DAO queries exposed by the SignDatabase resolved from the
                // holder.
                queries.getProposalDaoQueries()
            }
        }
    }
}
