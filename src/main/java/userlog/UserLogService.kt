package userlog

import com.selvavel.kippo.domain.entities.log.SessionLogData

/** The user's activity log on the backend (implemented by app.backend.stores.UserLogRepository). */
interface UserLogService {
    fun logKippoverseEvent(entry: Boolean, roomName: String)

    fun logUserInfo(logData: SessionLogData)
}
