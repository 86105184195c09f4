/*
 * Singleton function reference that sends a Throwable to Timber.e. ViewModelErrorBinder calls it
 * for failures on the transient-message stream before retrying.
 */
package app.screen.base;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class TransientErrorLogger extends FunctionReferenceImpl implements Function1 {
   public static final TransientErrorLogger INSTANCE = new TransientErrorLogger();


   @Override
   public Object invoke(Object value) {
      this.logThrowable((Throwable)value);
      return Unit.INSTANCE;
   }

   public TransientErrorLogger() {
      // Arity, owner and signature describe Timber.e for the reference itself; invoke bypasses
      // them.
      super(1, timber.log.Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
   }

   public final void logThrowable(Throwable p1) {
      timber.log.Timber.e(p1);
   }
}
