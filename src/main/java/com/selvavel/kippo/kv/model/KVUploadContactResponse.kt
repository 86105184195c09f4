/*
 * Parses an upload result into two required lists: previews under friends_on_kippo and plain
 * contacts under other_contacts.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KVUploadContactResponse(
    @Json(name = "friends_on_kippo") val friendsOnKippo: List<KVContactPreviewModel>,
    @Json(name = "other_contacts") val otherContacts: List<KVUploadContact>
)
