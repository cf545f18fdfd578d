/*
 * Function object that runs the given callback when invoked, nothing more.
 */
package com.melrovik.libads.utils

internal class ConsentFormDismissRelay(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
