/*
 * Adds, removes and lists favourite themes in themesRoom through Room. The constructor builds an
 * INSERT OR REPLACE adapter that binds all nine columns of a ThemesModel and a DELETE adapter that
 * binds only its id. addThemes and deleteThemes each run one adapter call inside a transaction,
 * and getAllThemes rebuilds a model from each row. DatabaseRepository calls all three through its
 * execute helper.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.model.ThemesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the favourite themes (table themesRoom, keyed by theme id).
 */
public final class ThemeDbSession {

    /**
     * Database whose transactions wrap addThemes and deleteThemes and whose connection
     * getAllThemes reads.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ThemesModel> __insertionAdapterOfThemesModel;

    private final EntityDeletionOrUpdateAdapter<ThemesModel> __deletionAdapterOfThemesModel;

    /**
     * The second argument is the class tag of the merged class; only the DAO is written.
     */
    public ThemeDbSession(final RoomDatabase db, final int tag) {
        this.__db = db;
        this.__insertionAdapterOfThemesModel = new EntityInsertionAdapter<ThemesModel>(db) {
            @Override
            protected String createQuery() {
                // Keyed on id: adding theme 5 a second time overwrites its row, so a newer
                // timeAdded in the second model moves it to the top of getAllThemes.
                return "INSERT OR REPLACE INTO `themesRoom` (`id`,`imgDetail`,`imgDown`,`imgPremium`,`anim`,`isFavorites`,`timeAdded`,`isDownloaded`,`isPurchased`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ThemesModel entity) {
                // Positions 1 to 9 follow the column list above; id is always bound from the
                // model, so rows carry the theme's own id rather than a generated one.
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.imgDetail);
                statement.bindLong(3, entity.imgDown);
                statement.bindLong(4, entity.imgPremium);
                statement.bindString(5, entity.anim);
                statement.bindLong(6, entity.isFavorites ? 1 : 0);
                statement.bindLong(7, entity.timeAdded);
                statement.bindLong(8, entity.isDownloaded ? 1 : 0);
                // isPurchased is the only nullable column; null is stored as NULL and comes back
                // as null from getAllThemes.
                if (entity.isPurchased == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.isPurchased ? 1 : 0);
                }
            }
        };
        // Deletion keys on id alone; the other fields of the passed model are ignored, and an id
        // with no row deletes nothing.
        this.__deletionAdapterOfThemesModel = new EntityDeletionOrUpdateAdapter<ThemesModel>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `themesRoom` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ThemesModel entity) {
                statement.bindLong(1, entity.id);
            }
        };
    }

    /**
     * One transaction per call: an exception skips setTransactionSuccessful, and endTransaction in
     * finally then rolls the insert back.
     */
    public void addThemes(final ThemesModel themesModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThemesModel.insert(themesModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as addThemes, running the DELETE bound above.
     */
    public void deleteThemes(final ThemesModel themesModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfThemesModel.handle(themesModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Newest favourite first.
    public List<ThemesModel> getAllThemes() {
        // No bind arguments; the pooled query goes back through release in finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `themesRoom` ORDER BY `timeAdded` DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // Looking columns up by name keeps the mapping independent of column order and throws
            // if a column is missing.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int imgDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgDetail");
            final int imgDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgDown");
            final int imgPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgPremium");
            final int animIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anim");
            final int isFavoritesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorites");
            final int timeAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeAdded");
            final int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int isPurchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPurchased");
            final List<ThemesModel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes seven columns; isDownloaded and isPurchased are set
                // afterwards, with isNull keeping a NULL purchase state as null instead of false.
                final ThemesModel item = new ThemesModel(cursor.getInt(idIndex), cursor.getString(imgDetailIndex),
                        cursor.getInt(imgDownIndex), cursor.getInt(imgPremiumIndex), cursor.getString(animIndex),
                        cursor.getInt(isFavoritesIndex) != 0, cursor.getLong(timeAddedIndex));
                item.isDownloaded = cursor.getInt(isDownloadedIndex) != 0;
                item.isPurchased = cursor.isNull(isPurchasedIndex) ? null : cursor.getInt(isPurchasedIndex) != 0;
                result.add(item);
            }
            return result;
        } finally {
            // Runs even if mapping throws, so the cursor closes and the query returns to the pool.
            cursor.close();
            query.release();
        }
    }
}
