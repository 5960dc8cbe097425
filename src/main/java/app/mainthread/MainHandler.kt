package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx.coroutines.android.HandlerContext (internal) is built by the public asCoroutineDispatcher. */
fun MainHandler(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
