/*
 * Creates an empty DownloadRow and assigns each of its fields from the named arguments, so a
 * Kotlin caller sets every column in one call.
 */
package app.auth

/** Builds a [DownloadRow] (a Java entity) with named arguments. */
fun DownloadRow(
    id: Int, animeId: Int, title: String, episode: String, quality: String, url: String, uri: String,
    status: Int, totalBytes: Long, downloadedBytes: Long, addedAt: Long,
): DownloadRow = DownloadRow().also {
    // Every field is assigned, so none of the entity's defaults remain.
    it.id = id; it.animeId = animeId; it.title = title; it.episode = episode; it.quality = quality
    it.url = url; it.uri = uri; it.status = status; it.totalBytes = totalBytes
    it.downloadedBytes = downloadedBytes; it.addedAt = addedAt
}
