package com.renmerio.ui.themes

import com.renmerio.model.ThemesModel

/**
 * The favourite toggle builds its copy with named arguments, which a Java constructor does not
 * take; this passes them on in the constructor's order (date is the time added).
 */
fun ThemesModel(
    id: Int, imgDetail: String, imgDown: Int, imgPremium: Int, anim: String, isFavorites: Boolean, date: Long
): ThemesModel = com.renmerio.model.ThemesModel(id, imgDetail, imgDown, imgPremium, anim, isFavorites, date)
