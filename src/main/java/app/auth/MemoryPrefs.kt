/*
 * Implements SharedPreferences over a ConcurrentHashMap that lives only as long as the process, so
 * nothing written survives a restart. MemoryPrefsEditor writes into values and then notifies the
 * registered listeners.
 */
package app.auth

import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** In-memory SharedPreferences used when the encrypted auth store can't be opened. */
class MemoryPrefs : SharedPreferences {
    /**
     * Never holds null values, because ConcurrentHashMap rejects them; the editor removes the key
     * instead.
     */
    val values = ConcurrentHashMap<String, Any>()

    val listeners = CopyOnWriteArrayList<SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * Returns a snapshot copy, so later writes don't appear in a map already handed out.
     */
    override fun getAll(): MutableMap<String, *> = HashMap(values)

    override fun getString(key: String, defValue: String?): String? =
        values[key] as? String ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        values[key] as? MutableSet<String> ?: defValues

    /**
     * A value stored under another type yields the default instead of a ClassCastException; every
     * typed getter here behaves this way.
     */
    override fun getInt(key: String, defValue: Int): Int =
        (values[key] as? Int) ?: defValue

    override fun getLong(key: String, defValue: Long): Long =
        (values[key] as? Long) ?: defValue

    override fun getFloat(key: String, defValue: Float): Float =
        (values[key] as? Float) ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        (values[key] as? Boolean) ?: defValue

    override fun contains(key: String): Boolean = values.containsKey(key)

    override fun edit(): SharedPreferences.Editor = MemoryPrefsEditor(this)

    override fun registerOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener,
    ) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(
        listener: SharedPreferences.OnSharedPreferenceChangeListener,
    ) {
        listeners.remove(listener)
    }
}
