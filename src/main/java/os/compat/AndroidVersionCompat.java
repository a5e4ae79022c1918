/*
 * Exposes the Android SDK level as a nullable static value, read the first time the nested holder
 * is used; the outer class extends a Kotlin JDK7 platform implementation type.
 */
package os.compat;

import org.jetbrains.annotations.Nullable;

public final class AndroidVersionCompat
extends kotlin.internal.jdk7.JDK7PlatformImplementations {

    /**
     * Being a separate nested class, the lookup runs once, on first access to sdkInt, under the
     * JVM's class-initialization locking.
     */
    public static final class SdkIntHolder {
        @Nullable
        public static final Integer sdkInt;

        // Read reflectively so this also loads outside Android; only positive values count.
        static {
            Integer version;
            try {
                // get(null) reads a static field; if the class or field is absent, the Throwable
                // catch turns that into null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                } else {
                    version = null;
                }
            }
            catch (Throwable throwable) {
                version = null;
            }
            sdkInt = version != null && version.intValue() > 0 ? version : null;
        }
    }
}
