/*
 * Singleton function reference that logs a Throwable through Timber.e. ViewModelErrorBinder calls
 * it for failures on the custom-error stream before resubscribing.
 */
package app.screen.base;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class CustomErrorLogger extends FunctionReferenceImpl implements Function1 {
   public static final CustomErrorLogger INSTANCE = new CustomErrorLogger();


   @Override
   public Object invoke(Object value) {
      this.logThrowable((Throwable)value);
      return Unit.INSTANCE;
   }

   public CustomErrorLogger() {
      // Arity, owner, name and JVM signature only describe the referenced method; invoke calls
      // Timber.e directly.
      super(1, timber.log.Timber.class, "e", "e(Ljava/lang/Throwable;)V", 0);
   }

   public final void logThrowable(Throwable p1) {
      timber.log.Timber.e(p1);
   }
}
