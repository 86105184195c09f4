package app.account.viewmodel;

import app.people.profile.ProfileItem;

import io.reactivex.b0_2;

import java.util.List;

import st.l_2;

/**
 * Interface for sources that provide account data and user state.
 */
public interface AccountSource {
    /**
     * Each emission is a full list of profile items, not a single change.
     */
    @l_2
    b0_2<List<ProfileItem>> getUsers();

    /**
     * Returns a stream of {@link PreviewData}.
     *
     * @return A stream emitting the current {@link PreviewData}.
     */
    @l_2
    b0_2<PreviewData> getUserState();
}
