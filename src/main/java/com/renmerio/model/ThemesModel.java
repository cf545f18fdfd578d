/*
 * Serializable theme entry whose equals, hashCode and toString use id, imgDetail, imgDown,
 * imgPremium, anim, isFavorites and timeAdded, while isDownloaded and isPurchased stay outside
 * identity. The five-argument constructor delegates with isFavorites false and timeAdded 0.
 */
package com.renmerio.model;

import com.mbridge.msdk.foundation.entity.StringHashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import util.HashCombiner;

public final class ThemesModel implements Serializable {

    public final int id;
    public final String imgDetail;
    public final int imgDown;
    /**
     * imgPremium and isFavorites are mutable yet part of equals and hashCode. Changing either one
     * on an object held in a HashSet or used as a map key makes it unfindable under its new hash.
     */
    public int imgPremium;
    public final String anim;
    public boolean isFavorites;
    public final long timeAdded;

    public boolean isDownloaded;
    public Boolean isPurchased;

    public ThemesModel(int id, String imgDetail, int imgDown, int imgPremium, String anim, boolean isFavorites, long timeAdded) {
        Intrinsics.checkNotNullParameter(imgDetail, "imgDetail");
        Intrinsics.checkNotNullParameter(anim, "anim");
        this.id = id;
        this.imgDetail = imgDetail;
        this.imgDown = imgDown;
        this.imgPremium = imgPremium;
        this.anim = anim;
        this.isFavorites = isFavorites;
        this.timeAdded = timeAdded;
        // The boxed isPurchased starts as false rather than null. isDownloaded starts as false by
        // default.
        this.isPurchased = false;
    }

    public ThemesModel(int id, String imgDetail, int imgDown, int imgPremium, String anim) {
        this(id, imgDetail, imgDown, imgPremium, anim, false, 0);
    }

    @Override
    public int hashCode() {
        // Uses the same order as equals. Each field's hash is combined with the running value
        // times 31, then isFavorites adds 1 or 0 before a final multiply by 31, and Long.hashCode
        // of timeAdded is added last.
        return Long.hashCode(this.timeAdded) + ((StringHashCombiner.combine(this.anim, HashCombiner.combine(this.imgPremium, HashCombiner.combine(this.imgDown, StringHashCombiner.combine(this.imgDetail, Integer.hashCode(this.id) * 31, 31), 31), 31), 31) + (this.isFavorites ? 1 : 0)) * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true; // Same object
        }

        if (!(obj instanceof ThemesModel)) {
            return false; // Null or different class
        }

        ThemesModel themesModel = (ThemesModel) obj;

        if (id != themesModel.id) {
            return false;
        }

        if (!Intrinsics.areEqual(imgDetail, themesModel.imgDetail)) {
            return false;
        }

        if (imgDown != themesModel.imgDown) {
            return false;
        }

        if (imgPremium != themesModel.imgPremium) {
            return false;
        }

        if (!Intrinsics.areEqual(anim, themesModel.anim)) {
            return false;
        }

        if (isFavorites != themesModel.isFavorites) {
            return false;
        }

        return timeAdded == themesModel.timeAdded;
    }

    @Override
    public String toString() {
        return "ThemesModel(id=" + this.id + ", imgDetail=" + this.imgDetail + ", imgDown=" + this.imgDown + ", imgPremium=" + this.imgPremium + ", anim=" + this.anim + ", isFavorites=" + this.isFavorites + ", timeAdded=" + this.timeAdded + ")";
    }
}
