package app.ads;

/**
 * Holds the three consent outcome callbacks; the constructor does not check them for null.
 */
public final class AdCallbacks {
    public final callback.DeleteCallback onCanShowAds;
    public final callback.DeleteCallback onDisableAds;
    public final callback.DeleteCallback onComplete;

    public AdCallbacks(
            callback.DeleteCallback onCanShowAds,
                       callback.DeleteCallback onDisableAds,
                       callback.DeleteCallback onComplete) {
        this.onCanShowAds = onCanShowAds;
        this.onDisableAds = onDisableAds;
        this.onComplete = onComplete;
    }

}
