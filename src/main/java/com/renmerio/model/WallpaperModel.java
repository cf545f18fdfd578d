/*
 * Serializable wallpaper entry that is compared, hashed and printed by imgDetail, imgDown,
 * imgPremium and anim. The isFavorites and isDownloaded flags both start false and are left out of
 * all three.
 */
package com.renmerio.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import util.HashCombiner;

public final class WallpaperModel implements Serializable {

    public final String imgDetail;
    public final int imgDown;
    /**
     * Mutable but part of equals and hashCode. Changing it on an object already stored in a
     * hash-based collection strands it under its old hash.
     */
    public int imgPremium;
    public final String anim;

    public boolean isFavorites;
    public boolean isDownloaded;

    public WallpaperModel(String imgDetail, int imgDown, int imgPremium, String anim) {
        Intrinsics.checkNotNullParameter(imgDetail, "imgDetail");
        Intrinsics.checkNotNullParameter(anim, "anim");
        this.imgDetail = imgDetail;
        this.imgDown = imgDown;
        this.imgPremium = imgPremium;
        this.anim = anim;
    }

    public int hashCode() {
        // Both strings are dereferenced here, and the constructor's null checks keep that from
        // throwing. anim's hash is added after the last multiply by 31 rather than multiplied
        // itself.
        return this.anim.hashCode() + HashCombiner.combine(this.imgPremium, HashCombiner.combine(this.imgDown, this.imgDetail.hashCode() * 31, 31), 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperModel)) {
            return false;
        }
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        if (!Intrinsics.areEqual(this.imgDetail, wallpaperModel.imgDetail)) {
            return false;
        }
        if (imgDown != wallpaperModel.imgDown) {
            return false;
        }
        if (imgPremium != wallpaperModel.imgPremium) {
            return false;
        }
        return Intrinsics.areEqual(this.anim, wallpaperModel.anim);
    }

    public String toString() {
        String imgDetail = this.imgDetail;
        int imgDown = this.imgDown;
        String text = "WallpaperModel(imgDetail=" + imgDetail + ", imgDown=" + imgDown + ", imgPremium=" + this.imgPremium + ", anim=" + this.anim + ")";
        return text;
    }
}
