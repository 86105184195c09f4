package app.di;

import analytics.PhoneAuthRepository;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import util.PhoneSanitizer;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Produces analytics.PhoneAuthRepository by wrapping the auth.phone one plus a PhoneSanitizer. The
 * inner type stays fully qualified because both types share a simple name, and importing it would
 * clash.
 */
public final class ListingServiceFactory extends Lambda implements Function2<Scope, ParametersHolder, PhoneAuthRepository> {
    public static final ListingServiceFactory INSTANCE = new ListingServiceFactory();

    @Override
    @NotNull
    public final PhoneAuthRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(auth.phone.PhoneAuthRepository.class), null, null);
        auth.phone.PhoneAuthRepository phoneAuthRepository = (auth.phone.PhoneAuthRepository)resolved;
        resolved = scope.x(Reflection.d(PhoneSanitizer.class), null, null);
        PhoneSanitizer phoneSanitizer = (PhoneSanitizer)resolved;
        return new PhoneAuthRepository(phoneAuthRepository, phoneSanitizer);
    }

    public ListingServiceFactory() {
        super(2);
    }
}
