package app.serialization;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.annotation.ObjectIdResolver;
import com.fasterxml.jackson.annotation.SimpleObjectIdResolver;

/**
 * Container holding the object identity settings: property name, scope,
 * generator type and resolver type.
 */
public final class ObjectIdInfo
{
    /**
     * Name of the property that holds the object identity
     */
    public final com.fasterxml.jackson.databind.PropertyName propName;
    /**
     * Class whose identities are kept apart from other scopes; EMPTY uses Object.class.
     */
    public final Class<?> scope;

    /**
     * {@link ObjectIdGenerator} generator to use.
     */
    public final Class<? extends ObjectIdGenerator<?>> generatorType;

    public final boolean alwaysAsId;
    public final Class<? extends ObjectIdResolver> resolverType;
    /**
     * Shared instance with no property name, Object scope, no generator and the default resolver.
     */
    public static final ObjectIdInfo EMPTY = new ObjectIdInfo(com.fasterxml.jackson.databind.PropertyName.NO_NAME,
            Object.class, null, false, null);
    public ObjectIdInfo(com.fasterxml.jackson.databind.PropertyName prop, Class<?> scope,
                        Class<? extends ObjectIdGenerator<?>> gen, boolean alwaysAsId,
                        Class<? extends ObjectIdResolver> resolverType)
    {
        this.propName = prop;
        this.scope = scope;
        this.generatorType = gen;
        this.alwaysAsId = alwaysAsId;
        // A null resolver type is replaced with SimpleObjectIdResolver, so resolverType is never
        // null after construction.
        if (resolverType == null) {
            resolverType = SimpleObjectIdResolver.class;
        }
        this.resolverType = resolverType;
    }

    /**
     * Always throws a NullPointerException, so an instance can only come from the five-argument
     * constructor.
     */
    public ObjectIdInfo()
    {
        throw null;
    }

    @Override
    public String toString() {
        // resolverType is not included in the output.
        return new StringBuilder()
                .append("ObjectIdInfo: propName=").append(propName)
                .append(", scope=").append(com.fasterxml.jackson.databind.util.ClassUtil.nameOf(scope))
                .append(", generatorType=").append(com.fasterxml.jackson.databind.util.ClassUtil.nameOf(generatorType))
                .append(", alwaysAsId=").append(alwaysAsId)
                .toString();
    }
}
