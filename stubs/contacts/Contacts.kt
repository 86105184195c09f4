// Stand-ins for the contacts library's data types named in contacts.* (addresses, e-mail kinds,
// relations, events, IM protocols and the default-built settings objects), which no registry serves.
// Only the members app/typelabel and app/ui/field use. Labels come from Android's ContactsContract.
package contacts

import android.content.res.Resources
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Relation
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import app.contacts.Item

interface AddressInfo : Item {
    override val type: AddressType?
    fun labelText(): String?

    enum class AddressType(private val value: Int) : Item.Type {
        CUSTOM(StructuredPostal.TYPE_CUSTOM), HOME(StructuredPostal.TYPE_HOME),
        WORK(StructuredPostal.TYPE_WORK), OTHER(StructuredPostal.TYPE_OTHER);

        override val isCustom: Boolean get() = this == CUSTOM
        override fun resolveLabel(resources: Resources, label: String?): String =
            StructuredPostal.getTypeLabel(resources, value, label).toString()
    }
}

/** An address that may be changed (app/ui/field's applyIfMutable runs its block only on one). */
interface MutableAddressInfo : AddressInfo

/** The kinds of an e-mail address. */
interface HomeInfo : Item {
    override val type: HomeKind?
    fun labelText(): String?

    enum class HomeKind(private val value: Int) : Item.Type {
        CUSTOM(Email.TYPE_CUSTOM), HOME(Email.TYPE_HOME), WORK(Email.TYPE_WORK),
        OTHER(Email.TYPE_OTHER), MOBILE(Email.TYPE_MOBILE);

        override val isCustom: Boolean get() = this == CUSTOM
        override fun resolveLabel(resources: Resources, label: String?): String =
            Email.getTypeLabel(resources, value, label).toString()
    }
}

/** The kinds of a related person. */
interface AssistantInfo : Item {
    override val type: AssistantType?
    fun labelText(): String?

    enum class AssistantType(private val value: Int) : Item.Type {
        CUSTOM(Relation.TYPE_CUSTOM), ASSISTANT(Relation.TYPE_ASSISTANT), BROTHER(Relation.TYPE_BROTHER),
        CHILD(Relation.TYPE_CHILD), DOMESTIC_PARTNER(Relation.TYPE_DOMESTIC_PARTNER), FATHER(Relation.TYPE_FATHER),
        FRIEND(Relation.TYPE_FRIEND), MANAGER(Relation.TYPE_MANAGER), MOTHER(Relation.TYPE_MOTHER),
        PARENT(Relation.TYPE_PARENT), PARTNER(Relation.TYPE_PARTNER), REFERRED_BY(Relation.TYPE_REFERRED_BY),
        RELATIVE(Relation.TYPE_RELATIVE), SISTER(Relation.TYPE_SISTER), SPOUSE(Relation.TYPE_SPOUSE);

        override val isCustom: Boolean get() = this == CUSTOM
        override fun resolveLabel(resources: Resources, label: String?): String =
            Relation.getTypeLabel(resources, value, label).toString()
    }
}

/** The kinds of a date (event). */
interface BirthdayInfo : Item {
    override val type: BirthdayType?
    fun labelText(): String?

    enum class BirthdayType(private val value: Int) : Item.Type {
        CUSTOM(Event.TYPE_CUSTOM), ANNIVERSARY(Event.TYPE_ANNIVERSARY), OTHER(Event.TYPE_OTHER),
        BIRTHDAY(Event.TYPE_BIRTHDAY);

        override val isCustom: Boolean get() = this == CUSTOM
        override fun resolveLabel(resources: Resources, label: String?): String =
            if (this == CUSTOM && label != null) label else resources.getString(Event.getTypeResource(value))
    }
}

interface ImInfo : Item {
    val protocol: Protocol?
    fun protocolLabel(): String?

    enum class Protocol(private val value: Int) : Item.Type {
        CUSTOM(Im.PROTOCOL_CUSTOM), AIM(Im.PROTOCOL_AIM), MSN(Im.PROTOCOL_MSN), YAHOO(Im.PROTOCOL_YAHOO),
        SKYPE(Im.PROTOCOL_SKYPE), QQ(Im.PROTOCOL_QQ), GOOGLE_TALK(Im.PROTOCOL_GOOGLE_TALK), ICQ(Im.PROTOCOL_ICQ),
        JABBER(Im.PROTOCOL_JABBER), NETMEETING(Im.PROTOCOL_NETMEETING);

        override val isCustom: Boolean get() = this == CUSTOM
        override fun resolveLabel(resources: Resources, label: String?): String =
            Im.getProtocolLabel(resources, value, label).toString()
    }
}

class Alert : Item
class Config : Item
class Display : Item
class Profile : Item
class Schedule : Item
class Settings : Item
