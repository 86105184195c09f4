/*
 * Holds a nullable like count and image list, defaulting to zero and an empty list.
 */
package com.selvavel.kippo.domain.entities.elmeTo

data class ElmeToPreview(
    val likeCount: Int? = 0,
    val images: List<String>? = emptyList()
)
