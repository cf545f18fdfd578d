// Stand-in (compile only) for a library interface that SwitchDispatcher lists but whose method no copy calls (placeholder name from the decompile).
package callbacks;

public interface ActivityCallback {
}
