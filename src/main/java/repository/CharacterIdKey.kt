package repository

import app.data.remote.ResponseMapper2
import app.network.ApiResponse
import com.callaro.app.data.model.CharacterDetail

/** ResponseMapper2 kind 0 (reads a character), typed, under the name the character screen uses. */
fun CharacterIdKey(id: Int, kind: Int): (ApiResponse) -> CharacterDetail = { ResponseMapper2(id, kind).invoke(it) as CharacterDetail }
