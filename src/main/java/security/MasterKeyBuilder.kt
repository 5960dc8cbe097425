package security

import android.content.Context

/**
 * Names androidx.security-crypto's MasterKey.Builder. That library is not in the build (it is
 * published only on Google's repository, which this build cannot reach), so build() fails and
 * AuthSessionStore keeps the session in its in-memory store, as it does when the key is unusable.
 */
class MasterKeyBuilder(private val context: Context) {
    fun configure(): MasterKeyBuilder = this

    fun build(): MasterKey = throw UnsupportedOperationException("androidx.security:security-crypto is not in the build")
}
