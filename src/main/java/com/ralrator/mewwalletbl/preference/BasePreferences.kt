/*
 * Wraps a Preferences DataStore, named by preferencesName and seeded from the SharedPreferences
 * file of the same name, behind synchronous typed getters and setters. Each typed method builds a
 * key of the matching type and passes it to private set, get, getOrNull or remove. Those block the
 * calling thread with runBlocking until the DataStore read or edit finishes. Reads take the first
 * emission of the data flow, which is the current snapshot, while getStringLiveData turns the flow
 * into LiveData that updates on each change.
 */
package com.ralrator.mewwalletbl.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

open class BasePreferences(context: Context, private val preferencesName: String) {
    /**
     * On first access, produceMigrations copies values from the same-named SharedPreferences into
     * the store.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = preferencesName,
        produceMigrations = { context -> listOf(SharedPreferencesMigration(context, preferencesName)) }
    )

    /**
     * Assigned once in init; every read and edit goes through this instance.
     */
    private var dataStore: DataStore<Preferences>

    init {
        dataStore = context.dataStore

        // Preload the stored preferences in the background
        GlobalScope.launch {
            // The result is discarded; the read only starts loading the store so later blocking
            // reads may find it ready.
            dataStore.data.first()
        }
    }

    fun clear() {
        runBlocking {
            dataStore.edit { it.clear() }
        }
    }

    fun getAll(): Map<String, Any?> = runBlocking {
        // Keys become their plain names, and values keep their stored types, such as Int or
        // String.
        dataStore.data.first().asMap().mapKeys { it.key.name }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = get(booleanPreferencesKey(key), defaultValue)

    fun getFloat(key: String, defaultValue: Float): Float = get(floatPreferencesKey(key), defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = get(intPreferencesKey(key), defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = get(longPreferencesKey(key), defaultValue)

    fun getString(key: String, defaultValue: String): String = get(stringPreferencesKey(key), defaultValue)

    fun getStringLiveData(key: String) = getLiveData(stringPreferencesKey(key))

    fun getStringOrNull(key: String): String? = getOrNull(stringPreferencesKey(key))

    /**
     * Blocks until the edit completes.
     */
    fun <T> remove(key: Preferences.Key<T>) {
        runBlocking {
            dataStore.edit { it.remove(key) }
        }
    }

    fun removeInt(key: String) = remove(intPreferencesKey(key))

    fun removeLong(key: String) = remove(longPreferencesKey(key))

    fun removeString(key: String) = remove(stringPreferencesKey(key))

    fun setBoolean(key: String, value: Boolean) = set(booleanPreferencesKey(key), value)

    fun setFloat(key: String, value: Float) = set(floatPreferencesKey(key), value)

    fun setInt(key: String, value: Int) = set(intPreferencesKey(key), value)

    fun setLong(key: String, value: Long) = set(longPreferencesKey(key), value)

    fun setString(key: String, value: String) = set(stringPreferencesKey(key), value)

    private fun <T> set(key: Preferences.Key<T>, value: T) {
        runBlocking {
            dataStore.edit { it.set(key, value) }
        }
    }

    /**
     * The default is used only when the key is absent, so getInt("n", 5) returns 5 until "n" is
     * set.
     */
    private operator fun <T> get(key: Preferences.Key<T>, defaultValue: T): T = getOrNull(key) ?: defaultValue

    /**
     * Blocks for one snapshot of the store, then looks up the key and returns null when it is
     * absent.
     */
    private fun <T> getOrNull(key: Preferences.Key<T>): T? = runBlocking {
        dataStore.data.first()
    }[key]

    /**
     * Emits null while the key is absent, and emits again whenever the store changes.
     */
    private fun <T> getLiveData(key: Preferences.Key<T>) = dataStore.data
        .catch { throw Exception() }
        .map { it[key] }
        .asLiveData()
}
