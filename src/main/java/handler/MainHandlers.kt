@file:JvmName("MainHandlers")

package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates an asynchronous [Handler] for the given [looper], falling back to a plain
 * [Handler] when the hidden async constructor is absent.
 */
@Suppress("DEPRECATION") // Uses hidden async method via reflection on < API 28
fun createHandler(looper: Looper): Handler {
    // Invoke Handler#createAsync on API 28+ and Handler(looper, callback, async) on older apis
    return if (Build.VERSION.SDK_INT >= 28) {
        // createAsync is public from API 28 but is still looked up reflectively, so any reflection
        // failure propagates to the caller instead of falling back.
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, looper) as Handler
    } else {
        try {
            // Boolean::class.java is the primitive boolean type, which matches the (Looper,
            // Callback, boolean) constructor signature.
            val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
            // A null callback leaves message handling to the default path, and true marks the
            // handler async.
            constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(looper)
        }
    }
}

@Volatile private var choreographer: Choreographer? = null

/** Main thread dispatcher, or null when it cannot be created. */
private val mainDispatcher = runCatching {
    // Any exception from createHandler, including reflection failures on API 28 and above, leaves
    // this null instead of failing initialization.
    createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()
