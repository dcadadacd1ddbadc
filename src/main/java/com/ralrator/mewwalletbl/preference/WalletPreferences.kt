package com.ralrator.mewwalletbl.preference

private const val PREFERENCES_NAME = "wallet"

private const val MNEMONIC = "mnemonic"
private const val BACKUP = "backup"
private const val CREATED_TIME = "created_time"
/**
 * Used as key prefixes: a suffix is appended to give one entry per key.
 */
private const val PREFIX_PRIVATE_KEY = "private_key_"

private const val BACKEND_PROFILE_ID = "backend_profile_id"
private const val BACKEND_PROFILE_ID_PK = "backend_profile_id_pk_"
