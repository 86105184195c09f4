/*
 * Builds the backend dependency-injection module. A one-argument Kotlin lambda object takes a Koin
 * module, wraps it in the app's Module type and, in one long straight-line method, adds
 * thirty-eight singleton bean definitions, one per service type. Each definition pairs a type key,
 * a Kotlin class from Reflection.getOrCreateKotlinClass, with a ready-made factory object read
 * from a static INSTANCE or instance field. The method only passes those factories along and never
 * calls them. Callers enter through the untyped Function1 bridge, and the only state the blocks
 * share is the wrapped module, whose c and f fields every block reads.
 */
package app.backend;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.kv.api.KVAnimeApi;
import com.selvavel.kippo.kv.api.KVFriendApi;
import com.selvavel.kippo.kv.api.KVKippoTokenApi;
import com.selvavel.kippo.kv.api.KVLikeDislikeApi;
import com.selvavel.kippo.kv.api.KVMatchApi;
import com.selvavel.kippo.kv.api.KVMatchProfileApi;
import com.selvavel.kippo.kv.api.KVMessagingApi;
import com.selvavel.kippo.kv.api.KVRecommendationApi;
import com.selvavel.kippo.kv.api.KVRecosApi;
import com.selvavel.kippo.kv.api.KVUserApi;
import com.selvavel.kippo.kv.api.KVUserLogApi;
import com.selvavel.kippo.kv.api.KVUserOnboardingApi;
import com.selvavel.kippo.kv.api.KVUsernameApi;
import com.selvavel.kippo.kv.api.KvUserVersionedApi;
import com.selvavel.kippo.kv.api.KvUtilityApi;
import com.selvavel.kippo.kv.api.KvVersionApi;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.di.koin.BeanDefinition;
import app.di.koin.Kind;
import app.di.koin.Options;

import app.di.koin.Module;
import app.di.koin.ModuleKt;

import org.koin.core.qualifier.Qualifier;

import org.jetbrains.annotations.NotNull;

import com.squareup.moshi.Moshi;

import app.json.RetrofitProvider;
import app.errors.KippoErrorMapper;
import app.network.errors2.ErrorWrappingAdapterFactory;
import app.flags.api.FeatureFlagsApi;
import app.keystore.RemoteConfigSource;
import app.keystore.TokenResolver;
import app.user.UserService;
import app.friends2.FriendsService;
import app.unity.UnityRemoteApi;
import app.auth4.FirebaseAuthHelper;
import app.auth4.UserSettingsRepository;

import app.account.AccountApi;
import tokens.RemoteTokenDataStore;
import repository.dataStore.remote.RemoteLoginDataStore;
import app.recos.RecommendationRepository;
import likes.LikeDislikeRepository;
import likes.LikeDislikeService;
import gamedata.GameDataStore;
import match.MatchBundleSource;
import animedata.AnimeDataStore;
import userlog.UserLogService;

/**
 * The class has no instance fields of its own, so the one shared INSTANCE can be applied to any
 * number of modules, and each call reads only the module it is handed.
 */
