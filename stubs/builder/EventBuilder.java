// Stand-in (compile only) for datatransport's EventInternal builder (transport-runtime, not served), under the decompile's placeholder name.
package builder;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventInternal;

public final class EventBuilder {
    public final int id;
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    private String transportName;
    private EncodedPayload payload;

    public EventBuilder(int id) {
        this.id = id;
    }

    public EventBuilder setTransportName(String transportName) {
        this.transportName = transportName;
        return this;
    }

    public EventBuilder setPayload(EncodedPayload payload) {
        this.payload = payload;
        return this;
    }

    public EventInternal build() {
        if (this.transportName == null || this.payload == null || this.metadata == null) {
            throw new IllegalStateException("Missing required properties: transportName, payload, metadata");
        }
        return new EventInternal(this.transportName, this.code, this.payload, this.eventMillis, this.uptimeMillis, this.metadata);
    }
}
