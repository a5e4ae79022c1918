/*
 * Holder of the shared settings a mapper configuration reads: annotation and class introspectors,
 * type factory, date format, locale, default Base64 variant and accessor naming provider. The
 * constructor stores each argument as given, with no null check or defaulting, and every field is
 * final, so the set is fixed per instance. MapperConfigBase reaches these through its baseSettings
 * field, for example asking _typeFactory for class introspection.
 */
package config;

import com.fasterxml.jackson.core.Base64Variant;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.introspect.AccessorNamingStrategy;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class BaseSettings implements Serializable {
    /**
     * UTC constant; no instance field holds a time zone, so this is the only zone the class
     * defines.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("UTC");
    public final AnnotationIntrospector _annotationIntrospector;
    public final ClassIntrospector _classIntrospector;
    public final TypeFactory _typeFactory;
    public final DateFormat _dateFormat;
    public final Locale _locale;
    public final Base64Variant _defaultBase64;
    public final AccessorNamingStrategy.Provider _namingProvider;

    public BaseSettings(AnnotationIntrospector paramAnnotationIntrospector, ClassIntrospector paramClassIntrospector,
                        TypeFactory paramTypeFactory, DateFormat paramDateFormat, Locale paramLocale, Base64Variant paramBase64Variant, AccessorNamingStrategy.Provider paramProvider) {
        _annotationIntrospector = paramAnnotationIntrospector;
        _classIntrospector = paramClassIntrospector;
        _typeFactory = paramTypeFactory;
        _dateFormat = paramDateFormat;
        _locale = paramLocale;
        _defaultBase64 = paramBase64Variant;
        _namingProvider = paramProvider;
    }
}
