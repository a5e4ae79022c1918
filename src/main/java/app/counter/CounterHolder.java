/*
 * Keeps one static CounterFactory that is shared by every reader of this field.
 */
package app.counter;

public abstract class CounterHolder {

    public static final CounterFactory counterFactory = new CounterFactory();
}
