// Stand-in for Google Mobile Ads (the served versions lack the API the code calls): the global request configuration.
package com.google.android.gms.ads;

public class RequestConfiguration {
    RequestConfiguration() {
    }

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
