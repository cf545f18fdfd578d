package common

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to a block (kind 0, its only use: the favourites list).
 */
class ObserverAdapter<T>(private val block: (T) -> Unit, private val kind: Int) : Observer<T> {
    /**
     * Every value LiveData emits goes to block unchanged, with no filtering or deduplication.
     */
    override fun onChanged(value: T) {
        block(value)
    }
}
