// Stand-in for Firebase Remote Config (not served): its client-side exception, named by a decompiled copy in
// app.consent.ConsentUpdateCallback that no job reaches.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
