/*
 * Buffers edits for MemoryPrefs and applies them to its map in one pass when apply or commit is
 * called.
 */
package app.auth

import android.content.SharedPreferences

class MemoryPrefsEditor(
    val prefs: MemoryPrefs,
) : SharedPreferences.Editor {
    val pendingPuts = mutableMapOf<String, Any?>()
    val pendingRemovals = mutableSetOf<String>()
    var clearPending = false

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        pendingPuts[key] = value
        return this
    }

    override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
        pendingPuts[key] = values
        return this
    }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor {
        pendingPuts[key] = value
        return this
    }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor {
        pendingPuts[key] = value
        return this
    }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
        pendingPuts[key] = value
        return this
    }

    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
        pendingPuts[key] = value
        return this
    }

    override fun remove(key: String): SharedPreferences.Editor {
        pendingRemovals += key
        return this
    }

    override fun clear(): SharedPreferences.Editor {
        clearPending = true
        return this
    }

    /**
     * Applies synchronously and always reports success.
     */
    override fun commit(): Boolean {
        apply()
        return true
    }

    /**
     * Order matters: clear runs first, then removals, then puts. So clear().putString("a","x")
     * keeps a, and remove("a").putString("a","x") leaves a as "x".
     */
    override fun apply() {
        val store = prefs.values
        if (clearPending) store.clear()
        pendingRemovals.forEach { store.remove(it) }
        // A null value deletes the key, as SharedPreferences does for a null put.
        pendingPuts.forEach { (k, v) ->
            if (v == null) store.remove(k) else store[k] = v
        }
        // Resetting the pending state lets the same editor be reused without replaying earlier
        // edits.
        pendingPuts.clear()
        pendingRemovals.clear()
        clearPending = false
        // Listeners are called once per apply with a null key, even when nothing changed.
        prefs.listeners.forEach { listener ->
            listener.onSharedPreferenceChanged(prefs, null)
        }
    }
}
