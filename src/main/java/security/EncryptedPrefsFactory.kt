package security

import android.content.Context
import android.content.SharedPreferences

/** Names EncryptedSharedPreferences.create; see [MasterKeyBuilder] for why it cannot open here. */
object EncryptedPrefsFactory {
    fun open(context: Context, name: String, key: MasterKey): SharedPreferences =
        throw UnsupportedOperationException("androidx.security:security-crypto is not in the build")
}
