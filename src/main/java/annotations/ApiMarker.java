/*
 * Declares a member-less annotation, kept at runtime and included in generated docs, that may be
 * placed on fields, methods and parameters.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;

import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Nonnull
@Target(
        {ElementType.FIELD, ElementType.METHOD,
                ElementType.PARAMETER}
)
public @interface ApiMarker {
}
