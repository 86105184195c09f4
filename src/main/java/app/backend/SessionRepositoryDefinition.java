/*
 * Provides the RemoteLoginDataStore for Koin as an AuthRepository that wraps the
 * FirebaseAuthHelper resolved from the calling scope. Callers ask for the RemoteLoginDataStore
 * type, and the concrete AuthRepository stays hidden behind it.
 */
package app.backend;

import app.auth4.FirebaseAuthHelper;

import app.backend.stores.AuthRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import repository.dataStore.remote.RemoteLoginDataStore;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$24\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$24\n*L\n55#1:72,5\n*E\n"})
public final class SessionRepositoryDefinition extends Lambda<RemoteLoginDataStore> implements Function2<Scope, ParametersHolder, RemoteLoginDataStore> {
   public static final SessionRepositoryDefinition INSTANCE = new SessionRepositoryDefinition();

   public SessionRepositoryDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final RemoteLoginDataStore invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // FirebaseAuthHelper must be registered without a qualifier in a scope this one can reach;
      // otherwise get throws and no AuthRepository is made. Each invoke creates a new
      // AuthRepository.
      return new AuthRepository((FirebaseAuthHelper)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAuthHelper.class), null, null));
   }
}
