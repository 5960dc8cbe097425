/*
 * Posts the contact form fields as one JSON object to the contact endpoint and returns the
 * unparsed ApiResponse.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends a contact / support request. The last name is only sent when it is not blank.
 */
class SubmitContactForm(
    private val repository: UserRepository,
    private val name: String,
    private val lastName: String,
    private val email: String,
    private val title: String,
    private val text: String,
    private val requestKind: String,
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.post(
        "contact",
        buildJsonObject {
            put("c_name", name)
            // A blank or empty last name leaves out the c_lname key entirely instead of sending an
            // empty string. Every other field is always sent, even when blank.
            if (lastName.isNotBlank()) put("c_lname", lastName)
            put("c_email", email)
            put("c_title", title)
            put("c_text", text)
            put("request_kind", requestKind)
        },
    )
}
