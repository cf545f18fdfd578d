// Stand-in (compile only) for datatransport's TransportContext and its builder (transport-runtime, not served), under the decompile's placeholder name.
package transport;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    private TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder().setPriority(Priority.DEFAULT);
    }

    public static final class Builder {
        private String backendName;
        private Priority priority;
        /**
         * Extras are set through this public field here, unlike the library's builder, which sets
         * them with a setExtras method.
         */
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            if (this.backendName == null || this.priority == null) {
                // The message always names both properties, while the library's builder names only
                // those that are missing.
                throw new IllegalStateException("Missing required properties: backendName, priority");
            }
            return new TransportContext(this.backendName, this.priority, this.extras);
        }
    }
}
