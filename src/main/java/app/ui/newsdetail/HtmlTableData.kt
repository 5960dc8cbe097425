package app.ui.newsdetail

/** Table structure extracted from HTML. */
data class HtmlTableData(val headers: List<String>, val rows: List<List<String>>)
