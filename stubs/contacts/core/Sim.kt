// Stand-in for the contacts library's SIM-contacts delete API (see ../Core.kt).
package contacts.core.sim

interface SimContactsDelete {
    fun commit(): Result
    fun commitInOneTransaction(): Result

    interface Result
}
