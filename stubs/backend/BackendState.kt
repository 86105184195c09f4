// Stand-in for the app's own backend, for tests and local runs: the in-memory data and the rules
// (tokens, profiles, swipes, matches, messages, friends, cards) that the HTTP routes apply.
package backend

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** An error answered to the caller with [status] and a JSON [body]. */
class HttpError(val status: Int, val body: Any?) : RuntimeException(body.toString())

fun badRequest(message: String) = HttpError(400, mapOf("error" to message))
fun notFound(message: String) = HttpError(404, mapOf("error" to message))

/** The app shows these (HTTP 500 with a code, title and message) as a handleable backend error. */
fun kippoError(code: String, title: String, message: String) = HttpError(
    500, mapOf("kippoExceptionCode" to code, "title" to title, "message" to message, "status" to "error"),
)

val GENDERS = listOf("male", "female", "non-binary")

class User(val id: Long, val uid: String) {
    var phone: String? = null
    var email: String? = null
    var registered = false
    /** Fields of KVSessionUserProfile that the user edits (name, birthday, photos, games, ...). */
    val profile = linkedMapOf<String, Any?>()
    /** KVUserSettings fields. */
    val settings = linkedMapOf<String, Any?>()
    var lastName = ""
    var userName: String? = null
    var userCode = ""
    var latitude: Double? = null
    var longitude: Double? = null
    var approval = "not_applicable"
    var needsReview = false
    var paidPremium = false
    var banned = false
    var recosRemaining = 0L
    var recosDay: LocalDate? = null
    var dmsUsed = 0
    var dmsDay: LocalDate? = null

    val name get() = profile["name"] as? String ?: ""
    val gender get() = profile["gender"] as? String
    @Suppress("UNCHECKED_CAST")
    val photos get() = profile["photos"] as? List<String> ?: emptyList()
    val city get() = (profile["address"] as? Map<*, *>)?.get("city") as? String
    val country get() = (profile["address"] as? Map<*, *>)?.get("country") as? String
}

class Session(val userId: Long, var expiresAt: Instant)

class Match(val id: Long, val user1: Long, val user2: Long, val createdAt: Instant, var expiresAt: Instant) {
    var permanent = false
    var extendRequestedBy: Long? = null
    /** Users who have not yet seen the new match. */
    val unseenBy = mutableSetOf(user1, user2)
    fun has(userId: Long) = userId == user1 || userId == user2
    fun other(userId: Long) = if (userId == user1) user2 else user1
}

/** A direct message thread opened by [from] to [to] without a match. */
class Dm(val from: Long, val to: Long, val createdAt: Instant)

class Message(val senderId: Long, val recipientId: Long, val senderName: String, val text: String, val type: String, val created: Instant)

/** The conversation of two users, whatever joins them (match, DM or friendship). */
class Chat(val user1: Long, val user2: Long) {
    val messages = mutableListOf<Message>()
    val readBy = mutableSetOf<Long>()
    var lastUpdated: Instant? = null
}

class Report(val reporterId: Long, val reportedId: Long, val type: String, val reason: String, val at: Instant)

class UserLog(val userId: Long, val event: String, val data: Any?, val at: Instant)

class Show(
    val id: Long, val title: String, val description: String, val genres: String, val airDates: String,
    val popularity: String, val rating: String, val imageKey: String,
)

class Character(val id: Long, val name: String, val showId: Long, val imageKey: String)

class Game(val id: Long, val name: String, val imageKey: String)

class AnimeList {
    var top3 = listOf<Map<String, Any?>>()
    var currentlyWatching = listOf<Map<String, Any?>>()
    var completed = listOf<Map<String, Any?>>()
    var favoriteCharacter: Map<String, Any?>? = null
}

fun pair(a: Long, b: Long) = if (a <= b) a to b else b to a

