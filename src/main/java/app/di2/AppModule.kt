package app.di2

import android.content.ContentResolver
import android.content.res.Resources
import android.location.LocationManager
import app.auth.AuthGate
import app.common.BooleanSubjectStore
import app.common.BooleanSubjectStoreCopy
import app.common.ChatViewDataMapper
import app.common.FileHelper
import app.common.IntentDispatcher
import app.common.KeyboardStateHolder
import app.common.LocationStatusReceiver
import app.common.MaintenanceErrorController
import app.common.PermissionHelper
import app.common.ThisOrThatOptionsProvider
import app.common.TokenStore
import app.contract.ContractService
import app.flow.BooleanStream
import app.notifications.NotificationHelper
import app.notifications.ServiceHolder
import app.phantom.PhantomHandler
import app.photo.PhotoPicker
import app.security.SecureKeyRepository
import app.purchases.PurchaseManager
import app.session.TokenRepository
import app.time.GameEntity
import util.TimeRangeProvider
import com.selvavel.kippo.app.unity.UnityDispatcher
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import pa.b_2
import com.jakewharton.rxrelay2.Relay

/**
 * Koin accepts a (Module) -> Unit as a module declaration block, so this class can be passed
 * wherever such a block is expected.
 */
class AppModule : (Module) -> Unit {

    companion object {
        /**
         * The class holds no state, so this one shared instance registers the same definitions
         * every time it is applied.
         */
        val INSTANCE: AppModule = AppModule()
    }

    /**
     * Every entry is a single: the container builds at most one instance per type and qualifier
     * and hands that instance to every caller. Singles are built on first lookup, so the order of
     * this list does not set the order in which instances are created.
     */
    fun defineModule(module: Module) {
        module.single<Resources>(definition = ResourcesDefinition)
        module.single<PhoneNumberUtil>(definition = PhoneNumberUtilProvider)
        module.single<GameEntity>(definition = PhantomGameEntityDefinition)
        module.single<FileHelper>(definition = FileHelperDefinition)
        module.single<PhotoPicker>(definition = PhotoPickerDefinition)
        module.single<PermissionHelper>(definition = PermissionHelperDefinition)
        module.single<KeyboardStateHolder>(definition = KeyboardStateHolderDefinition)
        module.single<MaintenanceErrorController>(definition = MaintenanceErrorControllerDefinition)
        module.single<UnityDispatcher>(definition = UnityDispatcherProvider)
        module.single<SecureKeyRepository>(definition = SessionHolderDefinition)
        module.single<PhantomHandler>(definition = SessionServiceDefinition)
        module.single<NotificationHelper>(definition = LocalCacheDefinition)
        // Report events: each relay is also exposed as a named consumer and a named observable
        module.single<Relay<*>>(named("reportSuccessRelay"), definition = ReportSuccessRelayDefinition)
        module.single<Consumer<*>>(named("reportSuccessConsumer"), definition = ReportSuccessConsumerDefinition)
        module.single<Observable<*>>(named("reportSuccessObservable"), definition = ReportSuccessObservableDefinition)
        // The success, closed and unmatch groups share the types d_2, Consumer and Observable.
        // Only the named qualifier tells them apart, so a lookup must pass exactly the string used
        // here.
        module.single<Relay<*>>(named("reportClosedRelay"), definition = ReportClosedRelayDefinition)
        module.single<Consumer<*>>(named("reportClosedConsumer"), definition = ReportClosedConsumerDefinition)
        module.single<Observable<*>>(named("reportClosedObservable"), definition = ReportClosedObservableDefinition)
        module.single<Relay<*>>(named("reportUnmatchRelay"), definition = UnmatchSubjectDefinition)
        module.single<Consumer<*>>(named("reportUnmatchConsumer"), definition = ReportUnmatchRelayDefinition)
        module.single<Observable<*>>(named("reportUnmatchObservable"), definition = ReportUnmatchRelayProvider)
        module.single<ThisOrThatOptionsProvider>(definition = ResourcesProvider)
        module.single<LocationManager>(definition = LocationManagerProvider)
        module.single<ContentResolver>(definition = ContentResolverProvider)
        module.single<LocationStatusReceiver>(definition = LocationAccessProvider)
        module.single<b_2>(definition = ExternalServiceDefinition)
        module.single<AuthGate>(definition = ServiceBundleProvider)
        module.single<ContractService>(definition = ContractServiceDefinition)
        module.single<TimeRangeProvider>(definition = TimeRangeProviderDefinition)
        module.single<ChatViewDataMapper>(definition = ResourceAwareProvider)
        module.single<BooleanSubjectStoreCopy>(definition = BooleanSubjectStoreCopyDefinition)
        module.single<ServiceHolder>(definition = ServiceHolderDefinition)
        module.single<IntentDispatcher>(definition = IntentDispatcherDefinition)
        module.single<TokenStore>(definition = TokenStoreDefinition)
        module.single<BooleanSubjectStore>(definition = BooleanSubjectStoreDefinition)
        module.single<PurchaseManager>(definition = PurchaseGatewayProvider)
        module.single<TokenRepository>(definition = TokenRepositoryDefinition)
        module.single<BooleanStream>(definition = BooleanStreamDefinition)
    }

    /**
     * Delegates to defineModule so the same definitions can also be applied to a module by calling
     * it directly.
     */
    override fun invoke(p1: Module) {
        defineModule(p1)
    }
}
