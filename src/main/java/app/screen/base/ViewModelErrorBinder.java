/*
 * Subscribes a screen's MessageHelper to a view model's three command streams: transient messages,
 * server errors and custom errors. Each subscription is handed to the LifecycleBinder for disposal
 * on stop. All three streams get the same pipeline. Errors are logged through Timber, and retry()
 * resubscribes so one failure does not end the stream. observeOn moves delivery to the Android
 * main thread, and the matching forwarder passes each item to the helper.
 */
package app.screen.base;

import app.utils.MessageHelper;

import com.selvavel.kippo.app.utils.lifecycle.LifecycleBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nBaseViewModelHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseViewModelHelper.kt\ncom/covalent/kippo/app/screen/base/BaseViewModelHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,47:1\n1#2:48\n*E\n")
public final class ViewModelErrorBinder {
   public final void bindErrorHandlers(@NotNull BaseViewModel viewModel, @NotNull LifecycleBinder bindManager, @NotNull MessageHelper messageHelper) {
      // Any null argument throws before anything is subscribed; the LifecycleBinder is reported
      // under the label lifecycleExtensions.
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(bindManager, "lifecycleExtensions");
      Intrinsics.checkNotNullParameter(messageHelper, "messageHelper");

      Observable transientMessages = viewModel.getShowTransientMessageCommand();
      kotlin.jvm.functions.Function1 transientLogger = TransientErrorLogger.INSTANCE;
      // doOnError sits before retry so every failure is logged before the unbounded
      // resubscription; observeOn comes last so helper calls run on the main thread.
      Observable transientStream = transientMessages.doOnError(value -> transientLogger.invoke(value)).retry()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      kotlin.jvm.functions.Function1 transientForwarder = new TransientMessageForwarder(messageHelper);
      // Tying the subscription to stop lets callers rebind on every start without subscriptions
      // piling up.
      bindManager.disposeOnStop(transientStream.subscribe(value -> transientForwarder.invoke(value)));

      Observable serverErrors = viewModel.getShowServerErrorCommand();
      kotlin.jvm.functions.Function1 serverLogger = ServerErrorLogger.INSTANCE;
      // Same pipeline for server errors, each delivered as a Throwable to showServerError.
      Observable serverStream = serverErrors.doOnError(value -> serverLogger.invoke(value)).retry()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      kotlin.jvm.functions.Function1 serverForwarder = new ServerErrorForwarder(messageHelper);
      bindManager.disposeOnStop(serverStream.subscribe(value -> serverForwarder.invoke(value)));

      Observable customErrors = viewModel.getShowCustomErrorCommand();
      kotlin.jvm.functions.Function1 customLogger = CustomErrorLogger.INSTANCE;
      // Same pipeline for custom errors; CustomErrorForwarder unpacks each item before calling the
      // helper.
      Observable customStream = customErrors.doOnError(value -> customLogger.invoke(value)).retry()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      kotlin.jvm.functions.Function1 customForwarder = new CustomErrorForwarder(messageHelper);
      bindManager.disposeOnStop(customStream.subscribe(value -> customForwarder.invoke(value)));
   }
}
