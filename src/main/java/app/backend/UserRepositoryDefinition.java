/*
 * Builds the UserService for Koin as a RemoteUserDataStoreImpl wired with nine dependencies from
 * the calling scope: AccountApi, KVUserOnboardingApi, KVUsernameApi, KvUserVersionedApi,
 * KVUserApi, KVAnimeApi, FeatureFlagsApi, FirebaseAuthHelper and UserSettingsRepository. Every one
 * must be registered without a qualifier where this scope can reach it, so this definition fails
 * if any one is missing.
 */
package app.backend;

import app.auth4.FirebaseAuthHelper;

import app.auth4.UserSettingsRepository;

import app.backend.stores.RemoteUserDataStoreImpl;

import app.flags.api.FeatureFlagsApi;

import app.user.UserService;

import com.selvavel.kippo.kv.api.KVAnimeApi;
import com.selvavel.kippo.kv.api.KVUserApi;
import com.selvavel.kippo.kv.api.KVUserOnboardingApi;
import com.selvavel.kippo.kv.api.KVUsernameApi;
import com.selvavel.kippo.kv.api.KvUserVersionedApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.account.AccountApi;

@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$26\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$26\n*L\n57#1:72,5\n*E\n"})
public final class UserRepositoryDefinition extends Lambda<UserService> implements Function2<Scope, ParametersHolder, UserService> {
   // One stateless instance serves the registration.
   public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

   public UserRepositoryDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final UserService invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // These checks run before any of the nine lookups.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Arguments resolve left to right, so AccountApi is looked up first and
      // UserSettingsRepository last. The first lookup that throws stops the rest, and no store is
      // built. KVAnimeApi and KvUserVersionedApi can come from AnimeApiDefinition and
      // UserVersionedApiDefinition, which forward RetrofitProvider fields. The argument order must
      // match RemoteUserDataStoreImpl's constructor.
      return new RemoteUserDataStoreImpl((AccountApi)$this$single.get(Reflection.getOrCreateKotlinClass(AccountApi.class), null, null), (KVUserOnboardingApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVUserOnboardingApi.class), null, null), (KVUsernameApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVUsernameApi.class), null, null), (KvUserVersionedApi)$this$single.get(Reflection.getOrCreateKotlinClass(KvUserVersionedApi.class), null, null), (KVUserApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVUserApi.class), null, null), (KVAnimeApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVAnimeApi.class), null, null), (FeatureFlagsApi)$this$single.get(Reflection.getOrCreateKotlinClass(FeatureFlagsApi.class), null, null), (FirebaseAuthHelper)$this$single.get(Reflection.getOrCreateKotlinClass(FirebaseAuthHelper.class), null, null), (UserSettingsRepository)$this$single.get(Reflection.getOrCreateKotlinClass(UserSettingsRepository.class), null, null));
   }
}
