/*
 * Actions for coercing mismatched input: fail, try converting, or use null or empty.
 */
package config;

public enum CoercionAction
{
    Fail,

    TryConvert,

    AsNull,

    AsEmpty
}
