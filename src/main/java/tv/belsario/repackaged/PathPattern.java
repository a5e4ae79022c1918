/*
 * Contract for a path pattern that can hold nested patterns. Children are added with add and
 * walked with iterator, and a pattern can be tested against another for coverage and overlap.
 */
package tv.belsario.repackaged;

import java.io.Serializable;
import java.util.Iterator;

/**
 * A path pattern made of segments.
 */
public interface PathPattern extends Serializable {
    /**
     * Wildcard segment tokens; how they match is left to the implementations.
     */
    public final static String ZERO_OR_MORE = "*";
    public final static String ONE_OR_MORE = "+";

    public String getName();

    public boolean contains(String name);

    public boolean covers(PathPattern other);

    public boolean overlaps(PathPattern other);

    public Iterator<PathPattern> iterator();

    public boolean isWildcard();

    public void add(PathPattern pattern);

    public boolean isEmpty();

    @Override
    public boolean equals(Object other);

    @Override
    public int hashCode();

}
