// Stand-in (compile only) for the Facebook SDK's ExceptionAnalyzer switch (facebook-core, not served), under the decompile's placeholder name.
package shield;

public final class ShieldState {
    public static boolean active;
}
