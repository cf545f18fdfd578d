package com.renmerio.ui.wallpapers

import com.renmerio.model.WallpaperModel

/**
 * The select screen builds its models with named arguments, which a Java constructor does not
 * take; this passes them on in the constructor's order.
 */
fun WallpaperModel(wallpaper: String, watch: Int, premium: Int, animation: String): WallpaperModel =
    com.renmerio.model.WallpaperModel(wallpaper, watch, premium, animation)
