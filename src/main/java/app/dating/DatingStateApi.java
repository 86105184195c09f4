package app.dating;

import io.reactivex.b0_2;

import st.l_2;

/**
 * Two boolean flags and a count, each delivered through its own b0_2.
 */
public interface DatingStateApi {
    @l_2 b0_2<Boolean> isDatingState();
    @l_2 b0_2<Boolean> isEnabled();
    @l_2 b0_2<Integer> getCount();
}
