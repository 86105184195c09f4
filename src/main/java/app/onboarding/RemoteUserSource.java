package app.onboarding;

import em.Unit;

import io.reactivex.b0_2;

import st.NonNull2;

/**
 * Supplies user update signals as Unit values and a label as strings.
 */
public interface RemoteUserSource {
    @NonNull2
    b0_2<Unit> observeUser();

    @NonNull2
    b0_2<String> observeLabel();
}
