package c3

/** c3.k_2: the description text as shown (surrounding blank space removed). */
object k_2 {
    @JvmStatic fun e(text: String): String = text.trim()
}
