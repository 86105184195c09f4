package app.account.viewmodel;

import app.people.profile.ProfileItem;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for sources that provide account data and user state.
 */
public interface AccountSource {
    /**
     * Each emission is a full list of profile items, not a single change.
     */
    @NotNull
    Observable<List<ProfileItem>> getUsers();

    /**
     * Returns a stream of {@link PreviewData}.
     *
     * @return A stream emitting the current {@link PreviewData}.
     */
    @NotNull
    Observable<PreviewData> getUserState();
}