@SourceDebugExtension("SMAP\nDiModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Definitions.kt\norg/koin/core/definition/Definitions\n*L\n1#1,71:1\n72#2,8:72\n80#2,2:95\n72#2,8:97\n80#2,2:120\n72#2,8:122\n80#2,2:145\n72#2,8:147\n80#2,2:170\n72#2,8:172\n80#2,2:195\n72#2,8:197\n80#2,2:220\n72#2,8:222\n80#2,2:245\n72#2,8:247\n80#2,2:270\n72#2,8:272\n80#2,2:295\n72#2,8:297\n80#2,2:320\n72#2,8:322\n80#2,2:345\n72#2,8:347\n80#2,2:370\n72#2,8:372\n80#2,2:395\n72#2,8:397\n80#2,2:420\n72#2,8:422\n80#2,2:445\n72#2,8:447\n80#2,2:470\n72#2,8:472\n80#2,2:495\n72#2,8:497\n80#2,2:520\n72#2,8:522\n80#2,2:545\n72#2,8:547\n80#2,2:570\n72#2,8:572\n80#2,2:595\n72#2,8:597\n80#2,2:620\n72#2,8:622\n80#2,2:645\n72#2,8:647\n80#2,2:670\n72#2,8:672\n80#2,2:695\n72#2,8:697\n80#2,2:720\n72#2,8:722\n80#2,2:745\n72#2,8:747\n80#2,2:770\n72#2,8:772\n80#2,2:795\n72#2,8:797\n80#2,2:820\n72#2,8:822\n80#2,2:845\n72#2,8:847\n80#2,2:870\n72#2,8:872\n80#2,2:895\n72#2,8:897\n80#2,2:920\n72#2,8:922\n80#2,2:945\n72#2,8:947\n80#2,2:970\n72#2,8:972\n80#2,2:995\n72#2,8:997\n80#2,2:1020\n19#3,15:80\n19#3,15:105\n19#3,15:130\n19#3,15:155\n19#3,15:180\n19#3,15:205\n19#3,15:230\n19#3,15:255\n19#3,15:280\n19#3,15:305\n19#3,15:330\n19#3,15:355\n19#3,15:380\n19#3,15:405\n19#3,15:430\n19#3,15:455\n19#3,15:480\n19#3,15:505\n19#3,15:530\n19#3,15:555\n19#3,15:580\n19#3,15:605\n19#3,15:630\n19#3,15:655\n19#3,15:680\n19#3,15:705\n19#3,15:730\n19#3,15:755\n19#3,15:780\n19#3,15:805\n19#3,15:830\n19#3,15:855\n19#3,15:880\n19#3,15:905\n19#3,15:930\n19#3,15:955\n19#3,15:980\n19#3,15:1005\n*S KotlinDebug\n*F\n+ 1 DiModules.kt\ncom/covalent/kippo/backend/DiModulesKt$backendModule$1\n*L\n30#1:72,8\n30#1:95,2\n31#1:97,8\n31#1:120,2\n32#1:122,8\n32#1:145,2\n34#1:147,8\n34#1:170,2\n35#1:172,8\n35#1:195,2\n36#1:197,8\n36#1:220,2\n37#1:222,8\n37#1:245,2\n38#1:247,8\n38#1:270,2\n39#1:272,8\n39#1:295,2\n40#1:297,8\n40#1:320,2\n41#1:322,8\n41#1:345,2\n42#1:347,8\n42#1:370,2\n43#1:372,8\n43#1:395,2\n44#1:397,8\n44#1:420,2\n45#1:422,8\n45#1:445,2\n46#1:447,8\n46#1:470,2\n47#1:472,8\n47#1:495,2\n48#1:497,8\n48#1:520,2\n49#1:522,8\n49#1:545,2\n50#1:547,8\n50#1:570,2\n51#1:572,8\n51#1:595,2\n52#1:597,8\n52#1:620,2\n54#1:622,8\n54#1:645,2\n55#1:647,8\n55#1:670,2\n56#1:672,8\n56#1:695,2\n57#1:697,8\n57#1:720,2\n58#1:722,8\n58#1:745,2\n59#1:747,8\n59#1:770,2\n60#1:772,8\n60#1:795,2\n61#1:797,8\n61#1:820,2\n62#1:822,8\n62#1:845,2\n63#1:847,8\n63#1:870,2\n64#1:872,8\n64#1:895,2\n65#1:897,8\n65#1:920,2\n66#1:922,8\n66#1:945,2\n67#1:947,8\n67#1:970,2\n69#1:972,8\n69#1:995,2\n70#1:997,8\n70#1:1020,2\n30#1:80,15\n31#1:105,15\n32#1:130,15\n34#1:155,15\n35#1:180,15\n36#1:205,15\n37#1:230,15\n38#1:255,15\n39#1:280,15\n40#1:305,15\n41#1:330,15\n42#1:355,15\n43#1:380,15\n44#1:405,15\n45#1:430,15\n46#1:455,15\n47#1:480,15\n48#1:505,15\n49#1:530,15\n50#1:555,15\n51#1:580,15\n52#1:605,15\n54#1:630,15\n55#1:655,15\n56#1:680,15\n57#1:705,15\n58#1:730,15\n59#1:755,15\n60#1:780,15\n61#1:805,15\n62#1:830,15\n63#1:855,15\n64#1:880,15\n65#1:905,15\n66#1:930,15\n67#1:955,15\n69#1:980,15\n70#1:1005,15\n*E\n")
public final class BackendModule extends Lambda implements Function1 {
   // Created when the class loads, so every place that needs this one-argument function can reuse
   // the same object instead of allocating a new one.
   public static final BackendModule INSTANCE = new BackendModule();

