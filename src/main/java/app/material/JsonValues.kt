/*
 * Reads values out of parsed kotlinx.serialization JSON without throwing. Each reader casts, takes
 * a primitive's text and parses it, falling back to an empty or zero value. asStringOrNull is the
 * base: asDouble, asLong, asInt and asBoolean build on it, and asBoolean falls back to asDouble.
 * The extension forms and the JsonUtils members forward to the same top-level functions, and
 * JsonUtils also parses raw text into an object.
 */
package app.material

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json

/** Reading server JSON with defaults: a missing or mistyped value gives ""/0/false/empty/null. */

fun asObject(e: JsonElement?): JsonObject? = e as? JsonObject

/**
 * Objects, primitives and null all give an empty list.
 */
fun asArray(e: JsonElement?): List<JsonElement> = (e as? JsonArray) ?: emptyList()

/**
 * JsonNull is itself a JsonPrimitive, so it is excluded explicitly. String primitives give their
 * unquoted text, and numbers or booleans give their literal, e.g. 42 gives "42".
 */
fun asStringOrNull(e: JsonElement?): String? = (e as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

fun asString(e: JsonElement?): String = asStringOrNull(e) ?: ""

/**
 * Numeric text parses directly ("3.5" gives 3.5). Only "true" maps to 1.0; anything else,
 * including "false", objects and null, gives 0.0.
 */
fun asDouble(e: JsonElement?): Double = asStringOrNull(e)?.trim()?.let { it.toDoubleOrNull() ?: if (it == "true") 1.0 else null } ?: 0.0

/**
 * Whole numbers parse exactly. Otherwise the double path truncates, so "3.9" gives 3 and "true"
 * gives 1.
 */
fun asLong(e: JsonElement?): Long = asStringOrNull(e)?.trim()?.let { it.toLongOrNull() } ?: asDouble(e).toLong()

/**
 * Long.toInt keeps the low 32 bits, so values past the Int range wrap, e.g. 4294967297 gives 1.
 */
fun asInt(e: JsonElement?): Int = asLong(e).toInt()

/**
 * Text is compared trimmed and lowercased, so "YES" and " 1 " are both true.
 */
fun asBoolean(e: JsonElement?): Boolean = when (asStringOrNull(e)?.trim()?.lowercase()) {
    "true", "1", "yes" -> true
    // Any other text falls through to asDouble: "2" or "0.5" is true, while "0.0" or "abc" is
    // false.
    null, "", "false", "0", "no", "null" -> false
    else -> asDouble(e) != 0.0
}

fun isTrue(e: JsonElement?): Boolean = asBoolean(e)

/**
 * Each extension compiles to the same static signature as the top-level function it wraps, so
 * these JVM names keep them apart.
 */
@JvmName("asObjectOf") fun JsonElement?.asObject(): JsonObject? = asObject(this)
@JvmName("asArrayOf") fun JsonElement?.asArray(): List<JsonElement> = asArray(this)
@JvmName("asStringOf") fun JsonElement?.asString(): String = asString(this)
@JvmName("asIntOf") fun JsonElement?.asInt(): Int = asInt(this)
@JvmName("asLongOf") fun JsonElement?.asLong(): Long = asLong(this)
@JvmName("asDoubleOf") fun JsonElement?.asDouble(): Double = asDouble(this)
@JvmName("asBooleanOf") fun JsonElement?.asBoolean(): Boolean = asBoolean(this)
@JvmName("isTrueOf") fun JsonElement?.isTrue(): Boolean = asBoolean(this)

/** The same helpers as members, for `JsonUtils.asX(...)` callers. */
object JsonUtils {
    // Only parseObject uses this instance. isLenient lets it accept relaxed input such as unquoted
    // strings.
    private val json = Json { isLenient = true; ignoreUnknownKeys = true }

    // Several names here (asObjectOrNull, asList, asElements, asText) are aliases that behave
    // exactly like their top-level counterpart.
    @JvmStatic fun asObject(e: JsonElement?): JsonObject? = app.material.asObject(e)
    @JvmStatic fun asObjectOrNull(e: JsonElement?): JsonObject? = app.material.asObject(e)
    @JvmStatic fun asArray(e: JsonElement?): List<JsonElement> = app.material.asArray(e)
    @JvmStatic fun asList(e: JsonElement?): List<JsonElement> = app.material.asArray(e)
    @JvmStatic fun asElements(e: JsonElement?): List<JsonElement> = app.material.asArray(e)
    @JvmStatic fun asString(e: JsonElement?): String = app.material.asString(e)
    @JvmStatic fun asText(e: JsonElement?): String = app.material.asString(e)
    @JvmStatic fun asStringOrNull(e: JsonElement?): String? = app.material.asStringOrNull(e)
    @JvmStatic fun asInt(e: JsonElement?): Int = app.material.asInt(e)
    @JvmStatic fun asBoolean(e: JsonElement?): Boolean = app.material.asBoolean(e)
    // Null text, malformed JSON (runCatching swallows the exception) and valid JSON that is not an
    // object, such as "[1]", all give null.
    @JvmStatic fun parseObject(text: String?): JsonObject? =
        text?.let { runCatching { json.parseToJsonElement(it) }.getOrNull() } as? JsonObject
    /** A response body that is already parsed: the object itself. */
    @JvmStatic fun parseObject(body: JsonElement?): JsonObject? = app.material.asObject(body)
    // Forwards to the top-level translateErrorMessage in this package.
    @JvmStatic fun errorMessage(message: String?): String = translateErrorMessage(message)

    // The inbox as app.schedule.ScreenContentLambda calls it (kind 28 and the default).
    /** Route "notifications" (app.player.NotificationsScreen); a null view model is the route's own. */
    @JvmStatic fun NotificationsScreen(nav: androidx.navigation.NavController, viewModel: app.orders.state.NotificationsViewModel?,
                                       composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.datastore.preferences.protobuf.k0_2.f(nav, viewModel, composer, changed)
    /** One notification (app.ui.detail.NotificationCard); [onClick] marks it read. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun NotificationRow(notification: com.callaro.app.data.model.ServerNotification, onClick: Function0<*>,
                                   composer: androidx.compose.runtime.Composer, changed: Int) =
        fwd.invokeComposable(composer) { app.ui.detail.NotificationCard(notification) { onClick() } }
}

/**
 * Top-level alias of asArray.
 */
fun asList(e: JsonElement?): List<JsonElement> = asArray(e)
