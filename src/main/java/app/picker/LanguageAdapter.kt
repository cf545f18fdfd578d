/*
 * Lists languages with an icon and a name, and outlines the rows whose model is flagged
 * isSelected. A click on a row goes to ItemClickListener with clickType 1. For a row other than
 * the current one, that listener calls onLanguageSelectListener, moves the isSelected flag from
 * selectedPosition to the clicked row and rebinds every row. Binding then updates selectedPosition
 * from the flags, and getSelectedLanguageCode reads the same flags to report the current choice.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import binding.ItemLanguageBinding
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.model.LanguageModel

class LanguageAdapter(
    val context: Context,
    val items: ArrayList<LanguageModel>,
    val onLanguageSelectListener: (LanguageModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This starts at the preselected row (0 if none) and is set again when the selected row is
     * bound. ItemClickListener reads it to unflag the previous selection.
     */
    var selectedPosition: Int = items.indexOfFirst { it.isSelected }.coerceAtLeast(0)
    /**
     * ItemClickListener handles a click only when the current time is greater than this value,
     * then stores that click's time here.
     */
    var lastClickTime: Long = 0
    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Returns the code of the first flagged row. If no row is flagged, or the list is empty, it
     * falls back to "en".
     */
    fun getSelectedLanguageCode(): String {
        items.forEachIndexed { index, any ->
            if (any is LanguageModel && any.isSelected) {
                return any.code;
            }
        }
        return "en"
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as LanguageAdapter.ItemViewHolder
        val languageItem = items[position]
        itemViewHolder.binding.let {
            it.imgLanguage.setImageResource(languageItem.iconRes)
            it.tvLanguage.text = languageItem.name
            // This marks the label view as selected on every row, separately from whether the
            // row's language is selected.
            it.tvLanguage.isSelected = true
            if (languageItem.isSelected) {
                itemViewHolder.binding.itemLanguage.setBackground(
                    ContextCompat.getDrawable(
                        itemViewHolder.adapter.context,
                        R.drawable.rounded_12px_primary_1dp
                    )
                )
            } else {
                itemViewHolder.binding.itemLanguage.setBackground(
                    ContextCompat.getDrawable(
                        itemViewHolder.adapter.context,
                        R.drawable.rounded_12px_neutral02
                    )
                )
            }
            // Besides setting the outline, binding a flagged row records its index. This keeps
            // selectedPosition in step after a click triggers notifyDataSetChanged.
            if (languageItem.isSelected) {
                selectedPosition = position
                itemViewHolder.binding.itemLanguage.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_12px_primary_1dp
                    )
                )
            } else {
                itemViewHolder.binding.itemLanguage.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_12px_neutral02
                    )
                )
            }
            // position is captured at bind time, and the full rebind after each change of
            // selection refreshes it.
            itemViewHolder.binding.root.setOnClickListener(
                ItemClickListener(
                    this,
                    position,
                    languageItem
                )
            )

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(parent.context)
        val v = inf.inflate(R.layout.item_language, parent, false)
        val binding = ItemLanguageBinding.bind(v)
        val holder = ItemViewHolder(this, binding)
        return holder
    }


    /**
     * Holds the adapter so that binding code can reach its context.
     */
    internal class ItemViewHolder(val adapter: LanguageAdapter, binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemLanguageBinding

        init {
            this.binding = binding
        }
    }
}