class BackendState {
    /** "http://127.0.0.1:PORT/", set by [BackendServer.start]; photo URLs are built on it. */
    @Volatile
    var baseUrl = ""
    var clock: Clock = Clock.systemUTC()
    var tokenLifetime: Duration = Duration.ofHours(1)
    var matchLifetime: Duration = Duration.ofDays(7)
    var dailyRecos = 20L
    var maxRecos = 100L
    var dailyDms = 1
    var premiumDailyDms = 5

    val accounts = linkedMapOf<String, Long>()
    val users = linkedMapOf<Long, User>()
    val tokens = linkedMapOf<String, Session>()
    val likes = linkedSetOf<Pair<Long, Long>>()
    val passes = linkedSetOf<Pair<Long, Long>>()
    val blocks = linkedSetOf<Pair<Long, Long>>()
    val matches = linkedMapOf<Long, Match>()
    val dms = mutableListOf<Dm>()
    val chats = linkedMapOf<Pair<Long, Long>, Chat>()
    val friendRequests = linkedSetOf<Pair<Long, Long>>()
    val friendships = linkedSetOf<Pair<Long, Long>>()
    val reports = mutableListOf<Report>()
    val userLogs = mutableListOf<UserLog>()
    val notifications = mutableListOf<Map<String, Any?>>()
    val photos = linkedMapOf<String, ByteArray>()
    val uploads = linkedMapOf<String, String>()
    val shows = linkedMapOf<Long, Show>()
    val characters = linkedMapOf<Long, Character>()
    val games = linkedMapOf<Long, Game>()
    val animeLists = linkedMapOf<Long, AnimeList>()
    val featureFlags = linkedMapOf<String, Any?>(
        "apple_login_enabled" to false, "kippoverse_enabled" to true, "ask_for_rating_enabled" to false,
        "permission_required_enabled" to false, "kippoverse_friend_request_enabled" to true,
    )
    /** While set (502, 503 or 504), the backend is down for maintenance and answers every API call with it. */
    var maintenanceStatus: Int? = null
    /** Lowest app version each platform may run; a lower app version is asked to update. */
    val appVersion = linkedMapOf<String, Any?>("android" to "1.0", "ios" to "1.0")

    private var nextUserId = 1001L
    private var nextMatchId = 1L
    private var nextCatalogueId = 1L

    init {
        listOf(
            "Star Harbor" to "Pilots guard a port between worlds.",
            "Tea House Knights" to "A knight order runs a tea house by day.",
            "River of Lanterns" to "Two friends follow lanterns down a river.",
            "Clockwork Summer" to "A town where time stops each noon.",
            "Mecha Garden" to "Farmers tend crops with giant robots.",
        ).forEachIndexed { i, (title, text) ->
            val show = addShow(title, text, "Adventure", "${2010 + i} - ${2012 + i}")
            addCharacter("${title.substringBefore(' ')} Hero", show.id)
        }
        listOf("Block Builders", "Kart Racers", "Space Tactics", "Farm Days", "Dungeon Crawl", "Puzzle Drop")
            .forEach { addGame(it) }
    }

