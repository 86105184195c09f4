/*
 * Translates between JSON strings exchanged with the Unity side and domain objects, using the
 * injected Moshi instance. The parsing methods fall back to a default object or an empty list when
 * Moshi returns null, but fetchUser throws in that case. The space-creation methods first resolve
 * the user's first photo through the TokenResolver. A resolve that fails or takes longer than one
 * second turns into an empty photo URL, and then the payload is serialized. The class keeps no
 * mutable state, so calls don't depend on each other's order.
 */
package app.backend.stores

import app.api.mapper.publicProfileToUser
import app.api.mapper.toPublicProfile
import app.keystore.TokenResolver
import app.unity.UnityRemoteApi
import com.selvavel.kippo.backend.entities.unity.UnityPayload
import com.selvavel.kippo.backend.entities.unity.UnitySpacePayload
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.friends.DopeSpace
import com.selvavel.kippo.domain.entities.unity.Scene
import com.selvavel.kippo.domain.entities.unity.SpacePayload
import com.selvavel.kippo.domain.entities.unity.UnityConfigs
import com.selvavel.kippo.domain.entities.unity.UnityUserStatus
import io.reactivex.Single
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import com.selvavel.kippo.domain.entities.unity.DopeSpace as UnityDopeSpace

class UnityDataStoreImpl constructor(val moshi: Moshi, val remoteImageDataStore: TokenResolver): UnityRemoteApi {
    override fun fetchUserStatus(status: String): UnityUserStatus {
        // A JSON null gives a default UnityUserStatus. Malformed JSON still makes Moshi throw.
        return moshi.adapter(UnityUserStatus::class.java).fromJson(status) ?: UnityUserStatus()
    }

    override fun fetchUser(userJson: String): User {
        // The `!!` turns a JSON null into a NullPointerException instead of a default user.
        val unityPayload = moshi.adapter(UnityPayload::class.java).fromJson(userJson)!!
        return publicProfileToUser(unityPayload.user)
    }

    override fun buildInviteLink(user: CurrentUser, partyId: String): String {
        // Slashes in photo URLs are escaped before the user is serialized
        val CurrentUserWithFormattedImageUrls =
            user.copy(photos = user.photos.map { it.replace("//", "\\/\\/") })
        val unityPayload = UnityPayload(
            user = CurrentUserWithFormattedImageUrls.toPublicProfile(),
            partyId = partyId
        )
        return moshi.adapter(UnityPayload::class.java).toJson(unityPayload)
    }


    override fun createSpace(
        user: CurrentUser,
        friendIds: List<Int>,
        createAvatar: Boolean
    ): Single<String> {
        // With no photos the empty string goes straight through resolveImageUrl, and the
        // one-second timeout substitutes "" if resolution is slow. The payload is always built
        // with an empty partyId.
        return resolveImageUrl(user.photos.firstOrNull().orEmpty())
            .timeout(1000L, TimeUnit.MILLISECONDS, Single.just(""))
            .map { imageUrl ->
                val payload = UnityPayload(
                    partyId = "",
                    user = user.toPublicProfile(),
                    profilePhoto = imageUrl,
                    friendsList = friendIds.toTypedArray(),
                    createAvatar = createAvatar,
                )
                moshi.adapter(UnityPayload::class.java).toJson(payload)
            }
    }

    override fun createSpaceWithPassword(
        user: CurrentUser,
        friendIds: List<Int>,
        createAvatar: Boolean,
        password: String?
    ): Single<String> {
        // This path is the same as createSpace, except the payload is wrapped with the password,
        // and a null password becomes "".
        return resolveImageUrl(user.photos.firstOrNull().orEmpty())
            .timeout(1000L, TimeUnit.MILLISECONDS, Single.just(""))
            .map { imageUrl ->
                val payload = UnitySpacePayload(
                    UnityPayload(
                        partyId = "",
                        user = user.toPublicProfile(),
                        profilePhoto = imageUrl,
                        friendsList = friendIds.toTypedArray(),
                        createAvatar = createAvatar,
                    ),
                    password.orEmpty(),
                )
                moshi.adapter(UnitySpacePayload::class.java).toJson(payload)
            }
    }

    // Empty images and images already on the CDN are passed through unchanged
    fun resolveImageUrl(image: String): Single<String> {
        // The check is a plain substring test on the whole URL, not a parse of its host.
        if (image.isEmpty() || image.contains("cdn.example")) return Single.just(image)
        return remoteImageDataStore.resolve(image)
            .onErrorResumeNext { _: Throwable -> Single.just("") }
    }

    override fun encodeSpacePayload(eventPayload: SpacePayload): String {
        return moshi.adapter(SpacePayload::class.java).toJson(eventPayload)
    }

    override fun fetchDopeSpaces(spaces: String): List<DopeSpace> {
        // A parameterized List<UnityDopeSpace> type is needed because a plain class token can't
        // carry the element type for Moshi.
        val type = Types.newParameterizedType(MutableList::class.java, UnityDopeSpace::class.java)
        // A JSON null gives an empty list. Each parsed space is copied field by field into the
        // friends DopeSpace, with previewURL becoming previewUrl and numberOfPeople becoming
        // userCount.
        return moshi.adapter<List<UnityDopeSpace>?>(type)
            .fromJson(spaces)
            ?.map {
                DopeSpace(
                    roomName = it.roomName,
                    previewUrl = it.previewURL,
                    userCount = it.numberOfPeople,
                    friendPreviewImages = it.friendsInRoom
                )
            }
            ?: emptyList()
    }

    override fun buildSpaceUrl(buildMode: String, version: String): String {
        // The result is the JSON encoding of UnityConfigs, with buildMode stored as debugMode and
        // version stored as versionNumber.
        return moshi.adapter(UnityConfigs::class.java).toJson(
            UnityConfigs(
                debugMode = buildMode,
                versionNumber = version
            )
        )
    }

    override fun fetchScene(status: String): Scene {
        // A JSON null gives a default Scene().
        return moshi.adapter(Scene::class.java).fromJson(status) ?: Scene()
    }
}
