package app.screen.base;

import app.utils.MessageHelper;

import cn.l_2;

import dn.g0_2;
import dn.k0_2;

import em.n2_2;

/**
 * Forwards each Throwable to the helper's showServerError, through the receiver set in the
 * constructor.
 */
public final class ServerErrorForwarder extends g0_2 implements l_2 {
   public ServerErrorForwarder(Object helper) {
      super(1, helper, MessageHelper.class, "showServerError", "showServerError(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      this.showServerError2((Throwable)value);
      return n2_2.a;
   }

   public final void showServerError2(@st.l_2 Throwable p1) {
      k0_2.p(p1, "p0");
      ((MessageHelper)this.receiver).showServerError(p1);
   }
}
