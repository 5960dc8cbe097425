/*
 * Builds a multipart form with the given text fields plus one image file, and posts it through
 * ApiClient to the profile upload path. It returns whatever that call returns.
 */
package app.network

import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileImageUpload(

    private val apiClient: ApiClient,

    private val fields: Map<String, String>,

    private val fileName: String,

    private val fileBytes: ByteArray,

    private val mime: String

) {

    suspend fun upload(): Any? {

        // A random boundary is used per upload. The body is sent as multipart/form-data and its
        // parts use form-data headers.
        val multipartBody =
            MultipartBody.Builder(UUID.randomUUID().toString())
                .setType(MultipartBody.FORM)

        for ((key, value) in fields) {

            multipartBody.addFormDataPart(key, value)

        }

        // The image part follows all text fields, under the form name image with the given file
        // name. mime.toMediaType throws if the string is not a valid media type.
        multipartBody.addFormDataPart(
            "image",
            fileName,
            fileBytes.toRequestBody(mime.toMediaType(), 0, fileBytes.size)
        )

        val requestBody = multipartBody.build()

        return apiClient.post("profile/upload") { builder ->
            builder.post(requestBody)
        }

    }

}
