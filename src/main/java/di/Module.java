package di;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for Modules
 */

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {

    /**
     * Including other modules
     *
     * @return Array of Modules
     */
    Class<?>[] includes() default {};

    /**
     * Returns subcomponents of a module
     */
    Class<?>[] subcomponents() default {};
}
