package app.download

/** State of a local download. The order is stored: rows keep the ordinal (see SaveTaskJob). */
enum class DownloadStatus { QUEUED, DOWNLOADING, PAUSED, COMPLETED, ERROR }
