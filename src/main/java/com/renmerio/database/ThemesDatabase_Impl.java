/*
 * Concrete Room database behind ThemesDatabase, covering the two tables themesRoom and
 * historyThemesRoom. createOpenHelper builds the SQLite open helper from Room's configuration, and
 * createInvalidationTracker registers both tables for change tracking. Each DAO accessor lazily
 * creates a single instance per database, using double-checked locking on a volatile field. No
 * auto-migrations, auto-migration specs or type converters are declared, so each DAO class maps to
 * an empty converter list.
 */
package com.renmerio.database;

import android.content.Context;

import dao.HistoryDatabaseHelper;
import dao.ThemeDbSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ThemesDatabase_Impl extends ThemesDatabase {

    public static final int TYPE;

    public volatile ThemeDbSession _themesDao;

    public volatile HistoryDatabaseHelper _historyThemesDao;

    static {
        TYPE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap shadowTablesMap = new HashMap(0);
        final HashMap viewTables = new HashMap(0);
        // The tracker watches only the tables named here. A table added to the schema must also be
        // listed, or queries on it get no change notifications.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "themesRoom", "historyThemesRoom");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The schema delegate receives this database and the numbers 2 and 1. The first string is
        // the identity hash and the second the legacy hash. Room compares them with the hash
        // stored in the file when it opens, and a mismatch with no matching migration makes the
        // open fail.
        final RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this, 2, 1), "07c02a1a5d409c8eef4a32a8219e91fc", "f10daa5832327e795bbc6319af7288a0");
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        final ArrayList migrations = new ArrayList();
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final HashSet specs = new HashSet();
        return specs;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap converters = new HashMap();
        converters.put(ThemeDbSession.class, Collections.emptyList());
        converters.put(HistoryDatabaseHelper.class, Collections.emptyList());
        return converters;
    }

    // **** Themes Database **** //
    @Override
    public final ThemeDbSession themesDao() {
        // The unsynchronized read of the volatile field is the fast path once the session exists.
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a session.
        if (this._themesDao != null) {
            return this._themesDao;
        } else {
            synchronized (this) {
                if (this._themesDao == null) {
                    this._themesDao = new ThemeDbSession(this, 0);
                }
                return this._themesDao;
            }
        }
    }

    // **** History Database **** //
    @Override
    public final HistoryDatabaseHelper historyThemesDao() {
        // Same double-checked pattern as themesDao, so each database holds at most one history
        // helper.
        if (this._historyThemesDao != null) {
            return this._historyThemesDao;
        } else {
            synchronized (this) {
                if (this._historyThemesDao == null) {
                    this._historyThemesDao = new HistoryDatabaseHelper(this);
                }
                return this._historyThemesDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction. If either statement throws,
            // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls
            // back, so neither table is left half cleared.
            super.beginTransaction();
            db.execSQL("DELETE FROM `themesRoom`");
            db.execSQL("DELETE FROM `historyThemesRoom`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // Called by the schema delegate when the database opens: the invalidation tracker starts
    // watching the two tables on this connection.
    public final void onDatabaseOpened(final SupportSQLiteDatabase db) {
        // The open connection is stored in RoomDatabase's field before the tracker is initialized
        // on that same connection.
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
