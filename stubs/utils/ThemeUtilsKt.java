// Stand-in (compile only) for the Facebook SDK's GraphRequest.validateFieldsParamForGetRequests (facebook-core, not served), under the decompile's placeholder name.
package utils;

import com.facebook.GraphRequestBatch;

/**
 * validate does nothing, so GET requests without a fields parameter get none of the SDK's logged
 * warnings.
 */
public final class ThemeUtilsKt {
    /** Only GET requests are checked, and the batches built here hold POST requests alone. */
    public static void validate(GraphRequestBatch batch) {
    }
}
