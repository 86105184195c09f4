/*
 * Function reference bound to a MessageHelper that passes each transient message string to its
 * showTransientMessage. ViewModelErrorBinder creates one per binding for the transient-message
 * stream.
 */
package app.screen.base;

import app.utils.MessageHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TransientMessageForwarder extends FunctionReferenceImpl implements Function1 {
   public TransientMessageForwarder(Object helper) {
      // The helper is stored as the bound receiver and cast back to MessageHelper when a message
      // arrives.
      super(1, helper, MessageHelper.class, "showTransientMessage", "showTransientMessage(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.showTransientMessage2((String)value);
      return Unit.INSTANCE;
   }

   public final void showTransientMessage2(@org.jetbrains.annotations.NotNull String p1) {
      // A null message throws here instead of reaching the helper.
      Intrinsics.checkNotNullParameter(p1, "p0");
      ((MessageHelper)this.receiver).showTransientMessage(p1);
   }
}
