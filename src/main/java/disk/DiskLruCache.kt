package disk

/** okhttp3.internal.cache.DiskLruCache under an invented package. */
typealias DiskLruCache = okhttp3.internal.cache.DiskLruCache
