/*
 * Describes a room by its preview URL, user count and friend preview images.
 */
package com.selvavel.kippo.domain.entities.friends

import java.io.Serializable

data class DopeSpace(
    val roomName: String,
    val previewUrl: String,
    val userCount: Int,
    val friendPreviewImages: List<String>
) : Serializable {
    /**
     * Set once at construction to the size of the image list.
     */
    val friendCount = friendPreviewImages.size
}
