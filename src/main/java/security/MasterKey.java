/*
 * Holds a key alias, and in toString reports it together with whether the Android key store
 * currently holds an entry under that alias.
 */
package security;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class MasterKey {
    public final String keyAlias;

    public MasterKey(String keyAlias, Object keyGenParameterSpec) {
        this.keyAlias = keyAlias;
        // memastikan parameter bertipe KeyGenParameterSpec
        KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpec;
    }

    @Override
    public String toString() {
        // Stays false if getting, loading or querying the key store throws any of the four caught
        // exceptions.
        boolean isKeyStoreBacked = false;
        try {
            // The key store is opened and loaded on every toString call, so the flag reflects the
            // store at that moment.
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            isKeyStoreBacked = ks.containsAlias(keyAlias);
        } catch (KeyStoreException | CertificateException
                | NoSuchAlgorithmException | IOException e) {
            // abaikan, fallback ke false
        }
        // For example, an alias k that is present gives MasterKey{keyAlias=k,
        // isKeyStoreBacked=true}.
        return "MasterKey{keyAlias=" + keyAlias
                + ", isKeyStoreBacked=" + isKeyStoreBacked + '}';
    }
}
