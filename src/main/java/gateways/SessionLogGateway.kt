package gateways

import com.selvavel.kippo.domain.entities.log.SessionLogData
import userlog.UserLogService

/** AdjustTracker's log gateway: while tracking is on, the session log goes to the backend's user log. */
class SessionLogGateway(private val userLogService: UserLogService) : LogGateway {
    private var tracking = true

    override fun logSession(sessionData: SessionLogData) {
        if (tracking) userLogService.logUserInfo(sessionData)
    }

    override fun setTracking(enabled: Boolean) {
        tracking = enabled
    }
}
