package security

import androidx.security.crypto.MasterKey as CryptoMasterKey

typealias MasterKeyBuilder = CryptoMasterKey.Builder

/** The key scheme of the app's encrypted stores. */
fun CryptoMasterKey.Builder.configure(): CryptoMasterKey.Builder = setKeyScheme(CryptoMasterKey.KeyScheme.AES256_GCM)
