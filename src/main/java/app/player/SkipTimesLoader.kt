/*
 * Fills the four opening and ending states in two passes, an HTTP lookup and then an mpv chapter
 * scan. A negative start means unset, so the scan runs only while either start is still below
 * zero, and it fills only the kind still unset.
 */
package app.player

import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV

// Loads opening/ending times from the skip-times API (its local stand-in when one is set), falling back to the file's chapter titles.
fun skipTimesLoader(malId: Int, duration: Double, episode: Int, mpv: MPV, opStart: MutableState<Double>, opEnd: MutableState<Double>, edStart: MutableState<Double>, edEnd: MutableState<Double>) {
    // Only a 200 response with found true is used. Each result needs an interval with startTime >=
    // 0 and endTime > startTime, and a later op or ed overwrites an earlier one. Example: duration
    // 1425.7 is sent as episodeLength 1425.
    if (malId > 0 && duration > 0) try { val u = "https://api.aniskip.com/v2/skip-times/$malId/$episode?types[]=op&types[]=ed&episodeLength=${duration.toInt()}"; val c = (java.net.URL(app.network.ApiClient.localUrl(u)).openConnection() as java.net.HttpURLConnection).apply { connectTimeout = 3500; readTimeout = 3500; requestMethod = "GET"; setRequestProperty("User-Agent", "CallaRo/2.70") }; if (c.responseCode == 200) { val j = org.json.JSONObject(c.inputStream.bufferedReader().use { it.readText() }); if (j.optBoolean("found", false)) { val r = j.optJSONArray("results") ; if (r != null) for (i in 0 until r.length()) { val x = r.getJSONObject(i); val t = x.optString("skipType"); val it = x.optJSONObject("interval") ?: continue; val s = it.optDouble("startTime", -1.0); val e = it.optDouble("endTime", -1.0); if (s >= 0 && e > s) if (t == "op") { opStart.value = s; opEnd.value = e } else if (t == "ed") { edStart.value = s; edEnd.value = e } } } } } catch (_: Exception) {}
    // A chapter ends where the next one begins. The last chapter, or one whose next start is not
    // later, ends at its start plus 90 s. Titles are matched by substring, so a title containing
    // "ed" counts as an ending unless it also matches an opening keyword.
    if (opStart.value < 0 || edStart.value < 0) try { val cc = mpv.getPropertyInt("chapters") ?: 0; if (cc > 0) for (i in 0 until cc) { val t = (mpv.getPropertyString("chapter-list/$i/title") ?: "").lowercase().trim(); val s = mpv.getPropertyDouble("chapter-list/$i/time") ?: -1.0; val e = if (i + 1 < cc) mpv.getPropertyDouble("chapter-list/${i + 1}/time") else null; val en = e ?: (s + 90.0); if (s >= 0) { val op = t.contains("op") || t.contains("open") || t.contains("intro") || t.contains("شروع"); val ed = t.contains("ed") || t.contains("end") || t.contains("outro") || t.contains("پایان"); if (!op && ed && edStart.value < 0) { edStart.value = s; edEnd.value = if (en > s) en else s + 90.0 } else if (op && opStart.value < 0) { opStart.value = s; opEnd.value = if (en > s) en else s + 90.0 } } } } catch (_: Exception) {}
}
