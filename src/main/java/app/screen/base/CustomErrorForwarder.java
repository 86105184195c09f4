/*
 * Kotlin function object that unpacks a CustomErrorData into message, title and dismiss text and
 * passes them to MessageHelper.showCustomError. ViewModelErrorBinder subscribes it to the
 * custom-error stream.
 */
package app.screen.base;

import app.utils.MessageHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CustomErrorForwarder extends Lambda implements Function1 {
   public final MessageHelper messageHelper;

   public CustomErrorForwarder(MessageHelper messageHelper) {
      super(1);
      this.messageHelper = messageHelper;
   }

   @Override
   public Object invoke(Object value) {
      // Any value that is not CustomErrorData fails the cast with ClassCastException; Unit is
      // returned to satisfy Function1.
      this.showCustomError((BaseViewModel.CustomErrorData)value);
      return Unit.INSTANCE;
   }

   public final void showCustomError(BaseViewModel.CustomErrorData p1) {
      String message = p1.getMessage();
      String title = p1.getTitle();
      String dismissText = p1.getDismissText();
      messageHelper.showCustomError(message, title, dismissText);
   }
}
