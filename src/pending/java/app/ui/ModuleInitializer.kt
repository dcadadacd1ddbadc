/*
 * Serves as a one-argument callback whose behavior is picked by kind and which carries a string
 * captured at construction. Kinds 0 to 3 pass that string, together with the argument, to helpers,
 * image loading or query functions. Any other kind treats the argument as a Koin Module: it
 * includes the base storage module built from the string, then registers SignDatabase and a set of
 * further types as root-scope singletons whose factories come from kind-tagged callback classes.
 */
package app.ui

import android.widget.ImageView
import com.ralrator.mewwalletui.feature.wallet.presentation.section.CollectiblesSectionKt
import com.valtatix.android.di.CoreStorageModuleKt
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import com.valtatix.sign.SignDatabase
import kotlin.jvm.functions.Function1
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ModuleInitializer(
    val argument: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val receiver = p as R1.I_2
            R1.F_2.d(receiver, 0)
            R1.F_2.c(argument, receiver)
            Unit
        }
        1 -> CollectiblesSectionKt.loadImage(argument, p as ImageView)
        2 -> JsonRpcHistoryQueries.k(argument, p as t5.e_2)
        3 -> PairingQueries.a(argument, p as t5.e_2)
        else -> {
            val dispatcher = p as Module
            val body = Kc.b_2.a_2.a
            // The same string goes to the included storage module here and to the SignDatabase
            // factory below.
            dispatcher.includedModules.addAll(arrayOf(CoreStorageModuleKt.sdkBaseStorageModule(body, argument)))
            val func = U0.v1_2(argument, 4)
            // Every definition uses the root scope qualifier and a null name qualifier, so each
            // binding is keyed by its class alone.
            val m = ScopeRegistry.rootScopeQualifier
            val singleton = Kind.Singleton
            val databaseDefinition = BeanDefinition(m, SignDatabase::class, null, func, singleton)
            dispatcher.indexPrimaryType(SingleInstanceFactory(databaseDefinition))
            val factory9 = U1.J_2(13)
            val aObj = BeanDefinition(
                m, Sc.d_2::class, null,
                factory9, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(aObj))
            val func2 = SpecFactory14Alt(14)
            val b = BeanDefinition(m, Oc.d_2::class, null, func2, singleton)
            dispatcher.indexPrimaryType(SingleInstanceFactory(b))
            val factory10 = ExtensionFactory(15)
            val c3 = BeanDefinition(
                m, Tc.d_2::class, null,
                factory10, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c3))
            val aux7 = U1.G_2(14)
            val c4 = BeanDefinition(m, Rc.c_2::class, null, aux7, singleton)
            dispatcher.indexPrimaryType(SingleInstanceFactory(c4))
            // Kind 14 matches no explicit branch in Function2Dispatcher, so this singleton is the
            // database's optional-namespace queries, read from the SignDatabase registered above.
            val func4 = Function2Dispatcher(14)
            val c5 = BeanDefinition(
                m, Pc.d_2::class, null,
                func4, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c5))
            val aux9 = U1.I_2(10)
            val c6 = BeanDefinition(
                m, Qc.d_2::class, null,
                aux9, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c6))
            val func6 = He.c_2(13)
            val c7 = BeanDefinition(
                m, Mc.c_2::class, null,
                func6,
                singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c7))
            val aux11 = He.g_2(8)
            val c8 = BeanDefinition(
                m, Nc.b_2::class, null,
                aux11, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c8))
            // The Wc.c_2 built here is the relay config that Function2Dispatcher kinds 11 and 13
            // resolve from the Scope.
            val aux13 = RelayClientConfig(13)
            val c9 = BeanDefinition(
                m, Wc.c_2::class, null,
                aux13, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c9))
            val func12 = KeyFactory(11)
            val c10 = BeanDefinition(
                m, Vc.b_2::class, null,
                func12, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c10))
            val factory18 = D0.H1_2(18)
            val c11 = BeanDefinition(
                m, Lc.a_2::class, null,
                factory18, singleton,
            )
            dispatcher.indexPrimaryType(SingleInstanceFactory(c11))
            val func13 = CacheFactory(14)
            // The last definition goes through C.V_2.s with the module instead of a direct
            // indexPrimaryType call.
            C.V_2.s(
                BeanDefinition(
                    m, Uc.b_2::class, null,
                    func13, singleton,
                ),
                dispatcher,
            )
            // The configuration branch returns Unit, like kind 0; kinds 1 to 3 return whatever
            // their helper returns.
            Unit
        }
    }
}
