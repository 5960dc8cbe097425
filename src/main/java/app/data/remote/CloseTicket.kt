package app.data.remote

import kotlinx.serialization.json.buildJsonObject

class CloseTicket(private val repository: UserRepository, private val ticketId: Int) {
    suspend operator fun invoke(): ApiResponse {
        // Empty JSON body; the ticket id in the path is all sent.
        return repository.api.post("tickets/$ticketId/close", buildJsonObject { })
    }
}
