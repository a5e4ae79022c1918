/*
 * The logical categories a value can belong to, including empty array, object and string.
 */
package config;

public enum LogicalType
{
    Array,

    Object,

    Integer,

    Float,

    Boolean,

    String,

    Binary,

    EmptyArray,

    EmptyObject,

    EmptyString
}
