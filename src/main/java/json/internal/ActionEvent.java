/*
 * Runtime annotation holding a list of names; its empty target set means it can only be used as a
 * member type inside other annotations.
 */
package json.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ActionEvent {
    String[] names();
}
