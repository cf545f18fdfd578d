package androidx.recyclerview.widget

/**
 * The app's scroll watcher for its lists: tells the listener true when a scroll comes to rest and
 * false when one starts or is still going.
 */
class p1_2(private val listener: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging and settling both report false, and only SCROLL_STATE_IDLE reports true.
        listener(newState == RecyclerView.SCROLL_STATE_IDLE)
    }
}
