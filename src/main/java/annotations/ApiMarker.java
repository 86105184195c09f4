package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import wl.g_2;

import java.lang.annotation.Target;

/**
 * Runtime retention keeps it readable through reflection on annotated elements.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@g_2
@Target(
        {ElementType.FIELD, ElementType.METHOD,
                ElementType.PARAMETER}
)
public @interface ApiMarker {
}
