package data

import app.data.remote.FetchCharacters
import app.data.remote.UserRepository

/** The characters-page request (GET characters) under the name the home jobs use: FetchCharacters. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RepositoryCall(page: Int, search: String?, repository: UserRepository, continuation: Any?) =
    FetchCharacters(repository, page, search)
