package keys

import com.callaro.app.data.model.AnimeSummary

/** Lazy-row key of an anime in home section [sectionIndex] (kind 4: the section rows). */
class SectionItemKey(private val sectionIndex: Int, kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = "section-$sectionIndex-${(item as AnimeSummary).id}"
}
