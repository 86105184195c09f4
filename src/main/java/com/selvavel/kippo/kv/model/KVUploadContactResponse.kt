package com.selvavel.kippo.kv.model

import si.Json
import si.JsonClass

/**
 * Both lists are non-nullable; other_contacts reuses the KVUploadContact shape.
 */
@JsonClass(generateAdapter = true)
data class KVUploadContactResponse(
    @Json(name = "friends_on_kippo") val friendsOnKippo: List<KVContactPreviewModel>,
    @Json(name = "other_contacts") val otherContacts: List<KVUploadContact>
)
