/*
 * Builds a delete request with privileges read from the application context; Java callers see
 * DeleteActionFactory.createBlockedNumbersDelete.
 */
@file:JvmName("DeleteActionFactory")

package app.blocking

import app.core.ContactsApi

fun createBlockedNumbersDelete(contacts: ContactsApi): BlockedNumbersDelete {
    val privileges = PrivilegesFactory.create(contacts.applicationContext)

    return BlockedNumbersDeleteImpl(contacts, privileges)
}
