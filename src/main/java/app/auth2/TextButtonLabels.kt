/*
 * Renders the text of two text buttons as a composable RowScope extension. Variant 0 shows the
 * forgot-password label and any other variant the back-to-login label, both with the same color
 * and typography.
 */
package app.auth2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import P.n

class TextButtonLabels(val variant: Int) {
    @Composable
    fun RowScope.label() {
        when (variant) {
            0 -> Text("رمز عبورم را فراموش کرده\u200cام", color = B3.b_2.n(), style = MaterialTheme.typography.n)
            else -> Text("بازگشت به ورود", color = B3.b_2.n(), style = MaterialTheme.typography.n)
        }
    }

    /**
     * One shared instance per label, created once with the companion object.
     */
    companion object {
        val forgotPassword = TextButtonLabels(0)
        val backToLogin = TextButtonLabels(1)
    }
}
