/*
 * Shows stored theme history rows in a RecyclerView, each row placing an animated icon over a
 * detail image. submitItem fills the list and triggers a full rebind. setCheckboxVisible and
 * setSelectedItems then send payload strings, and the payload bind reads these to refresh only the
 * checkbox instead of running the full bind. Click, long-click and image-load handling goes to
 * listener objects built per row from this adapter and the row's position or model.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.model.HistoryThemesModel
import com.renmerio.utils.AppUtils

class HistoryAdapter(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<Any>()
    @JvmField
    var itemClickListener: ((HistoryThemesModel, Boolean) -> Unit)? = null
    @JvmField
    var showCheckbox = false
    /**
     * A row shows a checked box when this list contains its model, so matching relies on
     * HistoryThemesModel equality.
     */
    var selectedItems: MutableList<HistoryThemesModel> = mutableListOf()

    /**
     * Keeps a reference to the given list, not a copy, then sends PAYLOAD_CHECKED to every row so
     * only the checkbox state is rebound.
     */
    fun setSelectedItems(listSelected: ArrayList<HistoryThemesModel>) {
        selectedItems = listSelected
        for (i in 0 until items.size) {
            notifyItemChanged(i, "PAYLOAD_CHECKED")
        }
    }

    @JvmField
    var onNotLoadedListener: (() -> Unit)? = null
    @JvmField
    var onOfflineListener: (() -> Unit)? = null
    @JvmField
    var onLongClickListener: ((HistoryThemesModel) -> Unit)? = null

    /**
     * Sends PAYLOAD_SHOW_CHECKBOX to each row, so the payload bind toggles checkbox visibility
     * without reloading any images.
     */
    fun setCheckboxVisible(b: Boolean) {
        showCheckbox = b
        for (i in 0 until items.size) {
            notifyItemChanged(i, "PAYLOAD_SHOW_CHECKBOX")
        }
    }

    /**
     * Replaces the rows with the stored history, in the order given.
     */
    fun submitItem(list: List<HistoryThemesModel>) {
        items.clear()
        items.addAll(list)
        // Rebinds every row with no payload, so each row goes through the full two-argument bind.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HistoryViewHolder
        val item = items[position]
        val wallpaperItem = item as HistoryThemesModel
        val backgroundIcon = wallpaperItem.imgDown
        viewHolder.downloadIcon.setImageResource(backgroundIcon)
        viewHolder.premiumIcon.setImageResource(wallpaperItem.imgDown)
        val checked = wallpaperItem.isPurchased
        if (checked != null) {
            viewHolder.checkBox.isChecked = checked == true
        }
        viewHolder.checkBox.visibility =
            if (showCheckbox) View.VISIBLE else View.GONE
        // This assignment runs last, so membership in selectedItems decides the checkbox state
        // that is shown.
        viewHolder.checkBox.isChecked = selectedItems.contains(wallpaperItem)
        val layoutParams =
            viewHolder.animIcon.layoutParams as ConstraintLayout.LayoutParams
        // Percent values become ConstraintLayout biases. For example, marginVer 20 gives
        // verticalBias 0.8, marginHor 30 gives horizontalBias 0.3, and sizeAnim 50 makes the icon
        // half the constraint width. The vertical value is inverted, so a larger marginVer moves
        // the icon up.
        layoutParams.verticalBias = (100 - wallpaperItem.marginVer) / 100f
        layoutParams.horizontalBias = wallpaperItem.marginHor / 100f
        layoutParams.matchConstraintPercentWidth = wallpaperItem.sizeAnim / 100f
        // Assigning layoutParams back to the view is what applies the changed biases and width.
        viewHolder.animIcon.layoutParams = layoutParams
        Glide.with(context).load(wallpaperItem.anim).clone()
            .into(viewHolder.animIcon)
        AppUtils.hideView(viewHolder.progressBar)
        AppUtils.showView(viewHolder.animIcon)
        AppUtils.showView(viewHolder.downloadIcon)
        AppUtils.showView(viewHolder.premiumIcon)
        // The last listener argument is 0 for downloaded themes and 1 otherwise. Only the
        // non-downloaded load turns off Glide's transition through dontAnimate.
        if ((items[position] as HistoryThemesModel).isDownloaded) {
            Glide.with(context).asDrawable().load(wallpaperItem.imgDetail)
                .listener(HistoryImageLoadListener(viewHolder, this, position, 0))
                .into(viewHolder.detailIcon)
        } else {

            Glide.with(context).asDrawable().load(wallpaperItem.imgDetail).dontAnimate()
                .listener(HistoryImageLoadListener(viewHolder, this, position, 1))
                .into(viewHolder.detailIcon)
        }


        // Listeners are rebuilt on each full bind and capture that bind's position and model.
        viewHolder.itemView.setOnClickListener(HistoryClickListener(this, position))
        viewHolder.itemView.setOnLongClickListener(
            HistoryLongClickListener(
                this,
                wallpaperItem
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper, parent, false)



        return HistoryViewHolder(itemView)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val historyViewHolder = holder as HistoryViewHolder
        // Several payloads may arrive merged for one row, so each one is applied in turn.
        if (payloads.isNotEmpty()) {
            if (items[position] is HistoryThemesModel) {
                for (payload in payloads) {
                    var checked = payload == "PAYLOAD_CHECKED"
                    if (checked) {
                        historyViewHolder.checkBox.isChecked = selectedItems.contains(items[position])
                    } else if (payload == "PAYLOAD_SHOW_CHECKBOX") {
                       historyViewHolder.checkBox.visibility = if(showCheckbox) View.VISIBLE else View.GONE

                    }
                }
            }
        } else {
            // With no payload, the base implementation forwards to the two-argument bind, which
            // redraws the whole row.
            super.onBindViewHolder(historyViewHolder, position, payloads)
        }

    }
}
