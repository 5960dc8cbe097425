package app.ui.newsdetail

import app.data.remote.AnimeRepository
import app.data.remote.NewsLoader
import app.data.remote.ResponseMapper
import com.callaro.app.data.model.NewsDetail

/** `repository.loadPage(id)` (InitialLoadJob): one news item (GET news/{id}), mapped as LoadDetailJob maps it. */
internal suspend fun AnimeRepository.loadPage(newsId: Int) =
    withIo(NewsLoader(this, newsId), { ResponseMapper(newsId, this).invoke(it) as NewsDetail })
