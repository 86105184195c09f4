package app.account.viewmodel;

import com.selvavel.kippo.domain.entities.User;

import em.r0_2;

import io.reactivex.b0_2;

import st.l_2;

// A tiny interface to get a stream of users updates
public interface CurrentUserStream {
    /**
     * Each emission pairs a user with whether that user is the current one.
     */
    @l_2
    b0_2<r0_2<User, Boolean>> getCurrentUsers();
}
