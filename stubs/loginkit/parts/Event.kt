// Stand-ins for the login SDK's event types (see ../NorsaVelApi.kt).
package norsavel.event

interface EventApi

interface EventQueue
