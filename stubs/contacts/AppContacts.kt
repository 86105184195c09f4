// Stand-ins for the contacts library's entity types (Item, its Type, the phone entity and its traits),
// which no registry serves; the first commit names them in app.contacts (app/typelabel, NewPhone, app/ui/field).
// Only the members those files use. Labels come from Android's ContactsContract.
package app.contacts

import android.content.res.Resources
import android.os.Parcelable
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import java.util.Locale

/** A piece of contact data; a row the system provider already holds has a system id. */
interface Item {
    val systemId: String? get() = null
    val type: Type? get() = null
    /** The text a data field shows for this piece of data. */
    val displayText: String? get() = null

    fun isSystem(): Boolean = systemId != null

    /** The kind of a piece of data (home, work, ...), CUSTOM when the user typed the label. */
    interface Type {
        val isCustom: Boolean

        /** The text shown for this kind; a custom kind shows [label]. */
        fun resolveLabel(resources: Resources, label: String?): String

        companion object {
            @JvmStatic
            fun isCustom(type: Type?): Boolean = type?.isCustom == true
        }
    }
}

/** Data whose text a data field may change as the user types. */
interface TextEditable {
    fun setText(text: String?)
}

/** A piece of contact data held as free text (DataFieldViewFactory's fields). */
interface TextItem : Item

/** A piece of contact data held on one line (SingleLineDataField's field). */
interface SingleLineItem : Item

interface Typed<T : Item.Type> {
    val type: T?
    val label: String?
}

interface Numbered {
    val number: String?
    val normalizedNumber: String?
    val isRedacted: Boolean

    fun withFormattedNumbers(): Numbered

    /** The number as written in the device's country; unchanged when it can't be formatted. */
    fun formatNumber(number: String): String =
        PhoneNumberUtils.formatNumber(number, Locale.getDefault().country) ?: number
}

interface PhoneInfo : Item, Parcelable {
    override val type: PhoneType?
    val label: String?

    fun labelText(): String? = label

    enum class PhoneType(private val value: Int) : Item.Type {
        CUSTOM(Phone.TYPE_CUSTOM), HOME(Phone.TYPE_HOME), MOBILE(Phone.TYPE_MOBILE), WORK(Phone.TYPE_WORK),
        FAX_WORK(Phone.TYPE_FAX_WORK), FAX_HOME(Phone.TYPE_FAX_HOME), PAGER(Phone.TYPE_PAGER),
        OTHER(Phone.TYPE_OTHER), CALLBACK(Phone.TYPE_CALLBACK), CAR(Phone.TYPE_CAR),
        COMPANY_MAIN(Phone.TYPE_COMPANY_MAIN), ISDN(Phone.TYPE_ISDN), MAIN(Phone.TYPE_MAIN),
        OTHER_FAX(Phone.TYPE_OTHER_FAX), RADIO(Phone.TYPE_RADIO), TELEX(Phone.TYPE_TELEX),
        TTY_TDD(Phone.TYPE_TTY_TDD), WORK_MOBILE(Phone.TYPE_WORK_MOBILE), WORK_PAGER(Phone.TYPE_WORK_PAGER),
        ASSISTANT(Phone.TYPE_ASSISTANT), MMS(Phone.TYPE_MMS);

        override val isCustom: Boolean get() = this == CUSTOM

        override fun resolveLabel(resources: Resources, label: String?): String =
            Phone.getTypeLabel(resources, value, label).toString()
    }
}

/** The kind of a contact group; the library has only the default kind. */
sealed class GroupType : Item.Type {
    object Default : GroupType() {
        override val isCustom: Boolean get() = false
        override fun resolveLabel(resources: Resources, label: String?): String = label.orEmpty()
    }
}

object NullableIds {
    /** A row id is present when it is set and not negative. */
    @JvmStatic fun isPresent(id: Long?): Boolean = id != null && id >= 0
}

interface AccountOwned {
    val account: android.accounts.Account
}

object AccountUtils {
    /** A new Account object with the same name and type. */
    @JvmStatic fun copyAsNew(account: android.accounts.Account) = android.accounts.Account(account.name, account.type)
}

/** A contact group (label) as the library reads it. */
interface GroupInfo : Parcelable {
    val id: Long
    val systemId: String?
    val title: String
    val readOnly: Boolean
    val favorites: Boolean
    val autoAdd: Boolean
    val isRedacted: Boolean

    fun copyAsNew(): GroupInfo

    /** The title without surrounding blanks and runs of blanks. */
    fun normalizeTitle(title: String): String = title.trim().replace(Regex("\\s+"), " ")
}

/** A structured name; its fields are what the name accessor reads and writes. */
interface NameAccessor : Parcelable {
    var displayName: String?
    var givenName: String?
    var middleName: String?
    var familyName: String?
    var prefix: String?
    var suffix: String?
    var phoneticGivenName: String?
    var phoneticMiddleName: String?
    var phoneticFamilyName: String?
    val isRedacted: Boolean
}

interface NameValidator {
    /** A copy whose private fields are hidden. */
    fun redact(): NameAccessor
}

interface NameHelper {
    /** Hides a private value: every character becomes '*'. */
    fun String.normalize(): String = "*".repeat(length)
}
