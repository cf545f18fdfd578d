/*
 * Holds three no-argument Kotlin callbacks, set once at construction as public final fields;
 * nothing here checks them for null or invokes them, so that is left to whoever reads the fields.
 */
package app.ads;

public final class AdCallbacks {
    public final kotlin.jvm.functions.Function0 onCanShowAds;
    public final kotlin.jvm.functions.Function0 onDisableAds;
    public final kotlin.jvm.functions.Function0 onComplete;

    public AdCallbacks(
            kotlin.jvm.functions.Function0 onCanShowAds,
                       kotlin.jvm.functions.Function0 onDisableAds,
                       kotlin.jvm.functions.Function0 onComplete) {
        this.onCanShowAds = onCanShowAds;
        this.onDisableAds = onDisableAds;
        this.onComplete = onComplete;
    }

}
