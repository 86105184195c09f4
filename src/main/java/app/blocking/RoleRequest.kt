package app.blocking

import app.core.ContactsApi

/**
 * The request for the role (default dialer or SMS app) that the blocked-numbers features need.
 */
interface RoleRequest {
    val contactsApi: ContactsApi
}

object RoleRequestFactory {
    fun create(contactsApi: ContactsApi): RoleRequest = object : RoleRequest {
        override val contactsApi = contactsApi
    }
}
