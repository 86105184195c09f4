// Stand-ins for the contacts library's entity types (Item, its Type, the phone entity and its traits),
// which no registry serves; the first commit names them in app.contacts (app/typelabel, NewPhone).
// Only the members those files use. Labels come from Android's ContactsContract.
package app.contacts

import android.content.res.Resources
import android.os.Parcelable
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import java.util.Locale

/** A piece of contact data. */
interface Item {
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
    val type: PhoneType?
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
