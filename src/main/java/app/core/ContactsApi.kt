package app.core

import android.content.Context

/**
 * Entry point of the contacts features (such as blocked numbers); they reach the system's
 * providers through its application context.
 */
interface ContactsApi {
    val applicationContext: Context
}

fun ContactsApi(context: Context): ContactsApi = object : ContactsApi {
    override val applicationContext: Context = context.applicationContext
}
