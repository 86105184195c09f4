// Stand-in for the login kit's OAuth server (its authorize page and token endpoint), for tests and
// local runs: a small HTTP server on 127.0.0.1. Point the kit at it with KitConfig.authBaseUrl.
package loginkit

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

/**
 * GET /accounts/oauth2/auth answers as a user who consents: a redirect to redirect_uri with a one-time
 * code and the state. POST /accounts/oauth2/token exchanges a code (checked against the PKCE challenge)
 * or a refresh token for tokens; POST /accounts/oauth2/revoke forgets a refresh token.
 */
class LoginKitServer {
    private class Grant(val clientId: String, val redirectUri: String, val challenge: String, val scope: String)

    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, Grant>()
    private var server: HttpServer? = null

    /** Starts on a free port; returns the base URL. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/accounts/oauth2/auth") { exchange -> handle(exchange) { authorize(exchange) } }
        http.createContext("/accounts/oauth2/token") { exchange -> handle(exchange) { token(exchange) } }
        http.createContext("/accounts/oauth2/revoke") { exchange -> handle(exchange) { revoke(exchange) } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            reply(exchange, 500, """{"error":"server_error"}""")
        } finally {
            exchange.close()
        }
    }

    private fun authorize(exchange: HttpExchange) {
        val query = parse(exchange.requestURI.rawQuery)
        val redirectUri = query["redirect_uri"]
        val clientId = query["client_id"]
        if (redirectUri.isNullOrEmpty() || clientId.isNullOrEmpty() || query["response_type"] != "code" ||
            query["code_challenge_method"] != "S256" || query["code_challenge"].isNullOrEmpty()
        ) {
            // An invalid authorize request gets a 400 JSON body here, whereas OAuth 2 sends most
            // authorize errors back to the redirect URI as error and state query parameters.
            reply(exchange, 400, """{"error":"invalid_request"}""")
            return
        }
        val code = UUID.randomUUID().toString()
        // Any client_id and redirect_uri are accepted, and a code lasts until it is exchanged,
        // unlike an OAuth 2 server, which checks them against the client's registration and lets
        // codes expire after a short time.
        synchronized(this) { codes[code] = Grant(clientId, redirectUri, query.getValue("code_challenge"), query["scope"].orEmpty()) }
        val location = redirectUri + "?code=" + encode(code) + "&state=" + encode(query["state"].orEmpty())
        exchange.responseHeaders.add("Location", location)
        exchange.sendResponseHeaders(302, -1)
    }

    private fun token(exchange: HttpExchange) {
        val form = parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val grant = synchronized(this) {
            when (form["grant_type"]) {
                "authorization_code" -> codes.remove(form["code"])?.takeIf {
                    it.clientId == form["client_id"] && it.redirectUri == form["redirect_uri"] &&
                        challengeOf(form["code_verifier"].orEmpty()) == it.challenge
                }
                "refresh_token" -> refreshTokens.remove(form["refresh_token"])?.takeIf { it.clientId == form["client_id"] }
                else -> null
            }
        }
        if (grant == null) {
            reply(exchange, 400, """{"error":"invalid_grant"}""")
            return
        }
        val accessToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        synchronized(this) { refreshTokens[refreshToken] = grant }
        reply(
            exchange, 200,
            """{"access_token":"$accessToken","refresh_token":"$refreshToken","token_type":"Bearer",""" +
                """"expires_in":3600,"scope":"${grant.scope}"}"""
        )
    }

    private fun revoke(exchange: HttpExchange) {
        val form = parse(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        synchronized(this) { refreshTokens.remove(form["token"]) }
        reply(exchange, 200, "{}")
    }

    private fun challengeOf(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun reply(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parse(text: String?): Map<String, String> =
        text.orEmpty().split("&").filter { "=" in it }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
