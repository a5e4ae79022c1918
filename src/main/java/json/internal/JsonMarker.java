/*
 * Runtime-visible marker annotation for types; it has no members, so only its presence carries
 * meaning.
 */
package json.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonMarker {
}
