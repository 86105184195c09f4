package app.screen.base;

import app.utils.MessageHelper;

import cn.l_2;

import dn.m0_2;

import em.n2_2;

/**
 * Unpacks the error data and passes message, title and dismiss text to the helper.
 */
public final class CustomErrorForwarder extends m0_2 implements l_2 {
   public final MessageHelper messageHelper;

   public CustomErrorForwarder(MessageHelper messageHelper) {
      super(1);
      this.messageHelper = messageHelper;
   }

   @Override
   public Object invoke(Object value) {
      this.showCustomError((BaseViewModel.CustomErrorData)value);
      return n2_2.a;
   }

   public final void showCustomError(BaseViewModel.CustomErrorData p1) {
      String message = p1.message;
      String title = p1.title;
      String dismissText = p1.dismissText;
      // The argument order must match showCustomError: message, then title, then dismiss text.
      messageHelper.showCustomError(message, title, dismissText);
   }
}
