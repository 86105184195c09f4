/*
 * Implements the feature by passing the shared ContactsApi to factories, and opens the platform
 * screen for managing blocked numbers through TelecomManager.
 */
package app.blocking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telecom.TelecomManager
import app.core.ContactsApi

class BlockedNumbersFeatureImpl(
    override val privileges: Privileges,
    override val contactsApi: ContactsApi
) : BlockedNumbersFeature {

    /**
     * A getter, not a stored value: the factory runs again on every access.
     */
    override val roleRequest: RoleRequest
        get() = RoleRequestFactory.create(contactsApi)

    override val blockedNumbersNavigation: BlockedNumbersNavigation
        get() = BlockedNumbersNavigationFactory.create(contactsApi)

    /**
     * Does not use the privileges property; the delete factory derives its own privileges.
     */
    override fun delete(): BlockedNumbersDelete =
        createBlockedNumbersDelete(contactsApi)

    override fun openBlockedNumbersSettings(activity: Activity?) {
        val telecomManager =
            contactsApi.applicationContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // With a null activity the application context starts the screen instead.
        val primaryContext = activity ?: contactsApi.applicationContext
        primaryContext.startActivity(
            telecomManager.createManageBlockedNumbersIntent().apply {
                // A non-Activity context can only start an activity in a new task
                if (activity == null) setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            },
            null
        )
    }
}
