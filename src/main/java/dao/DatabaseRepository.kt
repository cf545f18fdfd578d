package dao

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.renmerio.database.ThemesDatabase
import com.renmerio.model.HistoryThemesModel
import com.renmerio.model.ThemesModel
import com.renmerio.utils.App

/**
 * The screens' way to the stored favourites and history. Every call runs on the database's serial
 * executor, off the main thread and in call order; loads post their result to the LiveData.
 */
class DatabaseRepository(context: Context? = App.getInstance()) {

    private val database = ThemesDatabase.Companion.getInstance(context)
    private val themesDao = database.themesDao()
    private val historyDao = database.historyThemesDao()

    /** Favourite themes, filled by [refresh]. */
    val favoriteThemes = MutableLiveData<List<ThemesModel>>()

    /** Favourite themes for the themes tab, filled by [loadThemesConfig]. */
    val configLiveData = MutableLiveData<List<ThemesModel>>()

    /** History records, filled by [loadHistory]. */
    val historyList = MutableLiveData<List<HistoryThemesModel>>()

    private fun execute(task: () -> Unit) {
        database.transactionExecutor.execute(task)
    }

    fun addThemes(themesModel: ThemesModel) {
        execute { themesDao.addThemes(themesModel) }
    }

    fun deleteThemes(themesModel: ThemesModel) {
        execute { themesDao.deleteThemes(themesModel) }
    }

    /**
     * Same as deleteThemes; it goes through the same queued delete.
     */
    fun delete(themesModel: ThemesModel) {
        deleteThemes(themesModel)
    }

    fun refresh() {
        // postValue hands the list to the main thread; if two loads finish before it runs,
        // observers get only the latest list.
        execute { favoriteThemes.postValue(themesDao.getAllThemes()) }
    }

    fun loadThemesConfig() {
        // Reads the same table as refresh but posts to a separate LiveData, so each screen's
        // observers fire only for their own load.
        execute { configLiveData.postValue(themesDao.getAllThemes()) }
    }

    fun insert(historyThemesModel: HistoryThemesModel) {
        execute { historyDao.insert(historyThemesModel) }
    }

    fun deleteHistory(historyThemesModel: HistoryThemesModel) {
        execute { historyDao.delete(historyThemesModel) }
    }

    fun loadHistory() {
        execute { historyList.postValue(historyDao.getAllHistory()) }
    }
}
