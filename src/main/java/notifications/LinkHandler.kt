package notifications

import android.os.Bundle
import com.selvavel.kippo.domain.entities.NotificationPayload
import io.reactivex.Observable

/** The notification taps the app was opened with, for the screen that opens what they name. */
interface LinkHandler {
    val linkEvents: Observable<Pair<NotificationPayload.Actions, Bundle?>>
}
