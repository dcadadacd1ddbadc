/*
 * Keeps one typed value in a Jetpack DataStore file and exposes it through blocking get and save
 * calls. The companion's create builds the instance and runs init, which binds dataStore to the
 * Context's store, so get and save throw until that has happened.
 */
package com.ralrator.mewwalletbl.proto

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ProtoDataStore<T> private constructor(fileName: String, serializer: Serializer<T>) {

    private lateinit var dataStore: DataStore<T>

    private val Context.protoStore: DataStore<T> by androidx.datastore.dataStore(
        fileName = "$fileName.pb",
        serializer = serializer,
        produceMigrations = { emptyList() },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

    /**
     * Blocks the calling thread until the store emits its current value.
     */
    fun get(): T = runBlocking { dataStore.data.first() }

    fun save(value: T) {
        runBlocking {
            // The given value replaces the stored one whole, and the old value is not read.
            dataStore.updateData { value }
        }
    }

    internal fun init(context: Context) {
        dataStore = context.protoStore
        // Warm up the store by reading it once in the background
        GlobalScope.launch { dataStore.data.first() }
    }

    companion object {
        internal fun <T> create(context: Context, fileName: String, serializer: Serializer<T>): ProtoDataStore<T> {
            val store = ProtoDataStore<T>(fileName, serializer)
            store.init(context)
            return store
        }
    }
}
