/*
 * Sends user log events to KVUserLogApi as fire-and-forget calls. Each call subscribes at once on
 * the IO scheduler and returns without waiting. Both handlers are empty, so callers get no result
 * and failures are dropped silently.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.log.SessionLogData;
import com.selvavel.kippo.kv.api.KVUserLogApi;

import app.api.mapper.MappersKt;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import userlog.UserLogService;

public final class UserLogRepository implements UserLogService {
    public final KVUserLogApi userLogApi;

    public UserLogRepository(KVUserLogApi kvUserLogApi) {
        this.userLogApi = kvUserLogApi;
    }

    @Override
    public void logKippoverseEvent(boolean entry, @NotNull String roomName) {
        // entry chooses between the entry and exit endpoints.
        if (entry) {
            userLogApi.logKippoverseEntryEvent()
                    .subscribeOn(Schedulers.io())
                    .ignoreElement().subscribe(() -> { }, error -> { });
        } else {
            // The exit call is subscribed as a Single with its value ignored, while the entry call
            // goes through ignoreElement; both discard the outcome.
            userLogApi.logKippoverseExitEvent()
                    .subscribeOn(Schedulers.io())
                    .subscribe(ignored -> { }, error -> { });
        }
    }

    @Override
    public void logUserInfo(@NotNull SessionLogData logData) {
        // The session data is converted by toActivityLog before sending.
        userLogApi.logUserInfo(MappersKt.toActivityLog(logData))
                .subscribeOn(Schedulers.io())
                .ignoreElement().subscribe(() -> { }, error -> { });
    }
}
