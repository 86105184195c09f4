// Stand-in for the app's own REST backend (the KV cloud services, the token exchange, the account
// API, the signed photo upload and the photos it serves), for tests and local runs.
package backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A small HTTP server on 127.0.0.1 that answers the app's Retrofit calls from the data in [state].
 *
 * The app reaches it as `<base>/<service>/<endpoint>` for the KV services (match-api, friends-api,
 * user-api, messaging-api, recommendation-api, card-api, token-api), and `<base>/account/...` for the
 * account API (the app's AccountApi), where `<base>` is the URL [start] returns and replaces both
 * `https://cloud.service.example/` and `https://api-prod-us.service.example/`.
 *
 * Authorization: token-api and account/ take the raw ID token of [IdTokens]; every other service
 * takes `Token-V2 <token>` from `GET token-api/kv-token/kippo`; an unknown or expired token gets 401.
 * Account API paths (chosen here; the app's AccountApi must use the same):
 * - `GET account/anime/characters?search=` -> AnimeCharacters {data, pageInfo}
 * - `GET account/igdb/games?search=` -> [IgdbGame] (no search: every game)
 * - `GET account/photos/signed-upload-url?ext=png` -> SignedUrl {url, signedRequest}
 * - `POST account/reports` UserReport {userId, type, reason} -> empty
 * - `DELETE account/chats/{chatId}` -> empty (the caller asks to keep the expired match chatId: an
 *   extend request, which the other side's own request turns into a permanent match)
 * Photos: POST (or PUT) the bytes to `signedRequest`; `GET url` serves them back.
 * `GET generate_204` answers 204 (the app's offline check). While [BackendState.maintenanceStatus] is
 * set, every API call answers that status; a banned user ([User.banned]) is reported as such.
 */
class BackendServer(val state: BackendState = BackendState()) {
    /** OPTIONAL_ACCESS_TOKEN: a caller without an access token is anonymous (user 0); one that gives a token must give a valid one. */
    private enum class Auth { NONE, ID_TOKEN, ACCESS_TOKEN, OPTIONAL_ACCESS_TOKEN }

    private class Route(val method: String, val pattern: List<String>, val auth: Auth, val handle: (Call) -> Any?)

    private class Raw(val bytes: ByteArray, val contentType: String)

    private object NoContent

    inner class Call(
        private val params: Map<String, String>,
        private val query: Map<String, String>,
        private val rawBody: ByteArray,
    ) {
        var userId = 0L
        var identity: IdTokens.Identity? = null
        val me: User get() = state.user(userId)
        val body: Any? by lazy { if (rawBody.isEmpty()) null else parse(rawBody) }

        fun path(name: String) = params.getValue(name)
        fun long(name: String) = path(name).toLongOrNull() ?: throw badRequest("$name must be a number")
        fun query(name: String) = query[name]
        fun queryLong(name: String) = query[name]?.let { it.toLongOrNull() ?: throw badRequest("$name must be a number") }
        @Suppress("UNCHECKED_CAST")
        fun obj() = body as? Map<String, Any?> ?: throw badRequest("body must be a JSON object")
        fun list() = body as? List<Any?> ?: throw badRequest("body must be a JSON list")
        fun ids() = list().map { (it as? Number)?.toLong() ?: throw badRequest("ids must be numbers") }
        fun bytes() = rawBody
    }

    private val json: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)
    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    val baseUrl: String get() = state.baseUrl

    /** While set, every API call answers this error: 503 while the backend is down for maintenance, a 500, a [kippoError]. */
    @Volatile
    var failure: HttpError? = null

    /** While false the connectivity probe (`GET generate_204`) fails, as it does without internet. */
    @Volatile
    var probeAnswers = true

    init {
        get("generate_204", Auth.NONE) { if (probeAnswers) NoContent else throw HttpError(503, mapOf("error" to "no connection")) }
        tokenAndUserRoutes()
        friendRoutes()
        matchAndMessageRoutes()
        cardRoutes()
        accountAndPhotoRoutes()
    }

    /** Starts listening on 127.0.0.1:[port] (0 = any free port); returns the base URL, "http://127.0.0.1:PORT/". */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val pool = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        executor = pool
        state.baseUrl = "http://127.0.0.1:${server.address.port}/"
        return state.baseUrl
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
    }

    /** Runs [block] on the state while no request is being served (seeding, checks from tests). */
    fun <T> edit(block: BackendState.() -> T): T = synchronized(state) { state.block() }

    fun seedUser(name: String, gender: String = "female"): User = edit { seedUser(name, gender) }

    // region plumbing

    private fun parse(bytes: ByteArray): Any? = try {
        json.fromJson(String(bytes, Charsets.UTF_8))
    } catch (e: Exception) {
        throw badRequest("malformed JSON: ${e.message}")
    }

    private fun route(method: String, path: String, auth: Auth = Auth.ACCESS_TOKEN, handle: (Call) -> Any?) {
        routes += Route(method, path.split('/'), auth, handle)
    }

    private fun get(path: String, auth: Auth = Auth.ACCESS_TOKEN, handle: (Call) -> Any?) = route("GET", path, auth, handle)
    private fun post(path: String, auth: Auth = Auth.ACCESS_TOKEN, handle: (Call) -> Any?) = route("POST", path, auth, handle)
    private fun put(path: String, auth: Auth = Auth.ACCESS_TOKEN, handle: (Call) -> Any?) = route("PUT", path, auth, handle)

    private fun match(method: String, segments: List<String>): Pair<Route, Map<String, String>>? {
        for (route in routes.filter { it.method == method }) {
            val params = mutableMapOf<String, String>()
            val p = route.pattern
            val ok = if (p.last() == "{*}") {
                segments.size >= p.size && p.dropLast(1).indices.all { bind(p[it], segments[it], params) }
                    .also { params["*"] = segments.drop(p.size - 1).joinToString("/") }
            } else {
                segments.size == p.size && p.indices.all { bind(p[it], segments[it], params) }
            }
            if (ok) return route to params
        }
        return null
    }

    private fun bind(pattern: String, segment: String, params: MutableMap<String, String>): Boolean {
        if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = segment else if (pattern != segment) return false
        return true
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        var contentType = "application/json; charset=utf-8"
        val bytes: ByteArray? = try {
            val uri = ex.requestURI
            val segments = uri.path.split('/').filter { it.isNotEmpty() }
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            val body = ex.requestBody.readBytes()
            val (route, params) = match(ex.requestMethod, segments) ?: throw notFound("no route for ${ex.requestMethod} ${uri.path}")
            failure?.takeIf { segments != listOf("generate_204") }?.let { throw it }
            val call = Call(params, query, body)
            if (route.auth != Auth.NONE) state.maintenanceStatus?.let { throw HttpError(it, mapOf("error" to "down for maintenance")) }
            val authorization = ex.requestHeaders.getFirst("Authorization")
            when (val result = synchronized(state) {
                when (route.auth) {
                    Auth.ACCESS_TOKEN -> call.userId = state.userForAccessToken(
                        authorization?.removePrefix("Token-V2")?.removePrefix("Bearer")?.trim(),
                    ) ?: throw HttpError(401, mapOf("error" to "missing, unknown or expired access token"))
                    Auth.ID_TOKEN -> call.identity = IdTokens.verify(authorization)
                        ?: throw HttpError(401, mapOf("error" to "missing, unknown or expired ID token"))
                    Auth.OPTIONAL_ACCESS_TOKEN -> call.userId = if (authorization == null) 0L else state.userForAccessToken(
                        authorization.removePrefix("Token-V2").removePrefix("Bearer").trim(),
                    ) ?: throw HttpError(401, mapOf("error" to "unknown or expired access token"))
                    Auth.NONE -> Unit
                }
                route.handle(call)
            }) {
                NoContent -> null.also { status = 204 }
                is Raw -> result.bytes.also { contentType = result.contentType }
                else -> json.toJson(result).toByteArray()
            }
        } catch (e: HttpError) {
            status = e.status
            json.toJson(e.body).toByteArray()
        } catch (e: Exception) {
            System.err.println("backend stand-in: ${ex.requestMethod} ${ex.requestURI}: $e")
            status = 500
            json.toJson(mapOf("error" to e.toString())).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", contentType)
        ex.sendResponseHeaders(status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    private val ok = mapOf("status" to "ok")
    private fun failed(error: String) = mapOf("status" to "error", "error" to error)

    // endregion
    // region token, profile, user name, logs, flags

    private fun tokenAndUserRoutes() {
        // The app's offline check: the server is reachable.
        get("generate_204", Auth.NONE) { NoContent }
        get("token-api/kv-token/kippo", Auth.ID_TOKEN) { c ->
            mapOf("token" to state.issueAccessToken(state.accountFor(c.identity!!).id), "status" to "ok")
        }
        post("user-api/kv-user/profile/register") { c -> state.register(c.me, c.obj()); state.sessionProfile(c.me, true) }
        get("user-api/kv-user/profile/session-user") { c -> state.sessionProfile(state.registeredUser(c.userId), true) }
        post("user-api/kv-user/profile/session-user") { c ->
            state.registeredUser(c.userId).let { state.updateProfile(it, c.obj()); state.sessionProfile(it, true) }
        }
        get("user-api/kv-user/profile/session-user/by-id/{userId}") { c ->
            state.sessionProfile(state.registeredUser(c.long("userId")), c.long("userId") == c.userId)
        }
        // This server keeps no profile cache, so there is nothing to invalidate.
        post("user-api/kv-user/profile/session-user/cache/invalidate") { c -> c.ids(); ok }
        post("user-api/kv-user/profile/session-user/cache/invalidate/all") { ok }
        post("user-api/kv-user/profiles/all/findByFirebaseId") { c ->
            val uids = c.list().toSet()
            mapOf("profiles" to state.users.values.filter { it.registered && it.uid in uids }.map { friendPreview(it) })
        }
        post("user-api/kv-user/profiles/all/findByKippoId") { c ->
            mapOf("profiles" to c.ids().mapNotNull { state.users[it]?.takeIf { u -> u.registered } }.map { friendPreview(it) })
        }
        post("user-api/kv-user/profile/approve") { c ->
            state.registeredUser(c.obj().long("user_id")).apply { approval = "approved"; needsReview = false }; ok
        }
        post("user-api/kv-user/profile/needs-review") { c -> state.registeredUser(c.obj().long("user_id")).needsReview = true; ok }
        post("user-api/kv-user/profile/update-location") { c ->
            val body = c.obj()
            val user = state.registeredUser(body.long("user_id"))
            body.map("location").let { user.latitude = it.double("latitude"); user.longitude = it.double("longitude") }
            state.sessionProfile(user, true)
        }
        post("user-api/kv-user/profile/delete-user") { c ->
            val id = c.obj().long("user_id")
            if (id != c.userId) throw HttpError(403, mapOf("error" to "a user can only delete their own account"))
            state.deleteUser(id); ok
        }
        post("user-api/kv-user/profile/paid-premium") { c ->
            val body = c.obj()
            val user = state.registeredUser(body.long("user_id"))
            user.paidPremium = when (body.string("action")) {
                "grant" -> true
                "revoke" -> false
                else -> throw badRequest("action must be grant or revoke")
            }
            state.sessionProfile(user, true)
        }
        post("user-api/kv-user/usercode/update") { c ->
            if (state.setUserCode(state.registeredUser(c.userId), c.obj().string("new_user_code"))) ok else failed("user code taken")
        }
        post("user-api/kv-user/username/update") { c ->
            if (state.setUserName(state.registeredUser(c.userId), c.obj().string("new_username"))) ok else failed("user name taken")
        }
        get("user-api/kv-user/username/exists") { c ->
            mapOf("exists" to state.userNameTaken(c.query("username") ?: throw badRequest("username is required"), c.userId))
        }
        get("user-api/kv-user/username/findUser/{userCode}") { c ->
            val user = state.users.values.firstOrNull {
                it.registered && it.userCode.equals(c.path("userCode"), true) && it.userName.equals(c.query("username"), true)
            } ?: throw notFound("no such user")
            friendPreview(user)
        }
        for (event in listOf("activity", "kippoverse-entry-event", "kippoverse-exit-event")) {
            // The app sends its session log at every start, signed in or not.
            post("user-api/kv-user/user-log/$event", Auth.OPTIONAL_ACCESS_TOKEN) { c ->
                state.userLogs += UserLog(c.userId, event, if (event == "activity") c.obj() else null, state.now()); ok
            }
        }
        post("user-api/kv-user/signed-urls") { c ->
            state.signedUrls(c.list().map { it as? String ?: throw badRequest("paths must be strings") })
        }
        get("user-api/kv-user/feature-flags") { state.featureFlags }
        // A new user's start asks for the minimum version before anyone is signed in.
        get("user-api/kv-user/app-version", Auth.OPTIONAL_ACCESS_TOKEN) { state.appVersion }
    }

    // endregion
    // region friends

    private fun friendReply(other: User, status: String) = friendPreview(other) + ("status" to status)

    private fun friendRoutes() {
        get("friends-api/kv-friends/fetchFriendsIds/{requesterId}") { c -> state.friendsOf(c.long("requesterId")).map { it.id } }
        post("friends-api/kv-friends/sendFriendRequest") { c ->
            val body = c.obj()
            val other = state.registeredUser(body.long("recipient_id"))
            friendReply(other, state.sendFriendRequest(body.long("requester_id"), other.id))
        }
        post("friends-api/kv-friends/acceptFriendRequest") { c ->
            val body = c.obj()
            val other = state.registeredUser(body.long("recipient_id"))
            friendReply(other, state.acceptFriendRequest(body.long("requester_id"), other.id))
        }
        post("friends-api/kv-friends/declineFriendRequest") { c ->
            val body = c.obj()
            state.friendRequests -= body.long("recipient_id") to body.long("requester_id"); ok
        }
        post("friends-api/kv-friends/removeFriend") { c ->
            val body = c.obj()
            state.friendships -= pair(body.long("requester_id"), body.long("recipient_id")); ok
        }
        get("friends-api/kv-friends/incomingFriendRequests/{requesterId}") { c ->
            val id = c.long("requesterId")
            mapOf("profiles" to state.friendRequests.filter { it.second == id }.mapNotNull { state.users[it.first] }.map { friendPreview(it) })
        }
        post("friends-api/kv-friends/uploadContacts/{requesterId}") { c ->
            val me = c.long("requesterId")
            val digits = { s: String? -> s.orEmpty().filter(Char::isDigit) }
            val found = mutableListOf<Map<String, Any?>>()
            val others = mutableListOf<Any?>()
            for (contact in c.list()) {
                @Suppress("UNCHECKED_CAST")
                val phone = digits((contact as? Map<String, Any?> ?: throw badRequest("contacts must be objects")).string("phone_number"))
                val user = state.users.values.firstOrNull { u ->
                    val own = digits(u.phone)
                    u.registered && u.id != me && own.length >= 7 && phone.length >= 7 && (own.endsWith(phone) || phone.endsWith(own))
                }
                if (user == null) others += contact else found += linkedMapOf(
                    "user_id" to user.id, "photo" to user.photos.firstOrNull(), "first_name" to user.name, "last_name" to user.lastName,
                    "status" to state.friendshipStatus(me, user.id).replace("NONE", "AVAILABLE"), "city" to user.city,
                )
            }
            mapOf("friends_on_kippo" to found, "other_contacts" to others)
        }
        get("friends-api/kv-friends/findUser/{requesterId}") { c ->
            val code = c.query("userCode").orEmpty()
            val user = state.users.values.firstOrNull {
                it.registered && it.userName.equals(c.query("userName"), true) && (code.isEmpty() || it.userCode.equals(code, true))
            } ?: throw notFound("no such user")
            mapOf("lightProfile" to friendPreview(user), "status" to state.friendshipStatus(c.long("requesterId"), user.id))
        }
        get("friends-api/kv-friends/fetchFriends/{requesterId}") { c ->
            val friends = state.friendsOf(c.long("requesterId"))
            mapOf("profiles" to friends.map { friendPreview(it) }, "friendProfiles" to friends.map { friendLightPreview(it) })
        }
        post("friends-api/kv-user/friends/profiles/findAllByKippoId") { c ->
            mapOf("friendProfiles" to c.ids().mapNotNull { state.users[it]?.takeIf { u -> u.registered } }.map { friendLightPreview(it) })
        }
        post("friends-api/kv-friends/dopeChatNotification") { c ->
            val body = c.obj()
            state.notifications += linkedMapOf(
                "from" to c.userId, "user_id" to body.long("user_id"), "user_name" to body.string("user_name"), "room_id" to body.string("room_id"),
            )
            ok
        }
    }

    // endregion
    // region swipes, matches, messages

    private val messageTypes = setOf("textMessage", "acceptInvite", "sendInvite", "cancelInvite")

    private fun matchRequest(c: Call) = c.obj().let { it.long("user_1_id") to it.long("user_2_id") }

    private fun matchAndMessageRoutes() {
        get("recommendation-api/kv-recommendation/recommendations") { c ->
            val me = state.registeredUser(c.userId)
            c.query("lat")?.toDoubleOrNull()?.let { me.latitude = it }
            c.query("lon")?.toDoubleOrNull()?.let { me.longitude = it }
            state.recommendations(me).map { state.recommended(it, me) }
        }
        post("match-api/kv-matches/like") { c ->
            val body = c.obj()
            val match = state.like(body.long("from_user_id"), body.long("to_user_id"))
            mapOf("from_user_id" to body.long("from_user_id"), "to_user_id" to body.long("to_user_id"), "is_match" to (match != null))
        }
        post("match-api/kv-matches/dislike") { c -> c.obj().let { state.dislike(it.long("from_user_id"), it.long("to_user_id")) }; ok }
        get("match-api/kv-matches/like/{userId}") { c ->
            val me = state.registeredUser(c.long("userId"))
            state.likers(me.id).map { state.recommended(it, me) }
        }
        get("match-api/kv-matches/elmeToCount/{userId}") { c ->
            val likers = state.likers(c.long("userId"))
            mapOf("count" to likers.size, "photos" to likers.mapNotNull { it.photos.firstOrNull() })
        }
        post("match-api/kv-matches/createMatch") { c ->
            matchRequest(c).let { (a, b) -> state.registeredUser(a); state.registeredUser(b); state.createMatch(a, b) }; ok
        }
        post("match-api/kv-matches/deleteMatch") { c -> matchRequest(c).let { (a, b) -> state.deleteMatch(a, b) }; ok }
        post("match-api/kv-matches/unmatch") { c -> matchRequest(c).let { (a, b) -> state.unmatch(a, b) }; ok }
        get("match-api/kv-matches/all/{userId}") { c -> state.matchList(c.long("userId")) }
        post("match-api/kv-matches/getMatchIds") { c ->
            c.list().mapNotNull { item ->
                @Suppress("UNCHECKED_CAST")
                val p = item as? Map<String, Any?> ?: throw badRequest("pairs must be objects")
                state.matchBetween(p.long("user_1_id"), p.long("user_2_id"))?.let {
                    mapOf("user_1_id" to p.long("user_1_id"), "user_2_id" to p.long("user_2_id"), "match_id" to it.id)
                }
            }
        }
        get("match-api/kv-matches/single/by-users") { c ->
            val a = c.queryLong("user1Id") ?: throw badRequest("user1Id is required")
            val b = c.queryLong("user2Id") ?: throw badRequest("user2Id is required")
            state.matchList(a, listOfNotNull(state.matchBetween(a, b)))
        }
        get("match-api/kv-matches/single/{matchId}") { c ->
            val match = state.matches[c.long("matchId")] ?: throw notFound("match not found")
            val viewer = c.queryLong("userId") ?: c.userId
            if (!match.has(viewer)) throw HttpError(403, mapOf("error" to "not a member of this match"))
            state.matchList(viewer, listOf(match))
        }
        put("match-api/kv-matches/refreshRecos") { c ->
            val remaining = state.refreshRecos(state.registeredUser(c.obj().long("user_id")))
            mapOf("remaining_recos" to remaining, "status" to if (remaining > 0) "ok" else "no_more_recos")
        }
        put("match-api/kv-matches/updateRecos") { c ->
            val body = c.obj()
            state.updateRecos(state.registeredUser(body.long("user_id")), body.string("action")); ok
        }
        for (kind in listOf("sendMessage", "sendDM")) {
            post("messaging-api/kv-message/$kind") { c ->
                val body = c.obj()
                val type = body.string("message_type")
                if (type !in messageTypes) throw badRequest("message_type must be one of $messageTypes")
                val args = listOf(body.long("sender_id"), body.long("recipient_id"))
                if (kind == "sendDM") {
                    state.sendDm(args[0], args[1], body.string("sender_name"), body.string("text"), type)
                } else {
                    state.sendMessage(args[0], args[1], body.string("sender_name"), body.string("text"), type)
                }
                ok
            }
        }
        put("messaging-api/kv-message/updateChatState") { c ->
            val body = c.obj()
            state.updateChatState(
                body.long("user_1_id"), body.long("user_2_id"), body.longOrNull("match_seen_by"), body.longOrNull("message_is_seen_by"),
            )
            ok
        }
        post("messaging-api/kv-message/declineDM") { c -> c.obj().let { state.declineDm(it.long("from_user_id"), it.long("to_user_id")) }; ok }
        get("messaging-api/kv-message/getMessages") { c ->
            mapOf("messages" to state.messagesOf(c.queryLong("user1Id"), c.queryLong("user2Id")).map { state.message(it) })
        }
    }

    // endregion
    // region anime cards

    private fun cardRoutes() {
        val base = "card-api/kv-cards/anime"
        get("$base/shows/lite/{userId}/{showType}") { c ->
            val list = state.animeListOf(c.long("userId"))
            val type = c.path("showType").uppercase()
            val shows = when (type) {
                "TOP_THREE" -> list.top3
                "COMPLETED" -> list.completed
                "CURRENTLY_WATCHING" -> list.currentlyWatching
                "FAVORITE_CHARACTER" -> emptyList()
                else -> throw badRequest("unknown show type $type")
            }
            mapOf("shows" to shows.map { state.showLite(it) }, "favorite_character" to list.favoriteCharacter, "show_type" to type)
        }
        get("$base/shows/detail/{showId}") { c -> state.showDetail(state.shows[c.long("showId")] ?: throw notFound("show not found")) }
        post("$base/animeList") { c ->
            val body = c.obj()
            val userId = body.long("user_id")
            val request = body.map("anime_list")
            fun details(key: String) = request.list(key).map { id ->
                state.showDetail(state.shows[(id as? Number)?.toLong()] ?: throw notFound("show $id not found"))
            }
            val old = state.animeListOf(userId)
            val new = AnimeList().apply {
                top3 = details("top3")
                currentlyWatching = details("currently_watching")
                completed = details("completed")
                @Suppress("UNCHECKED_CAST")
                favoriteCharacter = request["favorite_character"] as? Map<String, Any?>
            }
            val updated = mutableListOf<Map<String, Any?>>()
            val deleted = mutableListOf<Map<String, Any?>>()
            listOf(
                "top3" to (old.top3 to new.top3), "currently_watching" to (old.currentlyWatching to new.currentlyWatching),
                "completed" to (old.completed to new.completed),
            ).forEach { (name, lists) ->
                val before = lists.first.map { it["id"] }
                val after = lists.second.map { it["id"] }
                after.filter { it !in before }.forEach { updated += mapOf("list" to name, "show_id" to it) }
                before.filter { it !in after }.forEach { deleted += mapOf("list" to name, "show_id" to it) }
            }
            if (body["is_dry_run"] != true) state.animeLists[userId] = new
            mapOf("user_id" to userId, "anime_list" to mapOf("updated" to updated, "deleted" to deleted), "status" to "ok", "error" to "")
        }
        get("$base/animeList/all/session-user") { c -> fullAnimeList(state.animeListOf(c.userId)) }
        get("$base/animeList/all/{userId}") { c -> fullAnimeList(state.animeListOf(c.long("userId"))) }
        post("$base/animeList/all") { c ->
            val body = c.obj()
            val list = state.animeListOf(body.long("user_id"))
            @Suppress("UNCHECKED_CAST")
            (body["anime_list"] as? Map<String, Any?>)?.let { full ->
                fun shows(key: String) = (full[key] as? List<*>).orEmpty().map {
                    (it as? Map<String, Any?>)?.takeIf { show -> show["id"] is Number } ?: throw badRequest("$key entries need an id")
                }
                list.top3 = shows("top3")
                list.currentlyWatching = shows("currently_watching")
                list.completed = shows("completed")
                list.favoriteCharacter = full["favorite_character"] as? Map<String, Any?>
            }
            fullAnimeList(list)
        }
        get("$base/search/shows") { c ->
            val text = c.query("search").orEmpty()
            state.shows.values.filter { it.title.contains(text, true) }.map { state.showLite(state.showDetail(it)) }
        }
        get("$base/search/characters") { c ->
            val text = c.query("search").orEmpty()
            state.characters.values.filter { it.name.contains(text, true) }.map { state.character(it) }
        }
    }

    // endregion
    // region account API and photos

    private fun accountAndPhotoRoutes() {
        get("account/anime/characters", Auth.ID_TOKEN) { c ->
            val found = state.characters.values.filter { it.name.contains(c.query("search").orEmpty(), true) }
            mapOf(
                "data" to found.map { state.legacyCharacter(it) },
                "pageInfo" to mapOf(
                    "total" to found.size, "perPage" to maxOf(found.size, 1), "currentPage" to 1, "lastPage" to 1, "hasNextPage" to false,
                ),
            )
        }
        get("account/igdb/games", Auth.ID_TOKEN) { c ->
            state.games.values.filter { it.name.contains(c.query("search").orEmpty(), true) }.map { state.igdbGame(it) }
        }
        get("account/photos/signed-upload-url", Auth.ID_TOKEN) { c ->
            state.createUpload(c.query("ext") ?: "png").let { (url, signed) -> mapOf("url" to url, "signedRequest" to signed) }
        }
        post("account/reports", Auth.ID_TOKEN) { c ->
            val body = c.obj()
            val reporter = state.accountFor(c.identity!!)
            state.registeredUser(body.long("userId"))
            state.reports += Report(reporter.id, body.long("userId"), body.string("type"), body.stringOrNull("reason").orEmpty(), state.now())
            NoContent
        }
        route("DELETE", "account/chats/{chatId}", Auth.ID_TOKEN) { c ->
            val me = state.accountFor(c.identity!!).id
            // The app sends it from an expired match's tip: the caller asks to keep the match (both asking makes it permanent).
            val match = state.matches[c.long("chatId")]?.takeIf { it.has(me) } ?: throw notFound("no such chat")
            state.extendMatch(match.id, me)
            NoContent
        }
        for (method in listOf("POST", "PUT")) {
            route(method, "upload/{*}", Auth.NONE) { c -> state.completeUpload(c.path("*"), c.query("signature"), c.bytes()); ok }
        }
        get("media/{*}", Auth.NONE) { c ->
            val key = c.path("*")
            val bytes = state.photos[key] ?: throw notFound("no photo $key")
            Raw(bytes, if (key.endsWith(".png")) "image/png" else if (key.endsWith(".gif")) "image/gif" else "image/jpeg")
        }
    }

    // endregion
}

/** Runs the stand-in alone: prints its base URL and serves until killed. Optional argument: the port. */
fun main(args: Array<String>) {
    println(BackendServer().start(args.firstOrNull()?.toIntOrNull() ?: 0))
}
