/*
 * The three streams a view model exposes so a screen can show custom errors, server errors and
 * transient text messages.
 */
package app.screen.base;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface ErrorCommands {
    @NotNull Observable<BaseViewModel.CustomErrorData> getShowCustomErrorCommand();

    @NotNull Observable<Throwable> getShowServerErrorCommand();

    @NotNull Observable<String> getShowTransientMessageCommand();
}
