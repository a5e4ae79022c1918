/*
 * TemplateRenderer subclass that adds no members.
 */
package app.template;

public class StringRenderer extends TemplateRenderer {



}
