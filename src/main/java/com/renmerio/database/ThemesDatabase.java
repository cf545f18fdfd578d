/*
 * Abstract Room database that exposes two data-access objects, one for themes and one for history,
 * plus a public static INSTANCE slot and a Companion object built once in the static initializer.
 */
package com.renmerio.database;

import com.facebook.login.SharedCompanion;

import dao.HistoryDatabaseHelper;
import dao.ThemeDbSession;

import androidx.room.RoomDatabase;

public abstract class ThemesDatabase extends RoomDatabase {

    public static ThemesDatabase INSTANCE;

    public static final SharedCompanion Companion;

    static {
        Companion = new SharedCompanion(15, 0);
    }

    public abstract ThemeDbSession themesDao();

    // **** History Database **** //
    public abstract HistoryDatabaseHelper historyThemesDao();
}
