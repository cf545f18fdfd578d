package com.melrovik.libads

/**
 * Hears that a native ad request ended without an ad; the flag is true once loading is over.
 */
interface InterCallBack3 {
    fun onInterCallBack(boolean: Boolean)
}
