package app.screen.base;

import cn.l_2;

import dn.g0_2;

import em.n2_2;

/**
 * Shared stateless instance. It logs each custom-error value before it is shown.
 */
public final class CustomErrorLogger extends g0_2 implements l_2 {
   public static final CustomErrorLogger INSTANCE = new CustomErrorLogger();


   @Override
   public Object invoke(Object value) {
      this.logThrowable((Throwable)value);
      return n2_2.a;
   }

   public CustomErrorLogger() {
      super(1, o20.b_2.class, "e", "e(Ljava/lang/Throwable;)V", 0);
   }

   public final void logThrowable(Throwable p1) {
      o20.b_2.f(p1);
   }
}
