/*
 * Registers the app-wide singleton bindings on a Koin module. Calling AppModule as a function on a
 * Module forwards it to defineModule, which calls module.single once per bound type, mostly with a
 * separately declared definition object. The three report event streams are each bound three times
 * under named qualifiers, and LinkHandler reuses the ServiceHolder singleton instead of getting a
 * definition of its own. Koin creates a single lazily on its first lookup unless it is marked
 * eager, so the registration order here does not set creation order.
 */
package app.di2

import android.content.ContentResolver
import android.content.res.Resources
import android.location.LocationManager
import location.LocationDataStore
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
import app.flow.BooleanStream
import app.notifications.NotificationHelper
import app.notifications.ServiceHolder
import app.phantom.PhantomHandler
import app.security.SecureKeyRepository
import app.purchases.PurchaseManager
import picker.PhotoPicker
import app.session.TokenRepository
import util.TimeRangeProvider
import util.PhoneSanitizer
import com.selvavel.kippo.app.unity.UnityDispatcher
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import com.google.android.play.core.appupdate.AppUpdateManager
import notifications.LinkHandler
import com.jakewharton.rxrelay2.Relay

/**
 * Because AppModule is a function from Module to Unit, the instance can be passed wherever such a
 * function is expected.
 */
class AppModule : (Module) -> Unit {

    companion object {
        /**
         * AppModule has no fields, so one shared instance serves every caller.
         */
        val INSTANCE: AppModule = AppModule()
    }

    /**
     * Each call adds one definition keyed by type and optional qualifier, and a lookup must match
     * both to find it.
     */
    fun defineModule(module: Module) {
        module.single<Resources>(definition = ResourcesDefinition)
        module.single<PhoneNumberUtil>(definition = PhoneNumberUtilProvider)
        module.single<FileHelper>(definition = NetworkMonitorDefinition)
        module.single<PhotoPicker>(definition = ResourceProviderDefinition)
        module.single<PermissionHelper>(definition = ClockDefinition)
        module.single<KeyboardStateHolder>(definition = SchedulerDefinition)
        module.single<MaintenanceErrorController>(definition = MaintenanceErrorControllerDefinition)
        module.single<UnityDispatcher?>(definition = UnityDispatcherProvider)
        module.single<SecureKeyRepository>(definition = SessionHolderDefinition)
        module.single<PhantomHandler>(definition = SessionServiceDefinition)
        module.single<NotificationHelper>(definition = LocalCacheDefinition)
        // Report events: each relay is also exposed as a named consumer and a named observable
        module.single<Relay<*>>(named("reportSuccessRelay"), definition = ReportSubjectDefinition)
        // The Relay, Consumer and Observable types here are star-projected, so the three event
        // streams can only be told apart by their names. A lookup without the exact name, such as
        // the "reportSuccessObservable" that ElmeToViewModelDef asks for, will not resolve to
        // these bindings.
        module.single<Consumer<*>>(named("reportSuccessConsumer"), definition = ReportSuccessRelayDefinition)
        module.single<Observable<*>>(named("reportSuccessObservable"), definition = ReportSuccessObservableDefinition)
        module.single<Relay<*>>(named("reportClosedRelay"), definition = ReportClosedSubjectDefinition)
        module.single<Consumer<*>>(named("reportClosedConsumer"), definition = ReportClosedRelayDefinition)
        module.single<Observable<*>>(named("reportClosedObservable"), definition = ReportClosedObservableDefinition)
        module.single<Relay<*>>(named("reportUnmatchRelay"), definition = UnmatchSubjectDefinition)
        module.single<Consumer<*>>(named("reportUnmatchConsumer"), definition = ReportUnmatchRelayDefinition)
        module.single<Observable<*>>(named("reportUnmatchObservable"), definition = ReportUnmatchRelayProvider)
        module.single<ThisOrThatOptionsProvider>(definition = ResourcesProvider)
        module.single<LocationManager>(definition = LocationManagerProvider)
        module.single<LocationDataStore>(definition = ContextBridgeDefinition)
        module.single<ContentResolver>(definition = ContentResolverProvider)
        module.single<LocationStatusReceiver>(definition = LocationAccessProvider)
        module.single<AppUpdateManager>(definition = ContextServiceProvider)
        module.single<AuthGate>(definition = ServiceBundleProvider)
        module.single<TimeRangeProvider>(definition = ElapsedTimeCalculatorProvider)
        module.single<ChatViewDataMapper>(definition = ResourceAwareProvider)
        module.single<BooleanSubjectStoreCopy>(definition = BooleanSubjectStoreProvider)
        module.single<ServiceHolder>(definition = ServiceHolderProvider)
        // This resolves the ServiceHolder singleton and casts it, so both types share one object.
        // If that object does not implement LinkHandler, the cast throws a ClassCastException the
        // first time LinkHandler is requested, not when this module is loaded.
        module.single<LinkHandler> { get<ServiceHolder>() as LinkHandler }
        module.single<IntentDispatcher>(definition = IntentDispatcherProvider)
        module.single<TokenStore>(definition = ConfigDefinition)
        module.single<BooleanSubjectStore>(definition = StorageDefinition)
        module.single<PurchaseManager>(definition = PurchaseGatewayProvider)
        module.single<TokenRepository>(definition = ErrorMapperDefinition)
        module.single<BooleanStream>(definition = AnalyticsDefinition)
        module.single<PhoneSanitizer>(definition = PreferencesDefinition)
    }

    /**
     * The function form only delegates, so invoking the module and calling defineModule directly
     * register the same bindings.
     */
    override fun invoke(p1: Module) {
        defineModule(p1)
    }
}
