/*
 * Writes JSON text into a JsonBuffer, or, when built with a SignInHolder, observes a LiveData and
 * closes the sign-in activity. The constructor sets kind and target, and every method casts target
 * to the type it expects, so printing needs the JsonBuffer form and onChanged needs the holder
 * form. The print overloads append numbers as decimal text. printQuoted copies the string in one
 * pass and rewrites it with escapes only from the first character that needs one.
 */
package app.json

import androidx.lifecycle.Observer
import app.buffer.JsonBuffer
import app.escape.JsonEscapes
import app.signin.SignInHelper
import app.signin.SignInHolder
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity

class JsonStringWriter : Observer<Void?> {
    /**
     * 1 for the JsonBuffer form, 0 for the sign-in form; toString uses this to choose its output.
     */
    val kind: Int
    val target: Any
    /**
     * Only flipped by the methods below and by onChanged; nothing in this class reads it.
     */
    var writingFirst: Boolean

    constructor(buffer: JsonBuffer) {
        kind = 1
        target = buffer
        writingFirst = true
    }

    constructor(helper: SignInHelper, holder: SignInHolder) {
        kind = 0
        writingFirst = false
        target = holder
    }

    fun indent() {
        writingFirst = true
    }

    fun nextItem() {
        writingFirst = false
    }

    fun markWritten() {
        writingFirst = false
    }

    fun print(value: Byte) {
        (target as JsonBuffer).write(value.toLong().toString())
    }

    fun print(value: Char) {
        val buffer = target as JsonBuffer
        buffer.ensureCapacity(buffer.size, 1)
        (buffer.array as CharArray)[buffer.size++] = value
    }

    fun print(value: Int) {
        (target as JsonBuffer).write(value.toLong().toString())
    }

    fun print(value: Long) {
        (target as JsonBuffer).write(value.toString())
    }

    fun print(value: String) {
        (target as JsonBuffer).write(value)
    }

    fun print(value: Short) {
        (target as JsonBuffer).write(value.toLong().toString())
    }

    fun printQuoted(value: String) {
        val buffer = target as JsonBuffer
        // Reserves room for the text plus two quotes, which is enough whenever no escaping is
        // needed.
        buffer.ensureCapacity(buffer.size, value.length + 2)
        val chars = buffer.array as CharArray
        val start = buffer.size
        val contentStart = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, contentStart, 0, length)
        val contentEnd = length + contentStart
        var pos = contentStart
        while (pos < contentEnd) {
            val ch = chars[pos]
            val markers = JsonEscapes.escapeMarkers
            // Codes at or beyond the marker table's length, and codes marked 0, are kept as they
            // are.
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                pos++
                continue
            }
            // A character needs escaping: rewrite the rest of the string from here
            val valueLength = value.length
            // Restarts at the first marked character and rebuilds the rest straight from value,
            // overwriting the plain copy.
            for (index in pos - contentStart until valueLength) {
                // Two slots are reserved per character, since a short escape takes two; the array
                // is read again after each reservation, so if the buffer grows, writes go to its
                // current array.
                buffer.ensureCapacity(pos, 2)
                val charAt = value[index]
                val escapeMarkers = JsonEscapes.escapeMarkers
                if (charAt.code < escapeMarkers.size) {
                    val marker = escapeMarkers[charAt.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 means the full replacement text stored in escapeStrings is
                        // copied; any other non-zero marker becomes a backslash followed by that
                        // marker's character.
                        if (marker.toInt() == 1) {
                            val escaped = JsonEscapes.escapeStrings[charAt.code]!!
                            buffer.ensureCapacity(pos, escaped.length)
                            val dest = buffer.array as CharArray
                            escaped.toCharArray(dest, pos, 0, escaped.length)
                            pos = escaped.length + pos
                            buffer.size = pos
                            continue
                        }
                        val dest = buffer.array as CharArray
                        dest[pos] = '\\'
                        dest[pos + 1] = marker.toInt().toChar()
                        pos += 2
                        buffer.size = pos
                        continue
                    }
                }
                (buffer.array as CharArray)[pos++] = charAt
            }
            // The closing quote is written and size set past it only after the whole rest of the
            // string has been rewritten.
            buffer.ensureCapacity(pos, 1)
            (buffer.array as CharArray)[pos] = '"'
            buffer.size = pos + 1
            return
        }
        // Fast path: nothing needed escaping, so only the closing quote is added; for "ab" the
        // buffer gains four characters.
        chars[contentEnd] = '"'
        buffer.size = contentEnd + 1
    }

    fun space() {}

    fun unIndent() {}

    override fun toString(): String {
        when (kind) {
            0 -> return (target as SignInHolder).toString()
            else -> return super.toString()
        }
    }

    override fun onChanged(value: Void?) {
        val holder = target as SignInHolder
        val activity = holder.activity as SignInHubActivity
        activity.setResult(activity.I, activity.J)
        activity.finish()
        writingFirst = true
    }
}
