package app.account.viewmodel;

import com.selvavel.kippo.domain.entities.User;

import kotlin.Pair;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

// A tiny interface to get a stream of users updates
public interface CurrentUserStream {
    /**
     * Each emission pairs a user with whether that user is the current one.
     */
    @NotNull
    Observable<Pair<User, Boolean>> getCurrentUsers();
}
