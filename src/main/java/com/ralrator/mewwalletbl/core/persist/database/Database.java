package com.ralrator.mewwalletbl.core.persist.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's one open MewDatabase. MewWalletBlProvider calls init before the application
 * starts; drop deletes the file and opens an empty database in its place.
 */
public final class Database {
    public static final String DATABASE_NAME = "db_mew";

    public static MewDatabase instance;

    private Database() {
    }

    public static MewDatabase getInstance() {
        return instance;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = create(context);
        }
    }

    /**
     * Closes the database, deletes its file and opens a new, empty one.
     */
    public static synchronized void drop(Context context) {
        if (instance != null) {
            instance.close();
        }
        context.getApplicationContext().deleteDatabase(DATABASE_NAME);
        instance = create(context);
    }

    private static MewDatabase create(Context context) {
        // Only the steps 21-22, 22-23 and 24-25 have migrations; a file at any other older
        // version is rebuilt empty rather than failing to open.
        return Room.databaseBuilder(context.getApplicationContext(), MewDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration(true)
                .build();
    }
}
