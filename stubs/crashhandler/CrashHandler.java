// Stand-in (compile only) for the Facebook SDK's crash-report CrashHandler (facebook-core, not served), under the decompile's placeholder name.
package crashhandler;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static final String tag = "com.facebook.internal.instrument.crashreport.CrashHandler";
    public static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    /** Hands the crash on to the handler that was installed before this one. */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Writes no crash report here, unlike the Facebook SDK.
        if (this.previousHandler != null) {
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
