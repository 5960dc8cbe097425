/*
 * Opens SharedPreferences whose keys are encrypted with AES256-SIV and whose values are encrypted
 * with AES256-GCM under the given master key.
 */
package security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey as CryptoMasterKey

object EncryptedPrefsFactory {
    /**
     * Entries written earlier decrypt only when the same name and master key are used again.
     */
    @JvmStatic
    fun open(context: Context, name: String, masterKey: CryptoMasterKey): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            name,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
}
