/*
 * Captcha challenge data with token, question, image and expiry; expiresIn defaults to 600.
 */
package com.callaro.app.data.model

data class CaptchaChallenge(
    val token: String = "",
    val question: String = "",
    val image: String = "",
    val expiresIn: Int = 600
)
