/*
 * Single-constant enum describing one notification: a list of two title string resources and a
 * parallel list of two drawable images. Every constant also gets the same fixed id 111, the
 * experience_now button text, hour 9 and dayRepeat 2, all set in the constructor.
 */
package com.renmerio.notification;

import kotlin.collections.CollectionsKt;
import com.fingerprint.animation.theme.app.lock.R;

import java.io.Serializable;
import java.util.List;

public enum NotificationEnum implements Serializable {

    /**
     * Both lists hold two entries in matching order, first the noti1 resources and then the noti2
     * ones.
     */
    NOTIFICATION1(CollectionsKt.listOf(new Integer[]{R.string.body_noti1, R.string.body_noti2}), CollectionsKt.listOf(new Integer[]{R.drawable.img_noti1, R.drawable.img_noti2}));

    private final int id;
    private final List<Integer> title;
    private final int textButton;
    private final List<Integer> image;
    private final int hour;
    private final int dayRepeat;

    /**
     * The constructor takes only the two lists and sets every other field to a constant, so any
     * constant added later shares the id, button text, hour and dayRepeat.
     */
    NotificationEnum(List title, List image) {
        this.id = 111;
        this.title = title;
        this.textButton = R.string.experience_now;
        this.image = image;
        this.hour = 9;
        this.dayRepeat = 2;
    }

    public final int getDayRepeat() {
        return this.dayRepeat;
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getId() {
        return this.id;
    }

    public final List getImage() {
        return this.image;
    }

    public final int getTextButton() {
        return this.textButton;
    }

    public final List getTitle() {
        return this.title;
    }
}
