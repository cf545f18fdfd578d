// Stand-in (compile only) for Firebase's events.EventHandler (firebase-components, not served), under the decompile's placeholder name.
package events;

public interface EventHandler {
    void onDataChanged(EventData eventData);
}
