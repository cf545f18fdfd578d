package app.picker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.adapter.FavoritesAdapter
import com.renmerio.adapter.ThemesAdapter
import com.renmerio.model.LanguageModel
import com.renmerio.model.ThemesModel

// Shared click handler; clickType picks which adapter's action runs.
class ItemClickListener private constructor(
    val adapter: RecyclerView.Adapter<*>,
    val item: Any,
    val position: Int,
    val clickType: Int
) : View.OnClickListener {

    /**
     * The adapter's type must match the item type and clickType: 0 needs a FavoritesAdapter, and
     * any value other than 0 or 1 needs a ThemesAdapter. Otherwise the casts in onClick throw
     * ClassCastException.
     */
    constructor(adapter: RecyclerView.Adapter<*>, item: ThemesModel, position: Int, clickType: Int) :
            this(adapter, item as Any, position, clickType)

    /**
     * This constructor always uses clickType 1, which pairs a LanguageAdapter with a
     * LanguageModel.
     */
    constructor(adapter: LanguageAdapter, position: Int, item: LanguageModel) :
            this(adapter, item, position, 1)

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val favoritesAdapter = adapter as FavoritesAdapter
                val favoriteItem = item as ThemesModel
                favoritesAdapter.favoriteListener?.invoke(favoriteItem, position)
            }
            1 -> {
                val languageAdapter = adapter as LanguageAdapter
                val languageItem = item as LanguageModel
                if (System.currentTimeMillis() - languageAdapter.lastClickTime > 0) {
                    // Tapping the row that is already selected changes nothing except
                    // lastClickTime.
                    if (position != languageAdapter.selectedPosition) {
                        languageAdapter.onLanguageSelectListener.invoke(languageItem)
                        // The old row is unflagged before the new one is flagged. selectedPosition
                        // itself only moves when the full rebind reaches the newly selected row.
                        val newItems = languageAdapter.items
                        (newItems[languageAdapter.selectedPosition] as LanguageModel).isSelected = false
                        (newItems[position] as LanguageModel).isSelected = true
                        languageAdapter.notifyDataSetChanged()
                    }
                    languageAdapter.lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                val themesAdapter = adapter as ThemesAdapter
                val itemModel = item as ThemesModel
                val list = ThemesAdapter.freeThemeIds
                themesAdapter.eventHandler?.invoke(itemModel)
                // The flag flips after eventHandler runs, so the handler sees the value from
                // before the tap.
                itemModel.isFavorites = !itemModel.isFavorites
                themesAdapter.notifyItemChanged(position, "PAYLOAD_FAVORITE")
            }
        }
    }
}
