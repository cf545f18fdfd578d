// Stand-in (compile only) for datatransport's Encoding (transport-api, not served), under the decompile's placeholder name.
package payload;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
