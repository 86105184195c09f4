// Stand-in for the login SDK's core API type (see ../NorsaVelApi.kt).
package norsavel.core

interface CoreApi
