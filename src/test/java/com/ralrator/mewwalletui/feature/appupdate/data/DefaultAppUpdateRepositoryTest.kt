package com.ralrator.mewwalletui.feature.appupdate.data

import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateDebugVerdict
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateVerdict
import com.ralrator.mewwalletui.feature.appupdate.domain.AppVersion
import com.ralrator.mewwalletui.feature.appupdate.domain.StoreUpdateStatus
import java.io.File
import java.nio.file.Files
import java.time.Instant
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app-update check end to end: the repository asks the backend stand-in for its settings through
 * DefaultAppUpdateSettingsSource (MewApiRepository, Retrofit, the lenient app_updates reader) and
 * the store for its status, and turns both into a verdict.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultAppUpdateRepositoryTest {

    private lateinit var dataDir: File
    private lateinit var servers: LocalServers
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val store = object : StoreUpdateSource {
        var status: StoreUpdateStatus = StoreUpdateStatus.Available(200)
        override suspend fun status(): StoreUpdateStatus = status
    }
    private val environment = object : AppUpdateEnvironment {
        override val installedVersion = AppVersion(1, 9, 0)
        override val osVersion = AppVersion.of(35)
        override fun now(): Instant = Instant.parse("2026-06-01T00:00:00Z")
    }
    private val noOverride = object : AppUpdateDebugOverride {
        override val override = MutableStateFlow(AppUpdateDebugVerdict.OFF)
    }

    @Before
    fun setUp() {
        // The stand-in's own data, with the settings this test serves: an optional and a required
        // update, and between them one entry the app cannot read (its version is an object).
        dataDir = Files.createTempDirectory("settings").toFile()
        LocalServers.defaultDataDir().copyRecursively(dataDir)
        File(dataDir, "settings.json").writeText(
            """{"app_updates": [
                 {"version": "1.10.0", "kind": "optional"},
                 {"version": {"major": 3}, "kind": "required"},
                 {"version": "2.0.0", "kind": "required", "rollout_end_date": "2026-05-01T00:00:00Z", "min_os_version": "30"}
               ], "dapp_deny_list": []}"""
        )
        // No Ethereum node is needed for the settings call.
        servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/", dataDir = dataDir)
        servers.applyToSystemProperties()
    }

    @After
    fun tearDown() {
        scope.cancel()
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
        dataDir.deleteRecursively()
    }

    private fun repository() = DefaultAppUpdateRepository(
        settingsSource = DefaultAppUpdateSettingsSource(),
        storeSource = store,
        debugOverride = noOverride,
        environment = environment,
        isForeground = MutableStateFlow(true),
        scope = scope,
        random = Random(0),
    )

    @Test
    fun foregroundRefreshReadsServerSettingsDespiteOneBadEntry() = runBlocking {
        val repository = repository()
        // Coming to the foreground starts the check; the required 2.0.0 outranks the optional one.
        withTimeout(20_000) { repository.verdict.first { it == AppUpdateVerdict.REQUIRED } }
        Unit
    }

    @Test
    fun unknownStoreStatusKeepsTheVerdictAndNoStoreUpdateClearsIt() = runBlocking {
        val repository = repository()
        withTimeout(20_000) {
            repository.verdict.first { it == AppUpdateVerdict.REQUIRED }
            store.status = StoreUpdateStatus.Unknown
            repository.refresh()
            assertEquals(AppUpdateVerdict.REQUIRED, repository.verdict.value)
            store.status = StoreUpdateStatus.NotAvailable
            repository.refresh()
            repository.verdict.first { it == AppUpdateVerdict.NOT_REQUIRED }
        }
        Unit
    }
}
