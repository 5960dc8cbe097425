package g1

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView
import androidx.annotation.RequiresApi

/** androidx.core.widget.TextViewCompat API-28 functions under their obfuscated name. */
@RequiresApi(28)
object f_2 {
    /** `symbols.getDigitStrings()`. */
    @JvmStatic
    fun c(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings

    /** `textView.getTextMetricsParams()`. */
    @JvmStatic
    fun l(textView: TextView): PrecomputedText.Params = textView.textMetricsParams

    /** `textView.setFirstBaselineToTopHeight(height)`. */
    @JvmStatic
    fun o(textView: TextView, height: Int) = textView.setFirstBaselineToTopHeight(height)
}