    fun now(): Instant = clock.instant()
    fun today(): LocalDate = LocalDate.ofInstant(now(), ZoneOffset.UTC)
    fun isoTime(instant: Instant): String =
        DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.ofInstant(instant, ZoneOffset.UTC).withNano(0))

    fun user(id: Long): User = users[id] ?: throw notFound("user $id not found")
    fun registeredUser(id: Long): User = user(id).takeIf { it.registered } ?: throw notFound("user $id has no profile")

    // region tokens

    /** The account of a signed-in identity; the first sign-in of a uid creates it. */
    fun accountFor(identity: IdTokens.Identity): User {
        val user = users[accounts[identity.uid]] ?: User(nextUserId++, identity.uid).also {
            users[it.id] = it
            accounts[identity.uid] = it.id
        }
        identity.phone?.let { user.phone = it }
        identity.email?.let { user.email = it }
        return user
    }

    fun issueAccessToken(userId: Long): String {
        val token = "kv." + UUID.randomUUID().toString().replace("-", "")
        tokens[token] = Session(userId, now().plus(tokenLifetime))
        return token
    }

    fun userForAccessToken(token: String?): Long? {
        val session = tokens[token ?: return null] ?: return null
        return session.userId.takeIf { now().isBefore(session.expiresAt) && users.containsKey(it) }
    }

    fun expireAccessTokens() = tokens.values.forEach { it.expiresAt = now() }

    // endregion
    // region photos

    /** Starts an upload: returns the photo's public URL and the signed URL its bytes go to. */
    fun createUpload(ext: String): Pair<String, String> {
        val safeExt = ext.lowercase().filter { it.isLetterOrDigit() }.take(5).ifEmpty { "png" }
        val key = "photos/${UUID.randomUUID()}.$safeExt"
        val signature = UUID.randomUUID().toString().replace("-", "")
        uploads[key] = signature
        return "${baseUrl}media/$key" to "${baseUrl}upload/$key?signature=$signature"
    }

    fun completeUpload(key: String, signature: String?, bytes: ByteArray) {
        if (signature == null || uploads[key] != signature) throw HttpError(403, mapOf("error" to "bad signature"))
        if (bytes.isEmpty()) throw badRequest("empty upload")
        uploads.remove(key)
        photos[key] = bytes
    }

    fun photoKey(urlOrPath: String) = urlOrPath.substringBefore('?').substringAfter("/media/").removePrefix("/")

    fun signedUrls(paths: List<String>): Map<String, String> = paths.mapNotNull { path ->
        val key = photoKey(path)
        if (photos.containsKey(key)) path to "${baseUrl}media/$key?signature=${UUID.randomUUID()}" else null
    }.toMap()

    private fun storePlaceholder(key: String, rgb: Int): String {
        photos[key] = solidPng(rgb)
        return key
    }

    fun mediaUrl(key: String) = "${baseUrl}media/$key"

    // endregion
    // region profiles

    fun defaultSettings() = linkedMapOf<String, Any?>(
        "preference" to GENDERS, "max_distance" to 100L, "minimum_age_range" to 18L, "maximum_age_range" to 99L,
        "direct_messages" to true, "allow_direct_messages" to true, "discovery" to true,
        "push_notifications" to true, "hide_only_friends" to false, "distance_type" to "global",
    )

    fun register(user: User, body: Map<String, Any?>) {
        if (user.registered) throw kippoError("USER_ALREADY_REGISTERED", "Already registered", "This account already has a profile.")
        val gender = body.string("gender")
        if (gender !in GENDERS) throw badRequest("gender must be one of $GENDERS")
        val location = body.map("location")
        user.profile.clear()
        user.profile += linkedMapOf(
            "name" to body.string("first_name"), "birthday" to body.long("date_of_birth"), "gender" to gender,
            "photos" to body.list("photos").map { it as? String ?: throw badRequest("photos must be strings") },
            "games" to emptyList<Any>(), "address" to linkedMapOf<String, Any?>(), "chat_color" to "ff3379",
            "only_friends" to false, "is_border_on" to false, "is_badge_on" to false, "is_dating" to "yes",
            "card_modules" to linkedMapOf("modules" to emptyList<Any>()),
        )
        user.lastName = body.string("last_name")
        user.latitude = location.double("latitude")
        user.longitude = location.double("longitude")
        user.settings.clear()
        user.settings += defaultSettings()
        user.userCode = newUserCode()
        user.recosRemaining = dailyRecos
        user.recosDay = today()
        user.registered = true
    }

    private val editableProfileFields = listOf(
        "name", "birthday", "gender", "photos", "games", "distance", "address", "card_modules", "chat_color",
        "only_friends", "is_border_on", "is_badge_on", "is_ghost", "is_dating",
    )

    fun updateProfile(user: User, body: Map<String, Any?>) {
        val profile = body["profile"] as? Map<*, *>
        if (profile != null) {
            (profile["gender"] as? String)?.let { if (it !in GENDERS) throw badRequest("gender must be one of $GENDERS") }
            editableProfileFields.filter { profile.containsKey(it) }.forEach { user.profile[it] = profile[it] }
        }
        (body["settings"] as? Map<*, *>)?.forEach { (k, v) -> user.settings[k as String] = v }
    }

    fun age(user: User): Long {
        val birthday = (user.profile["birthday"] as? Number)?.toLong() ?: return 0
        val born = LocalDate.ofEpochDay(Math.floorDiv(birthday, 86400L))
        return Period.between(born, today()).years.toLong()
    }

    fun userNameTaken(name: String, except: Long) =
        users.values.any { it.id != except && it.userName.equals(name, ignoreCase = true) }

    fun setUserName(user: User, name: String): Boolean {
        if (name.isBlank() || userNameTaken(name, user.id)) return false
        user.userName = name
        return true
    }

    fun setUserCode(user: User, code: String): Boolean {
        if (code.isBlank() || users.values.any { it.id != user.id && it.userCode.equals(code, ignoreCase = true) }) return false
        user.userCode = code
        return true
    }

    private fun newUserCode(): String {
        var n = users.size + 1000
        while (users.values.any { it.userCode == n.toString() }) n++
        return n.toString()
    }

    fun deleteUser(id: Long) {
        val user = users.remove(id) ?: return
        accounts.remove(user.uid)
        IdTokens.revoke(user.uid)
        tokens.values.removeIf { it.userId == id }
        listOf(likes, passes, blocks, friendRequests, friendships).forEach { set -> set.removeIf { it.first == id || it.second == id } }
        matches.values.removeIf { it.has(id) }
        dms.removeIf { it.from == id || it.to == id }
        chats.keys.removeIf { it.first == id || it.second == id }
        animeLists.remove(id)
    }

    // endregion
    // region consumables

    fun refreshRecos(user: User): Long {
        if (user.recosDay != today()) {
            user.recosRemaining = if (user.paidPremium) maxRecos else dailyRecos
            user.recosDay = today()
        }
        return user.recosRemaining
    }

    fun updateRecos(user: User, action: String) {
        refreshRecos(user)
        user.recosRemaining = when (action) {
            "increment" -> user.recosRemaining + 1
            "decrement" -> maxOf(0, user.recosRemaining - 1)
            "set_to_max" -> maxRecos
            "set_to_default" -> dailyRecos
            else -> throw badRequest("unknown action $action")
        }
    }

    fun dmsLeft(user: User): Int {
        if (user.dmsDay != today()) {
            user.dmsUsed = 0
            user.dmsDay = today()
        }
        return (if (user.paidPremium) premiumDailyDms else dailyDms) - user.dmsUsed
    }

    // endregion
    // region swipes and matches

    fun isBlocked(a: Long, b: Long) = (a to b) in blocks || (b to a) in blocks
    fun matchBetween(a: Long, b: Long) = matches.values.firstOrNull { it.has(a) && it.has(b) }
    fun areFriends(a: Long, b: Long) = pair(a, b) in friendships
    fun chat(a: Long, b: Long) = chats.getOrPut(pair(a, b)) { Chat(pair(a, b).first, pair(a, b).second) }

    private fun prefers(user: User, gender: String?): Boolean {
        val preference = user.settings["preference"] as? List<*>
        return preference.isNullOrEmpty() || gender == null || gender in preference
    }

    fun distanceMiles(a: User, b: User): Double? {
        val (lat1, lon1, lat2, lon2) = listOf(a.latitude, a.longitude, b.latitude, b.longitude).map { it ?: return null }
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 3958.8 * asin(sqrt(h))
    }

    /** Other registered users that fit the viewer's filters and whom the viewer has not yet liked or passed. */
    fun recommendations(viewer: User): List<User> = users.values.filter { c ->
        val age = age(c)
        val settings = viewer.settings
        val maxDistance = (settings["max_distance"] as? Number)?.toDouble() ?: Double.MAX_VALUE
        c.id != viewer.id && c.registered && !c.banned && c.settings["discovery"] != false && c.profile["is_ghost"] != true &&
            (viewer.id to c.id) !in likes && (viewer.id to c.id) !in passes && !isBlocked(viewer.id, c.id) &&
            matchBetween(viewer.id, c.id) == null &&
            prefers(viewer, c.gender) && prefers(c, viewer.gender) &&
            age >= ((settings["minimum_age_range"] as? Number)?.toLong() ?: 0) &&
            age <= ((settings["maximum_age_range"] as? Number)?.toLong() ?: Long.MAX_VALUE) &&
            !(settings["hide_only_friends"] == true && c.profile["only_friends"] == true) &&
            when (settings["distance_type"]) {
                "local" -> distanceMiles(viewer, c)?.let { it <= maxDistance } ?: true
                "national" -> viewer.country.isNullOrEmpty() || c.country.isNullOrEmpty() || viewer.country == c.country
                else -> true
            }
    }

    /** Users who liked [userId] and whom [userId] has not answered yet. */
    fun likers(userId: Long): List<User> = likes.filter { (from, to) ->
        to == userId && (userId to from) !in likes && (userId to from) !in passes && !isBlocked(from, userId) &&
            matchBetween(from, userId) == null && dms.none { it.from == from && it.to == userId }
    }.mapNotNull { users[it.first]?.takeIf { u -> u.registered } }

    /** Records a like; a like answered by the other side's like makes a match. Returns the match, if any. */
    fun like(from: Long, to: Long): Match? {
        registeredUser(from); registeredUser(to)
        if (isBlocked(from, to)) throw kippoError("USER_UNAVAILABLE", "Unavailable", "This person is no longer available.")
        likes += from to to
        passes -= from to to
        return if ((to to from) in likes) createMatch(from, to) else null
    }

    fun dislike(from: Long, to: Long) {
        passes += from to to
        likes -= from to to
    }

    fun createMatch(a: Long, b: Long): Match {
        dms.removeIf { (it.from == a && it.to == b) || (it.from == b && it.to == a) }
        return matchBetween(a, b) ?: Match(nextMatchId++, a, b, now(), now().plus(matchLifetime)).also { matches[it.id] = it }
    }

    fun deleteMatch(a: Long, b: Long) {
        matches.values.removeIf { it.has(a) && it.has(b) }
        chats.remove(pair(a, b))
    }

    fun unmatch(a: Long, b: Long) {
        matches.values.removeIf { it.has(a) && it.has(b) }
        dms.removeIf { (it.from == a && it.to == b) || (it.from == b && it.to == a) }
        blocks += a to b
    }

    fun matchState(match: Match, viewer: Long): String = when {
        match.permanent -> "permanent"
        now().isBefore(match.expiresAt) -> "active"
        match.extendRequestedBy == viewer -> "outgoingRequest"
        match.extendRequestedBy != null -> "incomingRequest"
        else -> "expired"
    }

    /** One side asks to keep the match; when both have asked it becomes permanent. */
    fun extendMatch(matchId: Long, userId: Long) {
        val match = matches[matchId] ?: throw notFound("match $matchId not found")
        if (!match.has(userId)) throw HttpError(403, mapOf("error" to "not a member of match $matchId"))
        if (match.permanent) return
        if (match.extendRequestedBy == match.other(userId)) {
            match.permanent = true
            match.extendRequestedBy = null
        } else {
            match.extendRequestedBy = userId
        }
    }

    // endregion
    // region messages

    private fun addMessage(from: Long, to: Long, senderName: String, text: String, type: String) {
        val chat = chat(from, to)
        chat.messages += Message(from, to, senderName, text, type, now())
        chat.readBy.clear()
        chat.readBy += from
        chat.lastUpdated = now()
    }

    fun sendMessage(from: Long, to: Long, senderName: String, text: String, type: String) {
        registeredUser(from); registeredUser(to)
        val match = matchBetween(from, to)
        when {
            isBlocked(from, to) -> throw kippoError("USER_UNAVAILABLE", "Unavailable", "This person is no longer available.")
            match != null && matchState(match, from) != "active" && !match.permanent ->
                throw kippoError("MATCH_EXPIRED", "Match expired", "Extend the match to keep chatting.")
            match == null && !areFriends(from, to) && dms.none { (it.from == from && it.to == to) || (it.from == to && it.to == from) } ->
                throw kippoError("NO_CONVERSATION", "No conversation", "You can only message your matches and friends.")
        }
        addMessage(from, to, senderName, text, type)
    }

    /** A direct message to someone without a match: uses one of the day's DMs and counts as a like. */
    fun sendDm(from: Long, to: Long, senderName: String, text: String, type: String) {
        val sender = registeredUser(from)
        val recipient = registeredUser(to)
        if (matchBetween(from, to) != null || areFriends(from, to)) return sendMessage(from, to, senderName, text, type)
        if (isBlocked(from, to) || !dmAllowed(sender, recipient)) {
            throw kippoError("DM_NOT_ALLOWED", "Can't send", "This person doesn't accept direct messages.")
        }
        if (dmsLeft(sender) <= 0) throw kippoError("NO_DMS_LEFT", "Out of DMs", "You have no direct messages left today.")
        sender.dmsUsed++
        if (dms.none { it.from == from && it.to == to }) dms += Dm(from, to, now())
        addMessage(from, to, senderName, text, type)
        like(from, to)
    }

    fun dmAllowed(sender: User, recipient: User) = recipient.settings["direct_messages"] != false &&
        (recipient.settings["allow_direct_messages"] != false || prefers(recipient, sender.gender))

    fun declineDm(userId: Long, senderId: Long) {
        dms.removeIf { it.from == senderId && it.to == userId }
        dislike(userId, senderId)
    }

    fun updateChatState(a: Long, b: Long, matchSeenBy: Long?, messageSeenBy: Long?) {
        matchSeenBy?.let { seen -> matchBetween(a, b)?.unseenBy?.remove(seen) }
        messageSeenBy?.let { chat(a, b).readBy += it }
    }

    fun messagesOf(a: Long?, b: Long?): List<Message> = chats.values.flatMap { it.messages }
        .filter { m -> listOfNotNull(a, b).all { it == m.senderId || it == m.recipientId } }
        .sortedBy { it.created }

    // endregion
    // region friends

    fun sendFriendRequest(from: Long, to: Long): String {
        registeredUser(to)
        if (areFriends(from, to)) throw kippoError("ALREADY_FRIENDS", "Already friends", "You are already friends.")
        if ((to to from) in friendRequests) return acceptFriendRequest(from, to)
        friendRequests += from to to
        return "PENDING"
    }

    fun acceptFriendRequest(userId: Long, requesterId: Long): String {
        if (!friendRequests.remove(requesterId to userId) && !areFriends(userId, requesterId)) {
            throw kippoError("NO_FRIEND_REQUEST", "No request", "There is no friend request to accept.")
        }
        friendships += pair(userId, requesterId)
        return "FRIENDS"
    }

    fun friendshipStatus(a: Long, b: Long) = when {
        areFriends(a, b) -> "FRIENDS"
        (a to b) in friendRequests || (b to a) in friendRequests -> "PENDING"
        else -> "NONE"
    }

    fun friendsOf(userId: Long) = friendships.filter { it.first == userId || it.second == userId }
        .mapNotNull { users[if (it.first == userId) it.second else it.first] }

    // endregion
    // region cards

    fun addShow(title: String, description: String, genres: String, airDates: String): Show {
        val id = nextCatalogueId++
        return Show(id, title, description, genres, airDates, "${100 - id}", "8.$id", storePlaceholder("catalogue/show-$id.png", color(id)))
            .also { shows[id] = it }
    }

    fun addCharacter(name: String, showId: Long): Character {
        val id = nextCatalogueId++
        return Character(id, name, showId, storePlaceholder("catalogue/character-$id.png", color(id))).also { characters[id] = it }
    }

    fun addGame(name: String): Game {
        val id = nextCatalogueId++
        return Game(id, name, storePlaceholder("catalogue/game-$id.png", color(id))).also { games[id] = it }
    }

    fun animeListOf(userId: Long) = animeLists.getOrPut(userId) { AnimeList() }

    // endregion
    // region seeding

    /**
     * Creates a registered user the way the app would: an account from a sign-in, photos through the
     * signed upload, then registration, user name and location. Call after [BackendServer.start].
     */
    fun seedUser(
        name: String,
        gender: String = "female",
        birthday: LocalDate = today().minusYears(25),
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        city: String = "",
        preference: List<String> = GENDERS,
        photoCount: Int = 1,
        phone: String? = null,
    ): User {
        check(baseUrl.isNotEmpty()) { "start the server before seeding users" }
        val user = accountFor(IdTokens.Identity("seed-${users.size + 1}-$name", phone, null, Instant.MAX))
        val photoUrls = (1..photoCount).map { n ->
            val (url, signed) = createUpload("png")
            completeUpload(photoKey(url), signed.substringAfter("signature="), solidPng(color(user.id * 7 + n)))
            url
        }
        register(user, mapOf(
            "first_name" to name, "last_name" to "", "gender" to gender, "photos" to photoUrls,
            "date_of_birth" to birthday.toEpochDay() * 86400L,
            "location" to mapOf("latitude" to latitude, "longitude" to longitude),
        ))
        user.profile["address"] = linkedMapOf("city" to city, "country" to "")
        user.settings["preference"] = preference
        setUserName(user, name.lowercase().filter { it.isLetterOrDigit() } + user.id)
        return user
    }

    // endregion
}

