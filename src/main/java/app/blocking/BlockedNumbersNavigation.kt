/*
 * Exposes a ContactsApi for navigating to the blocked-numbers screens; the factory wraps the given
 * instance in an anonymous implementation.
 */
package app.blocking

import app.core.ContactsApi

/**
 * Navigation to the system's blocked-numbers screens.
 */
interface BlockedNumbersNavigation {
    val contactsApi: ContactsApi
}

object BlockedNumbersNavigationFactory {
    fun create(contactsApi: ContactsApi): BlockedNumbersNavigation = object : BlockedNumbersNavigation {
        override val contactsApi = contactsApi
    }
}
