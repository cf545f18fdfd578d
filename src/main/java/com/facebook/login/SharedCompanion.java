package com.facebook.login;

import android.content.Context;

import androidx.room.Room;

import com.renmerio.database.ThemesDatabase;

/**
 * Companion of ThemesDatabase: builds the database once and keeps it in ThemesDatabase.INSTANCE.
 */
public final class SharedCompanion {

    /**
     * The arguments are the class tag and constructor marker of the merged class; only the
     * ThemesDatabase companion is written.
     */
    public SharedCompanion(final int tag, final int marker) {
    }

    /**
     * The application context is used so the database does not keep the caller's activity alive.
     */
    public ThemesDatabase getInstance(final Context context) {
        ThemesDatabase instance = ThemesDatabase.INSTANCE;
        // The first read skips the lock once the database exists.
        if (instance == null) {
            synchronized (this) {
                // Read again under the lock, so two threads that both saw null still build only
                // one database.
                instance = ThemesDatabase.INSTANCE;
                if (instance == null) {
                    // Version 2 declares no migration, so an older file is rebuilt empty.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ThemesDatabase.class, "themes_database")
                            .fallbackToDestructiveMigration()
                            .build();
                    ThemesDatabase.INSTANCE = instance;
                }
            }
        }
        return instance;
    }
}
