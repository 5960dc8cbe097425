package I0

import android.view.View
import android.view.autofill.AutofillId
import androidx.annotation.RequiresApi

/** The View.getAutofillId API-26 outline under its obfuscated name. */
object e_2 {
    @RequiresApi(26)
    @JvmStatic
    fun a(view: View): AutofillId = view.autofillId
}
