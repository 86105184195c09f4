// Stand-in for the login SDK's queue type (see ../NorsaVelApi.kt).
package norsavel.queue

interface Queue<T>
