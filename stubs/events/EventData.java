// Stand-in (compile only) for Firebase's events.Event (firebase-components, not served), under the decompile's placeholder name.
package events;

public class EventData {
}
