/*
 * Maps raw error text and exceptions to fixed Persian messages for display. errorMessageOf handles
 * a few network exception types directly and sends everything else through translateErrorMessage.
 * That function matches the trimmed, lowercased text against an ordered list of phrases and
 * returns the first hit, or the text unchanged if none matches. The top-level and extension forms
 * below forward to the object.
 */
package app.material

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/** Turns server and exception messages into the Persian text the user sees. */
object ErrorMessages {
    @JvmStatic
    fun translateErrorMessage(message: String?): String {
        // Null and blank input both become empty after trim, and the first branch turns that into
        // the unknown-error text.
        val m = message?.trim().orEmpty()
        val lower = m.lowercase()
        // Branches are tried in order and the first match wins, so "failed to connect: timed out"
        // counts as a network failure, not a timeout.
        return when {
            m.isEmpty() -> "خطای ناشناخته رخ داد"
            "unable to resolve host" in lower || "failed to connect" in lower || "no address associated" in lower ||
                "network is unreachable" in lower -> "اتصال به اینترنت برقرار نیست"
            "timeout" in lower || "timed out" in lower -> "زمان پاسخ‌گویی سرور به پایان رسید"
            "invalid username or password" in lower || "invalid credentials" in lower -> "نام کاربری یا رمز عبور نادرست است"
            "unauthorized" in lower || lower == "http 401" || "unauthenticated" in lower ||
                "authentication required" in lower || "login required" in lower -> "ابتدا وارد حساب کاربری شوید"
            "already taken" in lower || "already registered" in lower -> "این نام کاربری یا ایمیل قبلاً ثبت شده است"
            "invalid email" in lower -> "ایمیل معتبر نیست"
            "password must be" in lower -> "رمز عبور باید دست‌کم ۶ نویسه باشد"
            "premium subscription required" in lower -> "این بخش ویژه مشترکان است"
            "expired" in lower -> "زمان این درخواست به پایان رسیده است؛ دوباره تلاش کنید"
            // Field validation text such as "Email is required" ends this way. It is checked only
            // after "expired" and every phrase above.
            lower.endsWith(" is required") || lower.endsWith(" are required") -> "لطفاً همه موارد لازم را پر کنید"
            "forbidden" in lower || lower == "http 403" -> "اجازه دسترسی ندارید"
            "not found" in lower || lower == "http 404" -> "مورد درخواستی یافت نشد"
            "too many" in lower || lower == "http 429" -> "درخواست‌ها بیش از حد است؛ کمی بعد دوباره تلاش کنید"
            // Any "HTTP 5xx" status, e.g. "HTTP 503", becomes the generic server error.
            lower.startsWith("http 5") || "internal server error" in lower -> "خطای سرور؛ کمی بعد دوباره تلاش کنید"
            // Other HTTP statuses keep the text after "HTTP ", so "HTTP 418" shows 418 in
            // parentheses.
            lower.startsWith("http ") -> "خطای سرور (${m.substring(5)})"
            else -> m
        }
    }

    /**
     * The specific types come before IOException because they are its subclasses. An IOException
     * with no message gets a Persian fallback, which matches no English phrase and is returned as
     * is.
     */
    @JvmStatic
    fun errorMessageOf(error: Throwable): String = when (error) {
        is UnknownHostException, is ConnectException -> "اتصال به اینترنت برقرار نیست"
        is SocketTimeoutException -> "زمان پاسخ‌گویی سرور به پایان رسید"
        is SSLException -> "اتصال امن برقرار نشد"
        is IOException -> translateErrorMessage(error.message ?: "خطای شبکه")
        else -> translateErrorMessage(error.message)
    }
}

fun translateErrorMessage(message: String?): String = ErrorMessages.translateErrorMessage(message)

/**
 * This extension and the function above both compile to a static translateErrorMessage(String), so
 * this JVM name keeps them apart.
 */
@JvmName("translateErrorMessageOf")
fun String?.translateErrorMessage(): String = ErrorMessages.translateErrorMessage(this)

fun Throwable.errorMessageOf(): String = ErrorMessages.errorMessageOf(this)
