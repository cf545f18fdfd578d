package app.callbacks;

import db.a_2;
import db.g_2;
import s4.b_2;
import tb.p_2;

/**
 * Handler that reports a caught throwable and lets execution continue.
 */
public final class CaughtExceptionHandler extends a_2 implements p_2 {
    public CaughtExceptionHandler() {
        super(b_2.h);
    }

    @Override
    public final void p(g_2 context, Throwable throwable) {
        // The throwable is only printed; it is neither rethrown nor recorded anywhere else.
        System.out.println((Object) ("Caught " + throwable));
    }
}
