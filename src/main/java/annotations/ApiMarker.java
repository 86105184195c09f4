package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import wl.g_2;

import yl.d_2;

/**
 * Runtime retention keeps it readable through reflection on annotated elements.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@g_2
@d_2(
        {ElementType.FIELD, ElementType.METHOD,
                ElementType.PARAMETER}
)
public @interface ApiMarker {
}
