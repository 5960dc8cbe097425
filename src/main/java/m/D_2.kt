package m

/** androidx.appcompat.widget.AppCompatTextView under its obfuscated name. */
typealias D_2 = androidx.appcompat.widget.AppCompatTextView
