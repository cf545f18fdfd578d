/*
 * Toggles a theme's favorite state: a theme already marked favorite is deleted from the theme
 * repository, and any other theme is added as a copy stamped with the current time.
 */
package com.renmerio.ui.themes

import com.renmerio.model.ThemesModel
import kotlin.jvm.internal.Lambda

internal class ThemesFavoriteClick(val fragment: ThemesFragment) : Lambda<Unit>(1),
    Function1<ThemesModel, Unit> {

    override fun invoke(p1: ThemesModel) {
        p1.let {
            // The copy keeps the incoming isFavorites, which is always false when it reaches
            // addThemes, so only date differs from the input.
            val t = ThemesModel(
                id = it.id,
                imgDetail = it.imgDetail,
                imgDown = it.imgDown,
                imgPremium = it.imgPremium,
                anim = it.anim,
                isFavorites = it.isFavorites,
                date = System.currentTimeMillis()
            )
            if (it.isFavorites) {
                fragment.databaseRepositoryThemes.deleteThemes(it)
            } else {
                fragment.databaseRepositoryThemes.addThemes(t)
            }

        }
    }

}
