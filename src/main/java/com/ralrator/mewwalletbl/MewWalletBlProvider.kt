/*
 * Uses a content provider's onCreate, which Android runs at app startup before
 * Application.onCreate, to initialize the database, preferences, proto data store and network
 * handler with the app context. This lets the library set itself up once it is linked in, with no
 * call from the host app.
 */
package com.ralrator.mewwalletbl

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletbl.util.NetworkHandler

/**
 * This content provider is used to initialize MEWwallet BL when library is linked to target binary.
 */
class MewWalletBlProvider : ContentProvider() {
    /**
     * Android attaches the context before calling onCreate, so the non-null assertions hold here.
     * Returning true reports that the provider loaded.
     */
    override fun onCreate(): Boolean {
        Database.init(context!!)
        Preferences.init(context!!)
        ProtoDataStoreManager.init(context!!)
        NetworkHandler.init(context!!)

        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw NotImplementedError("Not implemented")
    }

    override fun getType(uri: Uri): String? {
        throw NotImplementedError("Not implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw NotImplementedError("Not implemented")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw NotImplementedError("Not implemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw NotImplementedError("Not implemented")
    }
}
