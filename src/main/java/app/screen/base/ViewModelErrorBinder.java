package app.screen.base;

import app.utils.MessageHelper;

import com.selvavel.kippo.app.utils.lifecycle.LifecycleBinder;

import dn.k0_2;
import dn.q1_2;

import io.reactivex.b0_2;

import st.l_2;

@q1_2("SMAP\nBaseViewModelHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseViewModelHelper.kt\ncom/covalent/kippo/app/screen/base/BaseViewModelHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,47:1\n1#2:48\n*E\n")
public final class ViewModelErrorBinder {
   /**
    * Each stream is logged, moved onto an Android scheduler and forwarded to messageHelper.
    */
   public final void bindErrorHandlers(@l_2 BaseViewModel viewModel, @l_2 LifecycleBinder bindManager, @l_2 MessageHelper messageHelper) {
      k0_2.p(viewModel, "viewModel");
      k0_2.p(bindManager, "lifecycleExtensions");
      k0_2.p(messageHelper, "messageHelper");

      b0_2 transientMessages = viewModel.getShowTransientMessageCommand();
      cn.l_2 transientLogger = TransientErrorLogger.INSTANCE;
      b0_2 transientStream = transientMessages.W1(value -> transientLogger.invoke(value)).M4()
            .b4(io.reactivex.android.schedulers.a_2.c());
      cn.l_2 transientForwarder = new TransientMessageForwarder(messageHelper);
      // Every subscription is disposed on stop, so the caller must bind again on each start.
      bindManager.disposeOnStop(transientStream.E5(value -> transientForwarder.invoke(value)));

      b0_2 serverErrors = viewModel.getShowServerErrorCommand();
      cn.l_2 serverLogger = ServerErrorLogger.INSTANCE;
      b0_2 serverStream = serverErrors.W1(value -> serverLogger.invoke(value)).M4()
            .b4(io.reactivex.android.schedulers.a_2.c());
      cn.l_2 serverForwarder = new ServerErrorForwarder(messageHelper);
      bindManager.disposeOnStop(serverStream.E5(value -> serverForwarder.invoke(value)));

      // The three bindings are independent, so their order does not matter.
      b0_2 customErrors = viewModel.getShowCustomErrorCommand();
      cn.l_2 customLogger = CustomErrorLogger.INSTANCE;
      b0_2 customStream = customErrors.W1(value -> customLogger.invoke(value)).M4()
            .b4(io.reactivex.android.schedulers.a_2.c());
      cn.l_2 customForwarder = new CustomErrorForwarder(messageHelper);
      bindManager.disposeOnStop(customStream.E5(value -> customForwarder.invoke(value)));
   }
}
