// Stand-in (compile only) for datatransport's PersistedEvent (transport-runtime, not served), under the decompile's placeholder name.
package store;

import transport.EventInternal;
import transport.TransportContext;

public final class StoredEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public StoredEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
