package di;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for Components
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Component {

    /**
     * Types which this component depends on
     *
     * @return Array of dependencies
     */
    Class<?>[] dependencies() default {};

    /**
     * Defining Modules for a component
     *
     * @return Array of Modules
     */
    Class<?>[] modules() default {};

    /**
     * Annotation for Component Factory
     */
    @Documented
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @interface ComponentFactory {
    }

    /**
     * Annotation for Component builder
     */
    @Documented
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @interface ComponentBuilder {
    }
}
