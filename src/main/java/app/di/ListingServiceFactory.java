/*
 * Produces analytics.PhoneAuthRepository, a concrete class created here with new, from the
 * auth.phone.PhoneAuthRepository binding and a PhoneSanitizer.
 */
package app.di;

import analytics.PhoneAuthRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import util.PhoneSanitizer;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class ListingServiceFactory extends Lambda<PhoneAuthRepository> implements Function2<Scope, ParametersHolder, PhoneAuthRepository> {
    public static final ListingServiceFactory INSTANCE = new ListingServiceFactory();

    @Override
    @NotNull
    public final PhoneAuthRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The fully qualified name is needed because the imported simple name refers to the
        // analytics class this factory returns. Resolving this type runs ListingRepositoryFactory.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(auth.phone.PhoneAuthRepository.class), null, null);
        auth.phone.PhoneAuthRepository phoneAuthRepository = (auth.phone.PhoneAuthRepository)resolved;
        // PhoneSanitizer has no binding in the domain module, so another module must provide it.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(PhoneSanitizer.class), null, null);
        PhoneSanitizer phoneSanitizer = (PhoneSanitizer)resolved;
        return new PhoneAuthRepository(phoneAuthRepository, phoneSanitizer);
    }

    public ListingServiceFactory() {
        super(2);
    }
}
