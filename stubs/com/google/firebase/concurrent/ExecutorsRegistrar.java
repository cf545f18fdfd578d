// Stand-in (compile only) for firebase-common's ExecutorsRegistrar (not served): its lazily created shared executors under the decompile's names.
package com.google.firebase.concurrent;

import components.ExecutorHolder;

import java.util.concurrent.Executors;

public class ExecutorsRegistrar {
    /** Background executor. */
    public static final ExecutorHolder a = new ExecutorHolder(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    /** Lightweight executor. */
    public static final ExecutorHolder b = new ExecutorHolder(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    /** Blocking executor. */
    public static final ExecutorHolder c = new ExecutorHolder(() -> Executors.newCachedThreadPool());
}
