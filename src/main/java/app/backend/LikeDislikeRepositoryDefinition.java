/*
 * Builds the LikeDislikeRepository for Koin as an ElmeToStore constructed around the
 * KVLikeDislikeApi resolved from the calling scope. The API comes from whichever unqualified
 * KVLikeDislikeApi definition is reachable, such as the one LikeDislikeApiDefinition provides.
 */
package app.backend;

import app.backend.stores.ElmeToStore;

import com.selvavel.kippo.kv.api.KVLikeDislikeApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.functions.Function2;

import likes.LikeDislikeRepository;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin definition that exposes ElmeToStore under the LikeDislikeRepository type. It shares
 * KVLikeDislikeApi with LikeDislikeServiceDefinition.
 */
@SourceDebugExtension({"SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$29\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,71:1\n134#2,5:72\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1$29\n*L\n60#1:72,5\n*E\n"})
public final class LikeDislikeRepositoryDefinition extends Lambda<LikeDislikeRepository> implements Function2<Scope, ParametersHolder, LikeDislikeRepository> {
   public static final LikeDislikeRepositoryDefinition INSTANCE = new LikeDislikeRepositoryDefinition();

   public LikeDislikeRepositoryDefinition() {
      super(2);
   }

   @Override
   @NotNull
   public final LikeDislikeRepository invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // The two checks throw before the scope is touched, so a null argument never reaches the
      // lookup.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // ElmeToStore must implement LikeDislikeRepository for this return to compile. A new store
      // is made on every invoke, and each store holds the API object it is given.
      return new ElmeToStore((KVLikeDislikeApi)$this$single.get(Reflection.getOrCreateKotlinClass(KVLikeDislikeApi.class), null, null));
   }
}
