/*
 * Builds Handlers whose messages are asynchronous where the platform permits, and keeps one such
 * handler for the main looper.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {

    /**
     * Created once when the object loads; any failure while building it leaves this null.
     */
    private val mainHandler = runCatching { MainHandler(createHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /** Creates an asynchronous handler for [looper], or a plain one where that is not available. */
    fun createHandler(looper: Looper): Handler {
        // API 28 and later expose createAsync, which is called here by reflection.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            // Earlier versions try the hidden constructor, whose true flag marks the handler
            // asynchronous; if that constructor is absent, a plain handler is returned.
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
