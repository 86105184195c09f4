/*
 * A delete result backed by a map from blocked-number id to outcome, answering overall and
 * per-number queries.
 */
package app.blocking

import app.contacts.BlockedNumber

class MapDeleteResult(
    private val blockedNumberIdsResultMap: Map<Long, Boolean>,
    override val isRedacted: Boolean
) : BlockedNumbersDelete.Result {

    /**
     * Computed once, and needs a non-empty map with every value true: {1=true, 2=false} and an
     * empty map both give false.
     */
    override val isSuccessful: Boolean by lazy {
        blockedNumberIdsResultMap.any()
            && blockedNumberIdsResultMap.all { it.value }
    }

    constructor(blockedNumberIdsResultMap: Map<Long, Boolean>) : this(blockedNumberIdsResultMap, false)

    /**
     * Ids missing from the map read as false.
     */
    override fun isBlocked(blockedNumber: BlockedNumber): Boolean =
        blockedNumberIdsResultMap.get(blockedNumber.id) ?: false

    override fun toString(): String = """
            BlockedNumbersDelete.Result {
                isSuccessful: $isSuccessful
                blockedNumberIdsResultMap: $blockedNumberIdsResultMap
                isRedacted: $isRedacted
            }
        """.trimIndent()

    /**
     * Keeps the same map; only isRedacted changes.
     */
    override fun redact(): BlockedNumbersDelete.Result = MapDeleteResult(blockedNumberIdsResultMap, true)
}
