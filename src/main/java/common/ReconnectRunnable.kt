package common

import com.renmerio.ui.favorites.FavoritesActivity

/**
 * Posted by the favourites screen's retry button: checks the connection again and shows the list
 * or the offline view.
 */
class ReconnectRunnable(private val activity: FavoritesActivity) : Runnable {
    override fun run() {
        // The connection check and the choice of view happen in the activity.
        activity.onNetworkStateChanged()
    }
}
