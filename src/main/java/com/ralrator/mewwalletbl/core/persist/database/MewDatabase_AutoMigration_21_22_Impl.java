/*
 * Moves the schema from version 21 to 22. Two fee columns are added to local_transactions, and
 * existing rows get empty text. A dapp_black_list table is created. browser_recent is rebuilt by
 * copy, drop and rename so that it gains a blockchain column.
 */
package com.ralrator.mewwalletbl.core.persist.database;

import androidx.room.migration.Migration;


import androidx.sqlite.db.SupportSQLiteDatabase;

final class MewDatabase_AutoMigration_21_22_Impl extends Migration {
  public MewDatabase_AutoMigration_21_22_Impl() {
    super(21, 22);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `local_transactions` ADD COLUMN `max_fee_per_gas` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `local_transactions` ADD COLUMN `max_priority_fee_per_gas` TEXT NOT NULL DEFAULT ''");
    db.execSQL("CREATE TABLE IF NOT EXISTS `dapp_black_list` (`domain` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_browser_recent` (`host` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `timestamp` INTEGER NOT NULL, `blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    // blockchain is left out of the copy, so every row carried over takes the default 'ETHEREUM'.
    db.execSQL("INSERT INTO `_new_browser_recent` (`host`,`url`,`title`,`timestamp`,`id`) SELECT `host`,`url`,`title`,`timestamp`,`id` FROM `browser_recent`");
    db.execSQL("DROP TABLE `browser_recent`");
    db.execSQL("ALTER TABLE `_new_browser_recent` RENAME TO `browser_recent`");
    // The index is created after the rename so that it sits on the final table name.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_browser_recent_host_blockchain` ON `browser_recent` (`host`, `blockchain`)");
  }
}
