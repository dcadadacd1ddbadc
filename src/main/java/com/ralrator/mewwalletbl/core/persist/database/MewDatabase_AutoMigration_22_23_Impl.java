/*
 * Moves the schema from version 22 to 23 by creating the market_favorite table, which starts
 * empty; IF NOT EXISTS leaves an existing table as it is.
 */
package com.ralrator.mewwalletbl.core.persist.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class MewDatabase_AutoMigration_22_23_Impl extends Migration {
  public MewDatabase_AutoMigration_22_23_Impl() {
    super(22, 23);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `market_favorite` (`contract_address` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
  }
}
