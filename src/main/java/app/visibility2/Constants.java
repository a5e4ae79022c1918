/*
 * Empty final class that declares no constants or other members.
 */
package app.visibility2;

public final class Constants {
}
