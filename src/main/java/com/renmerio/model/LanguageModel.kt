/*
 * One language entry with its icon, name and code; only isSelected can change.
 */
package com.renmerio.model

data class LanguageModel(
    val iconRes: Int,
    val name: String,
    val code: String,
    var isSelected: Boolean = false
)
