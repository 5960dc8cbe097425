/*
 * Gives OkHttp's Request.Builder the short name the API client builds requests with.
 */
package app.network

typealias RequestBuilder = okhttp3.Request.Builder
