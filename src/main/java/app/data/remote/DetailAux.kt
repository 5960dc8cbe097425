/*
 * Groups four optional API responses, where a null field means that response is absent.
 */
package app.data.remote

import app.network.ApiResponse

data class DetailAux(
    val episodes: ApiResponse?,
    val related: ApiResponse?,
    val comments: ApiResponse?,
    val characters: ApiResponse?,
)
