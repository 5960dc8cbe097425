package data

import app.data.remote.ResponseMapper
import app.data.remote.UserRepository

/** The page mapper under the name the home jobs use: ResponseMapper(page, repository, kind). */
@Suppress("FunctionName")
fun RepositoryTransform(page: Int, repository: UserRepository, kind: Int) = ResponseMapper(page, repository, kind)
