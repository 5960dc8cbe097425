package app.genre.util

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads an APK over HttpURLConnection into the app cache and returns the file wrapped in a
 * Result. download first reuses a large cached file for the same version. Otherwise it follows up
 * to five redirects by hand, streams the body into a shared temp file while limiting how often
 * progress is reported, and then renames the temp file to the versioned name. Every Throwable is
 * caught and returned as Result.failure. download does blocking I/O on the caller's dispatcher,
 * and UpdateHelper wraps it in Dispatchers.IO.
 */
internal object ApkDownloader {

    suspend fun download(
        context: Context,
        url: String,
        versionName: String,
        onProgress: (Float, Long, Long) -> Unit
    ): Result<File> {
        return try {
            // Dots in versionName become underscores, so "2.1.0" gives callaro_update_2_1_0.apk.
            val apk = File(context.cacheDir, "callaro_update_${versionName.replace(".", "_")}.apk")
            // A cached file over 20,000,000 bytes is returned without any network access, and
            // progress 1 is reported once.
            if (apk.exists() && apk.length() > 20_000_000) {
                onProgress(1f, apk.length(), apk.length())
                return Result.success(apk)
            }

            // Follow redirects by hand, at most 5 of them
            var finalUrl = url
            lateinit var connection: HttpURLConnection
            var redirectCount = 0
            
            // Each pass opens a new connection. A 3xx with a Location header and fewer than five
            // earlier redirects loops again; any other response leaves the last connection in
            // place.
            while (true) {
                val u = URL(finalUrl)
                connection = u.openConnection() as HttpURLConnection
                connection.connectTimeout = 20000
                connection.readTimeout = 30000
                connection.instanceFollowRedirects = false
                connection.setRequestProperty("User-Agent", "CallaRoApp")
                connection.setRequestProperty("Accept", "application/octet-stream")
                connection.connect()

                val responseCode = connection.responseCode
                if (responseCode in 300..399) {
                    val location = connection.getHeaderField("Location")
                    connection.disconnect()
                    if (location != null && redirectCount < 5) {
                        finalUrl = location
                        redirectCount++
                    } else {
                        break
                    }
                } else {
                    break
                }
            }

            // Anything outside 2xx, including a final 3xx, is turned into an exception that
            // carries the code.
            if (connection.responseCode !in 200..299) {
                val code = connection.responseCode
                connection.disconnect()
                throw IllegalStateException("خطا در اتصال به سرور دانلود (${code})")
            }

            // If no length is sent (-1) or it is 0, 45,000,000 is assumed. In that case progress
            // is an estimate, and the clamp below keeps it at most 1.
            val totalLength = connection.contentLengthLong.let { if (it > 0) it else 45_000_000L }
            
            // Always download to a temporary file first
            val tempApk = File(context.cacheDir, "callaro_update_temp.apk")
            // The temp name is the same for every version, so leftovers from an earlier attempt
            // are removed first.
            if (tempApk.exists()) tempApk.delete()
            
            var downloadedBytes = 0L
            var lastReportTime = 0L

            try {
                val stream = connection.inputStream
                stream.use { input ->
                    FileOutputStream(tempApk).use { output ->
                        val buffer = ByteArray(32768)
                        var bytes: Int
                        // read returns -1 at the end of the stream, and bytes holds the size of
                        // each chunk, up to 32768.
                        while (input.read(buffer).also { bytes = it } != -1) {
                            output.write(buffer, 0, bytes)
                            downloadedBytes += bytes

                            // Report progress at most every 150 ms, and when the expected length is reached
                            val now = System.currentTimeMillis()
                            // lastReportTime starts at 0, so the first chunk always reports. For
                            // example, with a default total of 45,000,000 and 9,000,000 bytes
                            // read, 0.2 is reported.
                            if (now - lastReportTime > 150 || downloadedBytes == totalLength) {
                                val progressVal = (downloadedBytes.toFloat() / totalLength).coerceIn(0f, 1f)
                                onProgress(progressVal, downloadedBytes, totalLength)
                                lastReportTime = now
                            }
                        }
                        output.flush()
                    }
                }
            } finally {
                // The connection is closed even if a read or write throws, and that exception then
                // reaches the outer catch.
                connection.disconnect()
            }
            
            // A file under 1 MB is treated as an incomplete download
            if (tempApk.length() < 1_000_000) {
               tempApk.delete()
               throw IllegalStateException("فایل ناقص دانلود شد.")
            }
            
            // Replace any previous file with the new download
            if (apk.exists()) apk.delete()
            // After the rename, the versioned file is what the cache check at the start of the
            // next call finds.
            tempApk.renameTo(apk)

            Result.success(apk)
        } catch (e: Throwable) {
            // This catches the two IllegalStateExceptions above as well as I/O, URL and cast
            // failures.
            Result.failure(e)
        }
    }
}
