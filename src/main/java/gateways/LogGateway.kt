package gateways

import com.selvavel.kippo.domain.entities.log.SessionLogData

/** Where AdjustTracker sends the session log, and whether tracking is on. */
interface LogGateway {
    fun logSession(sessionData: SessionLogData)

    fun setTracking(enabled: Boolean)
}
