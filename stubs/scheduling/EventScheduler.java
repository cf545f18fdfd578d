// Stand-in (compile only) for datatransport's DefaultScheduler (transport-runtime, not served), under the decompile's placeholder name: the store and work scheduler it holds.
package scheduling;

public final class EventScheduler {
    public final Object eventStore;
    public final Object workScheduler;

    public EventScheduler(Object eventStore, Object workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
