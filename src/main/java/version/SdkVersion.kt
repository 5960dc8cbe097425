/*
 * Answers whether the device is on API level 35 or on a level-34 preview whose codename sorts at
 * or after VanillaIceCream. The init block calls l1.a_2.b with 30, 31, 33 and 1000000. Every call
 * is guarded by SDK_INT at least 30, so on API 30 and above all four run, and below 30 none run.
 */
package version

import android.os.Build
import java.util.Locale

object SdkVersion {
    init {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            l1.a_2.b(30)
        }
        if (sdk >= 30) {
            l1.a_2.b(31)
        }
        if (sdk >= 30) {
            l1.a_2.b(33)
        }
        if (sdk >= 30) {
            l1.a_2.b(1000000)
        }
    }

    @JvmStatic
    fun isVanillaIceCreamOrLater(): Boolean {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 35) {
            if (sdk >= 34) {
                // Preview builds still report the previous level, so the codename decides.
                val codename = Build.VERSION.CODENAME
                if ("REL" != codename) {
                    val current = codename.uppercase(Locale.ROOT)
                    val target = "VanillaIceCream".uppercase(Locale.ROOT)
                    // The uppercased comparison is lexicographic, so a codename of
                    // "VanillaIceCream" returns true. On SDK 34 a "REL" codename returns false,
                    // and SDK 33 returns false.
                    if (current.compareTo(target) >= 0) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }
}
