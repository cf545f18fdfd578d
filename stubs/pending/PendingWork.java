// Stand-in (compile only) for an unidentified library class TaggedCallback's latch helper holds; no member of it is called.
package pending;

public class PendingWork {
}
