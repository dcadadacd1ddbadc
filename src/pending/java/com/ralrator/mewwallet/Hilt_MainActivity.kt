package com.ralrator.mewwallet

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import kotlin.reflect.KClass

abstract class Hilt_MainActivity : MewWalletMainActivity(), Kd.b_2 {

    @Volatile
    private var componentManager: Hd.a_2? = null

    private var savedStateHandleHolder: Hd.g_2? = null

    private val componentManagerLock = Any()

    private var injected = false

    init {
        initHiltInternal()
    }

    /**
     * The context-available callback fires inside ComponentActivity.onCreate, so injection happens
     * before subclass onCreate code runs.
     */
    private fun initHiltInternal() {
        addOnContextAvailableListener(object : f.b_2 {
            override fun onContextAvailable(context: Context) {
                inject()
            }
        })
    }

    /**
     * The injected flag makes repeat callbacks inject only once. The flag itself is not
     * synchronized.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity?)
        }
    }

    open fun createComponentManager(): Hd.a_2 {
        return Hd.a_2(this)
    }

    override fun componentManager(): Kd.b_2 {
        return activityComponentManager()
    }

    fun activityComponentManager(): Hd.a_2 {
        // This is double-checked locking. Because componentManager is volatile, the unlocked read
        // sees a fully built instance, and only one instance is ever created.
        if (componentManager == null) {
            return synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
                componentManager!!
            }
        }
        return componentManager!!
    }

    final override fun generatedComponent(): Any {
        return activityComponentManager().generatedComponent()
    }

    private fun initSavedStateHandleHolder() {
        val application = application
        if (application is Kd.b_2) {
            val result = activityComponentManager().d
            val map = result.a
            val state = result.b
            val factory: Hd.b_2 = Hd.b_2(state)
            val viewModelProvider: h3.f_2 = h3.f_2(
                map.viewModelStore,
                factory,
                map.defaultViewModelCreationExtras
            )
            val kclass: KClass<Hd.c_2.b_2> = Hd.c_2.b_2::class
            savedStateHandleHolder =
                (viewModelProvider.a(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" +
                            (requireNotNull(kclass.qualifiedName) {
                                ("Local and anonymous classes can not be " +
                                        "ViewModels")
                            }), kclass
                ) as Hd.c_2.b_2).b
            // The extras are filled only when unset, so an existing value is kept.
            if (savedStateHandleHolder!!.a == null) {
                savedStateHandleHolder!!.a = defaultViewModelCreationExtras
            }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val superResult = super.getDefaultViewModelProviderFactory()
        val hiltFactory = (Ad.a_2.u(
            Gd.a_2.a_3::class.java,
            this
        ) as Gd.a_2.a_3).getHiltInternalFactoryFactory()
        val state = hiltFactory.a
        val defaultActivity = hiltFactory.b
        return Gd.b_2(
            state,
            superResult,
            defaultActivity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run after super.onCreate, where injection has already taken place.
        initSavedStateHandleHolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets a after destruction so the holder keeps no value once the activity is gone.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.a = null
        }
    }
}
