package app.screen.base;

import io.reactivex.b0_2;

import st.l_2;

/**
 * Streams a view model exposes so the base screens can show errors and messages.
 */
public interface ErrorCommands {
    @l_2 b0_2<BaseViewModel.CustomErrorData> getShowCustomErrorCommand();

    @l_2 b0_2<Throwable> getShowServerErrorCommand();

    @l_2 b0_2<String> getShowTransientMessageCommand();
}
