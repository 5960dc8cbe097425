package app.input

import android.view.KeyEvent
import node.BaseNode

/** Node that hands key events to optional callbacks and reports whether they consumed them. */
internal class KeyEventInterceptor : BaseNode(), KeyInputListener {

    var keyCallback: ((KeyEventWrapper) -> Boolean)? = null

    var preImeCallback: ((KeyEventWrapper) -> Boolean)? = null

    override fun onPreKeyEvent(evt: KeyEvent): Boolean {
        // With no callback set, this returns false, so the event is reported as not consumed.
        return preImeCallback?.invoke(KeyEventWrapper(evt)) ?: false
    }

    override fun onKeyEvent(evt: KeyEvent): Boolean {
        return keyCallback?.invoke(KeyEventWrapper(evt)) ?: false
    }
}
