/*
 * Abstract class with no fields or methods; it carries no behavior.
 */
package app.pager;

public abstract class PagerBase {
}
