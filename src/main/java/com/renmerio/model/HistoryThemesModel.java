/*
 * Serializable history record of a theme. The eight constructor fields form its identity in
 * equals, hashCode and toString, and the two strings among them must be non-null. The mutable
 * fields for download, purchase, id, selection, brightness and speed are excluded from all three.
 * A new instance starts with isPurchased false, brightness 50.0 and speed 1.0, while downloadId
 * stays null until assigned.
 */
package com.renmerio.model;

import com.mbridge.msdk.foundation.entity.StringHashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import util.HashCombiner;

public final class HistoryThemesModel implements Serializable {

    public final String imgDetail;
    public final int imgDown;
    public final String anim;
    public final boolean isFavorites;
    public final long timeAdded;
    public final int marginVer;
    public final int marginHor;
    public final int sizeAnim;

    public boolean isDownloaded;
    public Boolean isPurchased;
    public Integer downloadId;
    public boolean isSelected;
    public double brightness;
    public double speed;

    public HistoryThemesModel(String imgDetail, int imgDown, String anim, boolean isFavorites, long timeAdded, int marginVer, int marginHor, int sizeAnim) {
        Intrinsics.checkNotNullParameter(imgDetail, "imgDetail");
        Intrinsics.checkNotNullParameter(anim, "anim");
        this.imgDetail = imgDetail;
        this.imgDown = imgDown;
        this.anim = anim;
        this.isFavorites = isFavorites;
        this.timeAdded = timeAdded;
        this.marginVer = marginVer;
        this.marginHor = marginHor;
        this.sizeAnim = sizeAnim;
        // isPurchased is a boxed Boolean, so it is set to false here rather than left null.
        // downloadId gets no value and stays null.
        this.isPurchased = false;
        this.brightness = 50.0;
        this.speed = 1.0d;
    }

    public int hashCode() {
        // Fields are folded in the same order equals compares them, with a multiply by 31 between
        // steps. isFavorites adds 1 or 0. timeAdded goes through Long.hashCode, which XORs its
        // high and low 32 bits, so a timeAdded of 5 contributes 5.
        int hash = StringHashCombiner.combine(this.anim, HashCombiner.combine(this.imgDown, this.imgDetail.hashCode() * 31, 31), 31);
        hash = (hash + (this.isFavorites ? 1 : 0)) * 31;
        hash = (Long.hashCode(this.timeAdded) + hash) * 31;
        hash = HashCombiner.combine(this.marginHor, HashCombiner.combine(this.marginVer, hash, 31), 31);
        return Integer.hashCode(this.sizeAnim) + hash;
    }

    public boolean equals(Object obj) {
        // A null or other-typed obj fails instanceof and reaches the identity check, which returns
        // false. An obj of this type returns true only after all eight identity fields match.
        if (obj instanceof HistoryThemesModel) {
            HistoryThemesModel historyThemesModel = (HistoryThemesModel) obj;
            if (!Intrinsics.areEqual(this.imgDetail, historyThemesModel.imgDetail)) {
                return false;
            }
            if (imgDown != historyThemesModel.imgDown) {
                return false;
            }
            if (!Intrinsics.areEqual(this.anim, historyThemesModel.anim)) {
                return false;
            }
            if (isFavorites != historyThemesModel.isFavorites) {
                return false;
            }
            if (timeAdded != historyThemesModel.timeAdded) {
                return false;
            }
            if (marginVer != historyThemesModel.marginVer) {
                return false;
            }
            if (marginHor != historyThemesModel.marginHor) {
                return false;
            }
            if (sizeAnim != historyThemesModel.sizeAnim) {
                return false;
            }

        } else if (this != obj) {
            return false;
        }
        return true;
    }

    public String toString() {
        String imgDetail = this.imgDetail;
        int imgDown = this.imgDown;
        String text = "HistoryThemesModel(imgDetail=" + imgDetail + ", imgDown=" + imgDown + ", anim=" + this.anim + ", isFavorites=" + this.isFavorites + ", timeAdded=" + this.timeAdded + ", marginVer=" + this.marginVer + ", marginHor=" + this.marginHor + ", sizeAnim=" + this.sizeAnim + ")";
        return text;
    }
}
