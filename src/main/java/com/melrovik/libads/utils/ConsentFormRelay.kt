/*
 * Invoking this function object simply calls the wrapped callback once.
 */
package com.melrovik.libads.utils

internal class ConsentFormRelay(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
