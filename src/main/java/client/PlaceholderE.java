/*
 * Empty package-private class that declares no fields or methods.
 */
package client;

final class Placeholder {

}
