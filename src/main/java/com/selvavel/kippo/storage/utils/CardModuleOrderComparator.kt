/*
 * Sorts card rows by ascending position, so modules come back in their saved order.
 */
package com.selvavel.kippo.storage.utils

import app.database.entity.CardEntity

internal object CardModuleOrderComparator : Comparator<CardEntity> {
    override fun compare(firstItem: CardEntity, secondItem: CardEntity): Int =
        compareValues(firstItem.position, secondItem.position)
}
