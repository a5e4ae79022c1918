/*
 * Holds one public mutable static instance slot, null until some caller assigns it.
 */
package app.di2;

public class SingletonHolder {
    public static SingletonHolder instance;
}
