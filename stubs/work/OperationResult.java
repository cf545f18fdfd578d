// Stand-in (compile only) for an unidentified library result type TaggedCallback's latch helper hands to its task; no member of it is called.
package work;

public class OperationResult {
}
