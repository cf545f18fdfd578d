/*
 * Serializable value for an animation entry, whose equals, hashCode and toString are built from
 * anim, imgDown and imgPremium.
 */
package com.renmerio.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import util.HashCombiner;

public final class AnimationsModel implements Serializable {

    public final String anim;
    public final int imgDown;
    /**
     * imgPremium is mutable but feeds equals and hashCode. Changing it while the object is a
     * HashSet element or a map key leaves it stored under its old hash, where lookups no longer
     * find it.
     */
    public int imgPremium;
    /**
     * isDownloaded (the GIF has loaded) is outside equals, hashCode and toString, so setting it
     * leaves identity unchanged.
     */
    public boolean isDownloaded;

    public AnimationsModel(String anim, int imgDown, int imgPremium) {
        this.anim = anim;
        this.imgDown = imgDown;
        this.imgPremium = imgPremium;
    }

    public int hashCode() {
        // Requires anim to be non-null, since its hashCode is called directly. The constructor
        // does not check it, whereas equals compares anim with the null-tolerant areEqual.
        int hash = HashCombiner.combine(this.imgDown, this.anim.hashCode() * 31, 31);
        return Integer.hashCode(this.imgPremium) + hash;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationsModel)) {
            return false;
        }
        AnimationsModel animationsModel = (AnimationsModel) obj;
        if (!Intrinsics.areEqual(this.anim, animationsModel.anim)) {
            return false;
        }
        if (imgDown != animationsModel.imgDown) {
            return false;
        }
        return imgPremium == animationsModel.imgPremium;
    }

    public String toString() {
        String anim = this.anim;
        int imgDown = this.imgDown;
        return "AnimationsModel(anim=" + anim + ", imgDown=" + imgDown + ", imgPremium=" + this.imgPremium + ")";
    }
}
