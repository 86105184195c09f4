// Stand-in for the app's own backend, for tests and local runs: the JSON shapes of its answers,
// with the field names of the app's models (com.selvavel.kippo.kv.model, backend.api.main.models).
package backend

fun BackendState.sessionProfile(user: User, withSettings: Boolean): Map<String, Any?> {
    val profile = LinkedHashMap(user.profile)
    profile += linkedMapOf(
        "id" to user.id, "profile_approved" to user.approval, "is_banned" to user.banned,
        "recos_remaining" to user.recosRemaining, "age" to age(user), "user_name" to user.userName,
        "user_code" to user.userCode, "is_paid_premium" to user.paidPremium, "is_public_figure" to false,
        "kippoverse_banned" to false,
    )
    return linkedMapOf("profile" to profile, "settings" to if (withSettings) user.settings else null)
}

/** KVUserProfile of [user] as [viewer] sees it. */
fun BackendState.userProfile(user: User, viewer: User): Map<String, Any?> {
    val miles = distanceMiles(viewer, user)
    return linkedMapOf(
        "id" to user.id, "age" to age(user), "name" to user.name, "user_name" to user.userName,
        "photos" to user.photos, "games" to user.profile["games"],
        "distance" to linkedMapOf("miles" to miles?.toLong(), "kilometers" to miles?.let { (it * 1.609344).toLong() }),
        "address" to (user.profile["address"] ?: emptyMap<String, Any?>()),
        "is_premium" to user.paidPremium, "is_paid_premium" to user.paidPremium, "is_public_figure" to false,
        "is_border_on" to user.profile["is_border_on"], "is_badge_on" to user.profile["is_badge_on"],
        "only_friends" to user.profile["only_friends"], "chat_color" to user.profile["chat_color"],
        "card_modules" to user.profile["card_modules"],
        "direct_message_available" to dmAllowed(viewer, user), "gender" to user.gender,
    )
}

/** KVRecommendedProfile: the profile, whether they like the viewer, and their DM to the viewer. */
fun BackendState.recommended(user: User, viewer: User) = linkedMapOf(
    "user" to userProfile(user, viewer),
    "elmeTo" to ((user.id to viewer.id) in likes),
    "incomingDm" to if (dms.any { it.from == user.id && it.to == viewer.id }) {
        chat(user.id, viewer.id).messages.lastOrNull { it.senderId == user.id }?.text
    } else null,
)

fun BackendState.chatUser(user: User) = linkedMapOf(
    "user_id" to user.id, "name" to user.name, "age" to age(user), "thumbnail" to (user.photos.firstOrNull() ?: ""),
    "only_friends" to user.profile["only_friends"], "chat_color" to (user.profile["chat_color"] ?: "ff3379"),
    "city" to (user.city ?: ""), "games" to user.profile["games"],
)

private fun BackendState.chatSummary(viewer: Long, other: Long, unseen: Boolean): Map<String, Any?> {
    val chat = chats[pair(viewer, other)]
    val last = chat?.messages?.lastOrNull()
    return linkedMapOf(
        "chat_id" to "$viewer$other", "last_message" to last?.text, "last_updater_id" to last?.senderId,
        "last_updated" to chat?.lastUpdated?.let { isoTime(it) },
        "is_seen" to if (chat != null && last != null) viewer in chat.readBy else !unseen,
    )
}

fun BackendState.matchProfile(match: Match, viewer: Long): Map<String, Any?> {
    val other = user(match.other(viewer))
    return chatSummary(viewer, other.id, viewer in match.unseenBy) + linkedMapOf(
        "match_id" to match.id,
        // The users who have seen the new match; the app shows it as new until the viewer is listed.
        "new_match_seen_ids" to listOf(match.user1, match.user2).filter { it !in match.unseenBy },
        "expiration" to isoTime(if (match.permanent) match.expiresAt.coerceAtLeast(now()) else match.expiresAt),
        "matched_with" to chatUser(other), "match_state" to matchState(match, viewer),
    )
}

