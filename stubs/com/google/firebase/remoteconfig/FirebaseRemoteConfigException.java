// Stand-in for Firebase Remote Config (not served): its exception, named by a decompiled copy in
// app.consent.ConsentUpdateCallback that no job reaches.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
