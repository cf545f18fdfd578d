package com.melrovik.libads

/**
 * Hears one native ad request: it loaded, or it failed with a message.
 */
interface InterCallBack {
    fun onAdsLoad()

    fun onAdsFailed(string: String)
}
