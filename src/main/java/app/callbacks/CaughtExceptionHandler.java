/*
 * Coroutine exception handler that just prints each uncaught throwable to standard output.
 */
package app.callbacks;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CaughtExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CaughtExceptionHandler() {
        // Keyed under CoroutineExceptionHandler.Key so a coroutine context finds this element as
        // its handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        System.out.println("Caught " + throwable);
    }
}
