/*
 * A parcelable group data class with a mutable title, whose copyAsNew builds a derived copy of the
 * group.
 */
package app.contacts

import android.accounts.Account
import kotlinx.parcelize.Parcelize

@Parcelize
data class MutableGroup(
    override val id: Long,
    override val systemId: String?,
    override var title: String,
    override val readOnly: Boolean,
    override val favorites: Boolean,
    override val autoAdd: Boolean,
    override val account: Account,
    override val isRedacted: Boolean
) : GroupInfo, AccountOwned {
    /**
     * Keeps id, systemId, readOnly, favorites and autoAdd unchanged, and always marks the copy as
     * redacted.
     */
    override fun copyAsNew(): MutableGroup = copy(
        title = normalizeTitle(title),
        account = AccountUtils.copyAsNew(account),
        isRedacted = true
    )
}