fun BackendState.matchList(viewer: Long, only: List<Match>? = null): Map<String, Any?> {
    val matchesOfViewer = only ?: matches.values.filter { it.has(viewer) && users.containsKey(it.other(viewer)) }
    return linkedMapOf(
        "matches" to matchesOfViewer.map { matchProfile(it, viewer) },
        "dms" to if (only != null) emptyList() else dms.filter { it.to == viewer && users.containsKey(it.from) }.map { dm ->
            val chat = chat(dm.from, dm.to)
            linkedMapOf(
                "chat_id" to "$viewer${dm.from}", "last_updated" to chat.lastUpdated?.let { isoTime(it) },
                "last_updater_id" to chat.messages.lastOrNull()?.senderId, "dm_created_at" to isoTime(dm.createdAt),
                "text" to (chat.messages.lastOrNull { it.senderId == dm.from }?.text ?: ""),
                "sender" to chatUser(user(dm.from)), "is_seen" to (viewer in chat.readBy),
            )
        },
        "friends" to if (only != null) emptyList() else friendsOf(viewer).map { friend ->
            chatSummary(viewer, friend.id, false) + linkedMapOf("friends_with" to chatUser(friend), "match_state" to "friends")
        },
    )
}

fun BackendState.message(m: Message) = linkedMapOf(
    "text" to m.text, "sender_name" to m.senderName, "recipient_id" to m.recipientId, "sender_id" to m.senderId,
    "created" to isoTime(m.created), "message_type" to m.type,
)

fun friendPreview(user: User) = linkedMapOf(
    "user_id" to user.id, "photo" to user.photos.firstOrNull(), "first_name" to user.name,
    "last_name" to user.lastName, "city" to user.city, "firebase_id" to user.uid,
)

fun friendLightPreview(user: User) = linkedMapOf(
    "user_id" to user.id, "photo" to user.photos.firstOrNull(), "first_name" to user.name, "city" to user.city,
    "user_code" to user.userCode, "firebase_id" to user.uid, "is_infinity" to user.paidPremium,
    "banned" to user.banned, "is_ghost" to (user.profile["is_ghost"] == true),
)

fun BackendState.showDetail(show: Show) = linkedMapOf(
    "id" to show.id, "title" to show.title, "description" to show.description, "image" to mediaUrl(show.imageKey),
    "popularity" to show.popularity, "rating" to show.rating, "genres" to show.genres, "air_dates" to show.airDates,
)

fun BackendState.showLite(show: Map<String, Any?>) =
    linkedMapOf("id" to show["id"], "title" to (show["title"] ?: ""), "image" to (show["image"] ?: ""))

fun BackendState.character(c: Character) = linkedMapOf(
    "id" to c.id, "name" to c.name, "show" to shows[c.showId]?.let { showDetail(it) }, "image" to mediaUrl(c.imageKey),
)

/** The account API's AnimeCharacter, whose show is the older AnimeShow shape. */
fun BackendState.legacyCharacter(c: Character): Map<String, Any?> {
    val show = shows.getValue(c.showId)
    return linkedMapOf(
        "id" to c.id, "name" to c.name, "image" to mediaUrl(c.imageKey),
        "show" to linkedMapOf(
            "id" to show.id, "title" to show.title, "description" to show.description, "image" to mediaUrl(show.imageKey),
            "genres" to show.genres, "airDatesCopy" to linkedMapOf("copyLabel" to "Aired", "copy" to show.airDates),
            "airDates" to show.airDates, "popularity" to show.popularity, "rating" to show.rating,
        ),
    )
}

fun BackendState.igdbGame(g: Game) = linkedMapOf(
    "id" to g.id, "name" to g.name,
    "cover" to linkedMapOf(
        "id" to g.id, "game" to g.id, "height" to 64, "image_id" to g.imageKey.substringAfterLast('/').substringBefore('.'),
        "url" to mediaUrl(g.imageKey).removePrefix("http:") /* scheme-less: the app puts "https:" before it */, "width" to 64, "alpha_channel" to false, "animated" to false,
    ),
)

fun fullAnimeList(list: AnimeList) = linkedMapOf(
    "top3" to list.top3, "favorite_character" to list.favoriteCharacter,
    "currently_watching" to list.currentlyWatching, "completed" to list.completed,
)
