// Stand-in (compile only) for datatransport's EncodedPayload (transport-runtime, not served), under the decompile's placeholder name.
package transport;

import encoding.PayloadEncoding;

public final class EncodedPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