   public BackendModule() {
      // Arity 1 given to Lambda matches the single receiver parameter that both invoke overloads
      // take.
      super(1);
   }

   // Untyped Function1 entry point. The receiver must be an org.koin.core.module.Module, otherwise
   // the cast throws ClassCastException before any definition is added.
   @Override
   public Object invoke(Object receiver) {
      // A fresh app Module wrapper is made on every call, so the typed overload below only ever
      // works through the wrapper and never touches the raw Koin module directly.
      this.invoke(new Module((org.koin.core.module.Module) receiver));
      // A Kotlin function that produces nothing still returns the Unit singleton through
      // Function1, so callers always get Unit.INSTANCE and never null.
      return Unit.INSTANCE;
   }

   // Registers every backend API, repository and data source as a singleton in the module.
   public final void invoke(@NotNull Module $this$module) {
      // Every block below follows the same nine steps: take a factory singleton, re-read the
      // wrapper, get options from m(false, false), set the kind to Single, read the Qualifier held
      // in c, use no secondary types, build the BeanDefinition, then pass it with f to ModuleKt.a.
      // Only the factory and the class key change between blocks. Here the factory is
      // ClientConfigDefinition but the key is Moshi, so a request for Moshi is what reaches this
      // factory.
      ClientConfigDefinition clientDefinition = ClientConfigDefinition.INSTANCE;
      Module module = $this$module;
      // m is called again in every block rather than its first result being reused, so each
      // definition gets whatever m returns at that moment.
      Options options = module.m(false, false);
      // All thirty-eight blocks use Kind.Single, so no type in this module is given a per-lookup
      // kind.
      Kind kind = Kind.Single;
      Qualifier scopeQualifier = module.c;
      // No secondary types are added, so the bean is bound only under the single class passed in
      // the next line.
      EmptyList secondaryTypes = EmptyList.INSTANCE;
      // The third argument is null in every block, so definitions are told apart only by their
      // class key. Each class appears just once in this method. The trailing 128 and null are the
      // same in all blocks.
      BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(Moshi.class), null, clientDefinition, kind, secondaryTypes, options, null, 128, null);
      Module targetModule = module;
      // beanDefinition is not read again after this call, so reusing the variable in the next
      // block loses nothing.
      ModuleKt.a(targetModule.f, beanDefinition);
      // Same shape as the first block, with KippoErrorMapper as the key and ErrorMapperDefinition
      // as its factory.
      ErrorMapperDefinition kippoErrorMapperDefinition = ErrorMapperDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KippoErrorMapper.class), null, kippoErrorMapperDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The factory object's name, DependencyDefinition, does not match its key,
      // ErrorWrappingAdapterFactory; a lookup goes by the key class alone.
      DependencyDefinition errorWrappingAdapterFactoryDefinition = DependencyDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ErrorWrappingAdapterFactory.class), null, errorWrappingAdapterFactoryDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // This method runs neither this factory nor the Moshi one, so their order in this list is
      // not what invokes them.
      ApiContainerDefinition retrofitProviderDefinition = ApiContainerDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RetrofitProvider.class), null, retrofitProviderDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is AccountApi, the factory is SessionDefinition and the local is called
      // authProviderDefinition. Only the class passed to getOrCreateKotlinClass decides which
      // request reaches this factory.
      SessionDefinition authProviderDefinition = SessionDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AccountApi.class), null, authProviderDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // Starts a run that registers all sixteen interfaces imported from the kv.api package, each
      // with its own factory singleton; FeatureFlagsApi interrupts the run once.
      KvRecommendationApiDefinition kvRecommendationApiDefinition = KvRecommendationApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVRecommendationApi.class), null, kvRecommendationApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVRecosApi and KVRecommendationApi are separate class keys with separate factories, so
      // each resolves to its own singleton.
      RecosApiDefinition kvRecosApiDefinition = RecosApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVRecosApi.class), null, kvRecosApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVLikeDislikeApi is one of three like/dislike keys in this method; the repository and
      // service further down are separate entries.
      LikeDislikeApiDefinition kvLikeDislikeApiDefinition = LikeDislikeApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVLikeDislikeApi.class), null, kvLikeDislikeApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVMatchProfileApi and KVMatchApi are distinct classes, so registering both does not clash
      // even though their names share a prefix.
      MatchProfileApiDefinition kvMatchProfileApiDefinition = MatchProfileApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVMatchProfileApi.class), null, kvMatchProfileApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      MatchApiDefinition kvMatchApiDefinition = MatchApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVMatchApi.class), null, kvMatchApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVMessagingApi gets a single shared instance like every other key here.
      MessagingApiDefinition kvMessagingApiDefinition = MessagingApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVMessagingApi.class), null, kvMessagingApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVUserOnboardingApi, KVUserApi and later KvUserVersionedApi are three different keys, and
      // a request for one never returns another's instance.
      UserOnboardingApiDefinition kvUserOnboardingApiDefinition = UserOnboardingApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVUserOnboardingApi.class), null, kvUserOnboardingApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      UserApiDefinition kvUserApiDefinition = UserApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVUserApi.class), null, kvUserApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      FriendApiDefinition kvFriendApiDefinition = FriendApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVFriendApi.class), null, kvFriendApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVUsername is spelled with a lower-case n in its import, and the class literal has to
      // match that spelling exactly.
      UsernameApiDefinition kvUsernameApiDefinition = UsernameApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVUsernameApi.class), null, kvUsernameApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The Kv spelling here and in the next block differs from the KV spelling above. Java class
      // names are case sensitive, so the literal must keep the imported form.
      KvVersionApiDefinition kvVersionApiDefinition = KvVersionApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KvVersionApi.class), null, kvVersionApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      KvUtilityApiDefinition kvUtilityApiDefinition = KvUtilityApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KvUtilityApi.class), null, kvUtilityApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is FeatureFlagsApi and the factory is LocalStoreDefinition. Sitting among the kv
      // entries has no effect on how it is looked up.
      LocalStoreDefinition featureFlagsApiDefinition = LocalStoreDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FeatureFlagsApi.class), null, featureFlagsApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVAnimeApi here and AnimeDataStore further down are separate keys, each with its own
      // factory.
      AnimeApiDefinition kvAnimeApiDefinition = AnimeApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVAnimeApi.class), null, kvAnimeApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVUserLogApi and the later UserLogService are separate keys, so each has its own instance.
      UserLogApiDefinition kvUserLogApiDefinition = UserLogApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVUserLogApi.class), null, kvUserLogApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // KVKippoTokenApi here and RemoteTokenDataStore below are different keys, so asking for one
      // never yields the other.
      TokenApiDefinition kvKippoTokenApiDefinition = TokenApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KVKippoTokenApi.class), null, kvKippoTokenApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // Last of the sixteen kv.api registrations.
      UserVersionedApiDefinition kvUserVersionedApiDefinition = UserVersionedApiDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(KvUserVersionedApi.class), null, kvUserVersionedApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // From here the keys come from packages other than kv.api. RemoteTokenDataStore is produced
      // by TokenRepositoryDefinition.
      TokenRepositoryDefinition remoteTokenDataStoreDefinition = TokenRepositoryDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoteTokenDataStore.class), null, remoteTokenDataStoreDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is RemoteLoginDataStore and the factory is SessionRepositoryDefinition, a
      // different object from the SessionDefinition used for AccountApi.
      SessionRepositoryDefinition remoteLoginDataStoreDefinition = SessionRepositoryDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoteLoginDataStore.class), null, remoteLoginDataStoreDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is RemoteConfigSource and the factory is VersionUtilityDefinition; the mismatch in
      // names does not affect lookup.
      VersionUtilityDefinition remoteConfigSourceDefinition = VersionUtilityDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, remoteConfigSourceDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is UserService, while the factory is named UserRepositoryDefinition.
      UserRepositoryDefinition userServiceDefinition = UserRepositoryDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserService.class), null, userServiceDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // TokenResolver is registered after RemoteTokenDataStore, but this method resolves nothing,
      // so that order alone calls neither factory.
      TokenResolverDefinition tokenResolverDefinition = TokenResolverDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(TokenResolver.class), null, tokenResolverDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // RecommendationRepository gets its own key, apart from the two recommendation API keys
      // registered earlier.
      RecommendationRepositoryDefinition recommendationRepositoryDefinition = RecommendationRepositoryDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RecommendationRepository.class), null, recommendationRepositoryDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // LikeDislikeRepository and LikeDislikeService in the next block are two keys with two
      // factories, so each yields its own singleton.
      LikeDislikeRepositoryDefinition likeDislikeRepositoryDefinition = LikeDislikeRepositoryDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LikeDislikeRepository.class), null, likeDislikeRepositoryDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      LikeDislikeServiceDefinition likeDislikeServiceDefinition = LikeDislikeServiceDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LikeDislikeService.class), null, likeDislikeServiceDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // These factories are read through a lower-case instance field rather than INSTANCE. Each
      // spelling must match the field as its class declares it, or the file will not compile.
      SingleApiFactory gameDataStoreDefinition = SingleApiFactory.instance;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GameDataStore.class), null, gameDataStoreDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // Same lower-case instance access as the previous block; the key is MatchBundleSource.
      MatchBundleFactory matchBundleSourceDefinition = MatchBundleFactory.instance;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MatchBundleSource.class), null, matchBundleSourceDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is AnimeDataStore and the factory is AnimeFactory, again read through its
      // lower-case instance field.
      AnimeFactory animeDataStoreDefinition = AnimeFactory.instance;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AnimeDataStore.class), null, animeDataStoreDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is FriendsService (plural) and the factory is FriendServiceDefinition (singular).
      // A lookup uses the key spelling.
      FriendServiceDefinition friendsServiceDefinition = FriendServiceDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FriendsService.class), null, friendsServiceDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is UserLogService and the factory is UserLogServiceDefinition.
      UserLogServiceDefinition userLogServiceDefinition = UserLogServiceDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserLogService.class), null, userLogServiceDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is UnityRemoteApi and the factory is CompositeServiceDefinition; the names do not
      // match, and a lookup uses the key.
      CompositeServiceDefinition unityRemoteApiDefinition = CompositeServiceDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UnityRemoteApi.class), null, unityRemoteApiDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // The key is FirebaseAuthHelper and the factory is EmptyStateDefinition.
      EmptyStateDefinition firebaseAuthHelperDefinition = EmptyStateDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FirebaseAuthHelper.class), null, firebaseAuthHelperDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      ModuleKt.a(targetModule.f, beanDefinition);
      // Last of the thirty-eight blocks; the key is UserSettingsRepository and the factory is
      // DefaultStateDefinition.
      DefaultStateDefinition userSettingsRepositoryDefinition = DefaultStateDefinition.INSTANCE;
      module = $this$module;
      options = module.m(false, false);
      kind = Kind.Single;
      scopeQualifier = module.c;
      secondaryTypes = EmptyList.INSTANCE;
      beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserSettingsRepository.class), null, userSettingsRepositoryDefinition, kind, secondaryTypes, options, null, 128, null);
      targetModule = module;
      // The method ends after this call with no check or summary step. A new type needs its own
      // nine-line block with a class key not used above.
      ModuleKt.a(targetModule.f, beanDefinition);
   }
}
