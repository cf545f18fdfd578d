/*
 * Sets an unlock tier and a favorite flag on every theme in the fragment's themesList, then
 * reloads the adapter with that list. The three id lists are held in Ref.ObjectRef boxes, and the
 * secondary constructor wraps plain lists through ref. invoke takes the favorites as Any and casts
 * them to a list, so any other argument throws ClassCastException.
 */
package com.renmerio.ui.themes

import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.model.ThemesModel


import kotlin.jvm.internal.Ref

class ThemesFragmentInitViewPremium(
    private val fragment: ThemesFragment,
    private val freeIds: Ref.ObjectRef<List<Int>>,
    private val oneAdsIds: Ref.ObjectRef<List<Int>>,
    private val twoAdsIds: Ref.ObjectRef<List<Int>>
) : Function1<Any, Unit>{
    constructor(fragment: ThemesFragment, freeIds: List<Int>, oneAdsIds: List<Int>, twoAdsIds: List<Int>) :
            this(fragment, ref(freeIds), ref(oneAdsIds), ref(twoAdsIds))

    override fun invoke(favoriteThemes: Any) {
        // Element types are erased, so a wrong element type fails only later, when imgDetail is
        // read.
        favoriteThemes as List<ThemesModel>

        // Update premium badge and favorite state of each theme from the free, one-ad and two-ad id lists
        for (theme in fragment.themesList) {

            // The checks run free, then one-ad, then two-ad, so the last match wins: an id in both
            // freeIds and twoAdsIds ends with ic_premium, and an id in none keeps its old
            // imgPremium.
            for (id in freeIds.element) {
                if (id == theme.id) {
                    theme.imgPremium = 0//Free
                }
            }
            for (id in oneAdsIds.element) {
                if(id == theme.id) {
                    theme.imgPremium = R.drawable.ic_premium//Premium badge
                }
            }
            for(id in twoAdsIds.element) {
                if(id == theme.id) {
                    theme.imgPremium = R.drawable.ic_premium//Premium badge
                }
            }

            // Favorites are matched by imgDetail, not by id.
            theme.isFavorites = favoriteThemes.map { item ->
                item.imgDetail
            }.contains(theme.imgDetail)
        }

        // Submit the updated theme list to the adapter
        val adapter1 = fragment.adapter!!
        val updatedItems = fragment.themesList
        adapter1.items.clear()
        adapter1.items.addAll(updatedItems)
        adapter1.notifyDataSetChanged()

    }
}

private fun ref(ids: List<Int>) = Ref.ObjectRef<List<Int>>().apply { element = ids }
