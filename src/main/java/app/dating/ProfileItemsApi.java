package app.dating;

import em.n2_2;

import io.reactivex.b0_2;

import st.l_2;

/**
 * Profile item source; getItems returns its result wrapped in a b0_2.
 */
public interface ProfileItemsApi {
    @l_2 b0_2<n2_2> getItems();
}
