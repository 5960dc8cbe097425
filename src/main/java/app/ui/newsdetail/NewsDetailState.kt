/*
 * Loading flag, detail and error text for the detail screen. Its defaults describe a load in
 * progress.
 */
package app.ui.newsdetail

import com.callaro.app.data.model.NewsDetail

internal data class NewsDetailState(
    val loading: Boolean = true,
    val detail: NewsDetail? = null,
    val error: String? = null
) {
    override fun toString(): String = "UiState(loading=$loading, detail=$detail, error=$error)"
}
