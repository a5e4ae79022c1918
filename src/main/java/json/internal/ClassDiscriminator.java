package json.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the property in a JSON object that holds the type discriminator of an annotated class.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassDiscriminator {
    /**
     * Property name on which the discriminator is located.
     */
    String discriminator();
}
