// Stand-ins for the contacts library's group-update and SIM-delete APIs and its async dispatcher
// (contacts.core.*, contacts.async), which no registry serves; contacts/async's extension functions
// run them in coroutines. Only the members those files call.
package contacts.core.groups

interface GroupsUpdate {
    /** Runs the update; [cancel] is asked between steps and stops it when true. */
    fun commit(cancel: () -> Boolean): Result

    interface Result
}
