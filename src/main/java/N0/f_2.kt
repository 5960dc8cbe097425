@file:JvmName("AnnotatedStrings")
package N0

import androidx.compose.ui.text.AnnotatedString
import fwd.isDefault

/** N0.f_2: `AnnotatedString(text, spanStyles)`; mask bit 1 = spanStyles defaulted (the app passes 6). */
@Suppress("UNCHECKED_CAST")
fun f_2(text: String, spanStyles: Any?, mask: Int): AnnotatedString =
    if (mask.isDefault(1)) AnnotatedString(text)
    else AnnotatedString(text, spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>)
