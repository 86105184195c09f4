package app.screen.base;

import app.utils.MessageHelper;

import cn.l_2;

import dn.g0_2;
import dn.k0_2;

import em.n2_2;

/**
 * Forwards each stream value, cast to String, to the helper passed in as receiver.
 */
public final class TransientMessageForwarder extends g0_2 implements l_2 {
   public TransientMessageForwarder(Object helper) {
      super(1, helper, MessageHelper.class, "showTransientMessage", "showTransientMessage(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.showTransientMessage2((String)value);
      return n2_2.a;
   }

   /**
    * The helper is called on whichever thread delivers the value.
    */
   public final void showTransientMessage2(@st.l_2 String p1) {
      k0_2.p(p1, "p0");
      ((MessageHelper)this.receiver).showTransientMessage(p1);
   }
}
