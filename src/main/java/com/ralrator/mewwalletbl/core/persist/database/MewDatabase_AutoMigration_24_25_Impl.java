/*
 * Moves the schema from version 24 to 25. It creates market_search_history with a unique index on
 * blockchain and contract. It rebuilds market_favorite by copy, drop and rename to add position
 * and blockchain columns and a matching unique index.
 */
package com.ralrator.mewwalletbl.core.persist.database;

import androidx.room.migration.Migration;


import androidx.sqlite.db.SupportSQLiteDatabase;

final class MewDatabase_AutoMigration_24_25_Impl extends Migration {
  public MewDatabase_AutoMigration_24_25_Impl() {
    super(24, 25);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `market_search_history` (`blockchain` TEXT NOT NULL, `contract` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_search_history_blockchain_contract` ON `market_search_history` (`blockchain`, `contract`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_market_favorite` (`contract_address` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    // Only contract_address and id are copied, so old favorites get position 0 and blockchain
    // 'ETHEREUM' from the column defaults.
    db.execSQL("INSERT INTO `_new_market_favorite` (`contract_address`,`id`) SELECT `contract_address`,`id` FROM `market_favorite`");
    db.execSQL("DROP TABLE `market_favorite`");
    db.execSQL("ALTER TABLE `_new_market_favorite` RENAME TO `market_favorite`");
    // Created on the renamed table; because every copied row shares blockchain 'ETHEREUM',
    // uniqueness for the old data rests on contract_address alone.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_favorite_blockchain_contract_address` ON `market_favorite` (`blockchain`, `contract_address`)");
  }
}
