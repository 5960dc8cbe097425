/*
 * Pairs an order with its status string as an AbstractTypedDecoder subtype.
 */
package app.player

import app.material.AbstractTypedDecoder

data class PaymentVerify(val order: String, val status: String) : AbstractTypedDecoder()
