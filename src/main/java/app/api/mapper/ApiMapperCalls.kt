/*
 * Wraps the Java facades ProfileApiMapperKt and MappersKt in Kotlin extension and top-level
 * functions, so Kotlin callers can write receiver-style calls. Each function passes its receiver
 * and arguments straight through and returns the facade's result unchanged. No logic is added
 * here, so null or odd input behaves however the facade method treats it. Profile and friend
 * conversions go to ProfileApiMapperKt; date, report, public profile and contact conversions go to
 * MappersKt.
 */
package app.api.mapper

import com.selvavel.kippo.backend.api.main.models.PublicProfile
import com.selvavel.kippo.backend.api.main.models.UserReport
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.ReportType
import com.selvavel.kippo.domain.entities.User
import com.selvavel.kippo.domain.entities.friends.Contact
import com.selvavel.kippo.domain.entities.friends.FriendPreview
import com.selvavel.kippo.kv.model.KVAcceptFriendGenericResponse
import com.selvavel.kippo.kv.model.KVFetchFriendGenericResponse
import com.selvavel.kippo.kv.model.KVFullSessionUserProfile
import com.selvavel.kippo.kv.model.KVRecommendedProfile
import com.selvavel.kippo.kv.model.KVUploadContact
import com.selvavel.kippo.kv.model.KVUploadContactResponse
import com.selvavel.kippo.kv.model.KVUserLiteProfileWithFriendshipStatus
import com.selvavel.kippo.kv.model.KVUserLiteProfiles
import org.threeten.bp.LocalDate

// Kotlin call forms of the mappers that the Java facades MappersKt and ProfileApiMapperKt of this package hold.

fun KVFullSessionUserProfile.toCurrentUser(): CurrentUser = ProfileApiMapperKt.toCurrentUser(this)

/**
 * Same source type as toCurrentUser above, but the result is a plain User.
 */
fun KVFullSessionUserProfile.toUserFromFullSession(): User = ProfileApiMapperKt.toUserFromFullSession(this)

fun CurrentUser.toKvFullSessionUserProfile(): KVFullSessionUserProfile = ProfileApiMapperKt.toKvFullSessionUserProfile(this)

/**
 * Named toUserFromRecommended here, though the facade method it calls is toUser.
 */
fun KVRecommendedProfile.toUserFromRecommended(): User = ProfileApiMapperKt.toUser(this)

/**
 * The caller supplies the FriendType, and it is passed to the facade unchanged.
 */
fun KVAcceptFriendGenericResponse.toFriendPreviewFromAccept(type: FriendPreview.FriendType): FriendPreview =
    ProfileApiMapperKt.toFriendPreviewFromAccept(this, type)

fun KVUserLiteProfileWithFriendshipStatus.toFriendPreviewFromStatus(): FriendPreview =
    ProfileApiMapperKt.toFriendPreviewFromStatus(this)

fun KVFetchFriendGenericResponse.toFriendPreviews(): List<FriendPreview> = ProfileApiMapperKt.toFriendPreviews(this)

fun KVUserLiteProfiles.toFriendPreviewList(type: FriendPreview.FriendType): List<FriendPreview> =
    ProfileApiMapperKt.toFriendPreviewList(this, type)

/**
 * Converts a LocalDate to epoch seconds by the facade's rule, so the time of day and zone it
 * assumes are set there.
 */
fun LocalDate.toEpochSeconds(): Long = MappersKt.toEpochSeconds(this)

fun ReportType.toUserReportType(): UserReport.ReportReason = MappersKt.toUserReportType(this)

/**
 * A top-level function taking the profile as an argument, unlike the extensions around it.
 */
fun publicProfileToUser(publicProfile: PublicProfile): User = MappersKt.publicProfileToUser(publicProfile)

fun CurrentUser.toPublicProfile(): PublicProfile = MappersKt.toPublicProfile(this)

fun Contact.toKVUploadContact(): KVUploadContact = MappersKt.toKVUploadContact(this)

/**
 * The pair holds friend previews first and contacts second, as the facade builds them.
 */
fun KVUploadContactResponse.toUploadContactResult(): Pair<List<FriendPreview>, List<Contact>> =
    MappersKt.toUploadContactResult(this)
