/*
 * Bundles blocked-number capabilities: API access, privileges, role requests, navigation, delete
 * requests and opening the system blocked-numbers settings.
 */
package app.blocking

import android.app.Activity
import app.core.ContactsApi

interface BlockedNumbersFeature {

    val contactsApi: ContactsApi
    val privileges: Privileges
    val roleRequest: RoleRequest
    val blockedNumbersNavigation: BlockedNumbersNavigation

    fun delete(): BlockedNumbersDelete
    fun openBlockedNumbersSettings(activity: Activity?)
}
