/*
 * Plain mutable holder for title, subtitle and URL strings.
 */
package stories;

public final class StoryCategoryItem {
  public String title;
  public String subtitle;
  public String url;
}
