/*
 * Function reference bound to a MessageHelper that forwards each Throwable to its showServerError.
 * ViewModelErrorBinder creates one per binding for the server-error stream.
 */
package app.screen.base;

import app.utils.MessageHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ServerErrorForwarder extends FunctionReferenceImpl implements Function1 {
   public ServerErrorForwarder(Object helper) {
      // The helper becomes the bound receiver read back in showServerError2; the strings only name
      // the target method.
      super(1, helper, MessageHelper.class, "showServerError", "showServerError(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.showServerError2((Throwable)value);
      return Unit.INSTANCE;
   }

   public final void showServerError2(@org.jetbrains.annotations.NotNull Throwable p1) {
      // A null Throwable throws here before reaching the helper.
      Intrinsics.checkNotNullParameter(p1, "p0");
      ((MessageHelper)this.receiver).showServerError(p1);
   }
}