private val PALETTE = intArrayOf(0xE53935, 0x1E88E5, 0x43A047, 0xFDD835, 0x8E24AA, 0xFB8C00, 0x00ACC1, 0x6D4C41)
private fun color(n: Long) = PALETTE[(n % PALETTE.size).toInt()]

/** A plain square PNG of one colour, used as placeholder art for seeded photos and catalogue images. */
fun solidPng(rgb: Int, size: Int = 64): ByteArray {
    val raw = ByteArrayOutputStream()
    repeat(size) {
        raw.write(0)
        repeat(size) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
    }
    val idat = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }.toByteArray()
    val png = ByteArrayOutputStream()
    val data = DataOutputStream(png)
    data.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    fun chunk(type: String, body: ByteArray) {
        val typed = type.toByteArray() + body
        data.writeInt(body.size)
        data.write(typed)
        data.writeInt(CRC32().apply { update(typed) }.value.toInt())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
    chunk("IDAT", idat)
    chunk("IEND", ByteArray(0))
    return png.toByteArray()
}

// Readers for the generic JSON (Moshi Map/List) of request bodies; a missing or mistyped field is a 400.
fun Map<String, Any?>.long(key: String): Long = longOrNull(key) ?: throw badRequest("$key is required")
fun Map<String, Any?>.longOrNull(key: String): Long? = when (val v = this[key]) {
    null -> null
    is Number -> v.toLong().also { if (it.toDouble() != v.toDouble()) throw badRequest("$key must be a whole number") }
    else -> throw badRequest("$key must be a number")
}
fun Map<String, Any?>.double(key: String): Double = (this[key] as? Number)?.toDouble() ?: throw badRequest("$key must be a number")
fun Map<String, Any?>.string(key: String): String = this[key] as? String ?: throw badRequest("$key must be a string")
fun Map<String, Any?>.stringOrNull(key: String): String? = this[key]?.let { it as? String ?: throw badRequest("$key must be a string") }
fun Map<String, Any?>.list(key: String): List<Any?> = this[key] as? List<Any?> ?: throw badRequest("$key must be a list")
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.map(key: String): Map<String, Any?> = this[key] as? Map<String, Any?> ?: throw badRequest("$key must be an object")
