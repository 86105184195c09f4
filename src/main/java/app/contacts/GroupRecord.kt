/*
 * Derives a group record's systemId and system flag from groupId, with the type fixed to Default.
 */
package app.contacts

interface GroupRecord : Item {
    val groupId: Long?

    override val systemId: String?
        get() = groupId?.toString()

    override fun isSystem(): Boolean = NullableIds.isPresent(groupId)

    override val type: GroupType
        get() = GroupType.Default

    fun copyAsNew(): GroupRecord
}
