package rowkeys

import com.callaro.app.data.model.AnimeSummary

/** Lazy-row keys of anime rows (kind 1: the trends row). */
class RowKeys(kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = "trend-${(item as AnimeSummary).id}"
}
