package app.di2;

/**
 * Implements Sv.d_2 while declaring no members of its own.
 */
public final class SchedulerFactory implements Sv.d_2 {

}
