package app.serialization;

import app.identity.AdLoadingPlaceholderLambda;
import app.identity.ActivityReporter;
import app.identity.DefaultActivityReporter;

/**
 * Container holding the object identity settings: property name, scope,
 * generator type and resolver type.
 */
public final class ObjectIdInfo
{
    /**
     * Name of the property that holds the object identity
     */
    public final app.mapping.PropertyName propName;
    /**
     * Class whose identities are kept apart from other scopes; EMPTY uses Object.class.
     */
    public final Class<?> scope;

    /**
     * {@link AdLoadingPlaceholderLambda} generator to use.
     */
    public final Class<? extends AdLoadingPlaceholderLambda<?>> generatorType;

    public final boolean alwaysAsId;
    public final Class<? extends ActivityReporter> resolverType;
    /**
     * Shared instance with no property name, Object scope, no generator and the default resolver.
     */
    public static final ObjectIdInfo EMPTY = new ObjectIdInfo(app.mapping.PropertyName.NO_NAME,
            Object.class, null, false, null);
    public ObjectIdInfo(app.mapping.PropertyName prop, Class<?> scope,
                        Class<? extends AdLoadingPlaceholderLambda<?>> gen, boolean alwaysAsId,
                        Class<? extends ActivityReporter> resolverType)
    {
        this.propName = prop;
        this.scope = scope;
        this.generatorType = gen;
        this.alwaysAsId = alwaysAsId;
        // A null resolver type is replaced with DefaultActivityReporter, so resolverType is never
        // null after construction.
        if (resolverType == null) {
            resolverType = DefaultActivityReporter.class;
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
                .append(", scope=").append(app.util.ClassNames.describe(scope))
                .append(", generatorType=").append(app.util.ClassNames.describe(generatorType))
                .append(", alwaysAsId=").append(alwaysAsId)
                .toString();
    }
}
