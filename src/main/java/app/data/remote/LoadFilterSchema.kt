/*
 * Builds a filter schema from constant lists in code and pairs it with the filter options fetched
 * from the repository. Both are returned together inside a SuccessResult.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.SuccessResult
import com.callaro.app.data.model.FilterOption
import com.callaro.app.data.model.FilterSchema

/**
 * Builds the fixed filter schema and pairs it with the filter options loaded
 * from the repository.
 */
class LoadFilterSchema(private val repository: UserRepository) {
    suspend operator fun invoke(): ApiResult<Pair<FilterSchema, List<FilterOption>>> {
        // Rebuilt on every call with six sorts, six types, three statuses and six ratings. Each
        // FilterOption takes a display string and a token. The type tokens keep capitals, for
        // example TV and Movie, while the sort, status and rating tokens are lowercase.
        val schema = FilterSchema(
            sorts = listOf(
                FilterOption("به\u200cروزرسانی", "updated"),
                FilterOption("امتیاز", "score"),
                FilterOption("تعداد قسمت", "episodes"),
                FilterOption("بازدید", "views"),
                FilterOption("عنوان", "title"),
                FilterOption("تاریخ شروع", "start_date"),
            ),
            types = listOf(
                FilterOption("سریال (TV)", "TV"),
                FilterOption("سینمایی", "Movie"),
                FilterOption("OVA", "OVA"),
                FilterOption("ONA", "ONA"),
                FilterOption("ویژه", "Special"),
                FilterOption("موزیک", "Music"),
            ),
            statuses = listOf(
                FilterOption("در حال پخش", "airing"),
                FilterOption("پایان\u200cیافته", "finished"),
                FilterOption("به\u200cزودی", "upcoming"),
            ),
            ratings = listOf(
                FilterOption("G — همه سنین", "g"),
                FilterOption("PG", "pg"),
                FilterOption("PG-13", "pg-13"),
                FilterOption("R-17", "r-17"),
                FilterOption("R", "r"),
                FilterOption("RX", "rx"),
            ),
        )
        // There is no try here. An exception from getFilterOptions reaches the caller instead of
        // becoming a failure result, so any value this method returns is a SuccessResult.
        val options = repository.getFilterOptions()
        return SuccessResult(schema to options)
    }
}
