package com.facebook.login;

import android.app.Application;

import com.renmerio.utils.App;

import app.consent.ConsentManager;

/**
 * Companion holder. Kind 19 is the companion of ConsentManager, which keeps one ConsentManager per
 * process. f() returns the running App.
 */
public final class j_2 {
    public final int kind;

    /**
     * marker is not stored; only kind is kept.
     */
    public j_2(int kind, int marker) {
        this.kind = kind;
    }

    public static App f() {
        return App.getInstance();
    }

    /**
     * The lock is taken only while ConsentManager.instance is null. The second read under it keeps
     * one instance per process.
     */
    public final ConsentManager getInstance(Application application) {
        ConsentManager instance = ConsentManager.instance;
        if (instance == null) {
            synchronized (this) {
                instance = ConsentManager.instance;
                if (instance == null) {
                    instance = new ConsentManager(application);
                    ConsentManager.instance = instance;
                }
            }
        }
        return instance;
    }
}
