/*
 * Creates a new Schedule from its no-argument constructor on each call.
 */
package app.typelabel

import contacts.Schedule

object ScheduleDefaults : DefaultFactory<Schedule> {
	override fun create() = Schedule()
}
