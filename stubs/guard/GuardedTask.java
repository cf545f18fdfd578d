// Stand-in (compile only) for datatransport's SynchronizationGuard.CriticalSection (transport-runtime, not served), under the decompile's placeholder name.
package guard;

public interface GuardedTask {
    Object execute();
}
