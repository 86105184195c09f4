/*
 * Wraps a failed backend HTTP call's status code, body text and request URL, and sorts the status
 * into client, server or gateway ranges.
 */
package com.selvavel.kippo.domain.errors.general

open class BackendApiException @JvmOverloads constructor(
    val statusCode: Int,
    val errorMessage: String,
    val requestUrl: String,
    e: Throwable? = null,
) : BackendException(errorMessage, e) {

    override val message: String
        get() = "Code: $statusCode. Body: $errorMessage. Request url: $requestUrl"

    val isClientError: Boolean
        get() = statusCode in 400..499

    val isServerError: Boolean
        get() = statusCode in 500..599

    /**
     * Overlaps isServerError, so a 503 counts as both a gateway and a server error.
     */
    val isGatewayError: Boolean
        get() = statusCode in 502..504
}
