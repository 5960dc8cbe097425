/*
 * Keeps a news page's state as public read-only StateFlows, each over an internal MutableStateFlow
 * that code outside the class can replace. Creating the view model starts the detail load and the
 * comment fetch at once, and nothing orders which one finishes first. loadComments fetches the
 * whole list again each time it is called. submitComment and removeComment each start their job
 * and return without waiting for it.
 */
package app.ui.newsdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnimeRepository
import app.data.remote.NewsCommentsRequest
import app.data.remote.ResponseMapper3
import app.genre.util.SuccessResult
import com.callaro.app.data.model.CommentItem
import com.callaro.app.data.model.NewsItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One news item (route news/{id}): its detail, related news and comments. The jobs that write
 * these states are the extension functions beside it (LoadDetailJob, PostCommentJob, ...).
 */
class NewsDetailViewModel(
    internal val repository: AnimeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /** A missing id falls back to 0. */
    internal val pageId: Int = savedStateHandle["id"] ?: 0

    internal val _detailState = MutableStateFlow(NewsDetailState())
    internal val detailState: StateFlow<NewsDetailState> = _detailState.asStateFlow()
    internal val _relatedState = MutableStateFlow<List<NewsItem>>(emptyList())
    val relatedState: StateFlow<List<NewsItem>> = _relatedState.asStateFlow()
    internal val _commentsState = MutableStateFlow<List<CommentItem>>(emptyList())
    val commentsState: StateFlow<List<CommentItem>> = _commentsState.asStateFlow()
    internal val _submittingState = MutableStateFlow(false)
    val submittingState: StateFlow<Boolean> = _submittingState.asStateFlow()
    internal val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState.asStateFlow()
    /** True once the comments have been fetched at least once. */
    internal val _fetchingState = MutableStateFlow(false)
    val fetchingState: StateFlow<Boolean> = _fetchingState.asStateFlow()

    /**
     * loadDetail runs in a coroutine of its own, and loadComments launches another, so the two
     * requests overlap and either can finish first.
     */
    init {
        viewModelScope.launch { loadDetail() }
        loadComments()
    }

    fun loadComments() {
        viewModelScope.launch {
            // On success the fetched list replaces the old one entirely. On any other result the
            // current comments and fetchingState stay as they were, and this method leaves
            // errorState alone.
            val result = repository.withIo(NewsCommentsRequest(repository, pageId), ResponseMapper3(repository))
            if (result is SuccessResult) {
                // Only the List type is checked at run time: data that is not a List throws
                // ClassCastException here. A List with other elements gets through and fails only
                // where an element is used as a CommentItem.
                @Suppress("UNCHECKED_CAST")
                _commentsState.value = result.data as List<CommentItem>
                _fetchingState.value = true
            }
        }
    }

    /**
     * Each call starts its own coroutine, so two quick taps run two postComment jobs side by side.
     */
    fun submitComment(text: String) {
        viewModelScope.launch { postComment(text) }
    }

    fun removeComment(commentId: Int) {
        viewModelScope.launch { deleteComment(commentId) }
    }
}
