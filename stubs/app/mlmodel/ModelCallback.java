// Stand-in (compile only) for the Facebook SDK's on-device model class (com.facebook.appevents.ml.Model, not served), the type ModelAsset holds.
package app.mlmodel;

public class ModelCallback {
}
