// Stand-in (compile only) for the Facebook SDK's InstrumentData.Type under the decompile's name (facebook-core, not served).
package com.facebook.internal.instrument;

public enum InstrumentData$Type {
    FensaTix
}
