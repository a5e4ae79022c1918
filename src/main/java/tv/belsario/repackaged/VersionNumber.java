/*
 * Holds a dotted numeric version string and orders versions part by part as integers. Missing
 * trailing parts count as zero, so equals and hashCode treat "1.2", "1.2.0" and "1.02" as the same
 * version.
 */
package tv.belsario.repackaged;

/**
 * Class to represent a version string
 */
public class VersionNumber implements Comparable<VersionNumber> {

    private String version;

    public final String getVersion() {
        return version;
    }

    /**
     * Example: "2.10" against "2.9" gives 10 > 9 in the second part, so the result is true.
     * Malformed input throws from the constructor.
     */
    public static boolean isAtLeast(String versionToTest, String minimumRequiredVersion) throws IllegalArgumentException {
        return new VersionNumber(versionToTest).compareTo(new VersionNumber(minimumRequiredVersion)) >= 0;
    }

    /**
     * @param version The version in String format
     * @throws IllegalArgumentException
     */
    public VersionNumber(final String version) throws IllegalArgumentException {
        if (version == null)
            throw new IllegalArgumentException("Version can not be null");
        // Only digits separated by single dots are accepted, so "1..2", ".1", "1." and "" are all
        // rejected.
        if (!version.matches("[0-9]+(\\.[0-9]+)*"))
            throw new IllegalArgumentException("Invalid version format");
        this.version = version;
    }

    @Override
    public int compareTo(VersionNumber o) {
        // Any version sorts after null.
        if (o == null)
            return 1;
        String[] thisParts = this.getVersion().split("\\.");
        String[] thatParts = o.getVersion().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            // A part too large for int makes parseInt throw NumberFormatException, although the
            // format check passed. An absent part reads as 0, so "1.2" against "1.2.0" ends in 0.
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;
            if (thisPart < thatPart)
                return -1;
            if (thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(final Object that) {
        if (this == that)
            return true;

        if (that == null)
            return false;
        if (this.getClass() != that.getClass())
            return false;
        // Equality is numeric, so "1.02" equals "1.2". hashCode is overridden to match.
        return this.compareTo((VersionNumber) that) == 0;
    }

    @Override
    public int hashCode() {
        // Leading zeros in a part and trailing zero parts are ignored, consistent with equals.
        String[] parts = this.getVersion().split("\\.");
        int end = parts.length;
        // Trailing parts that are all zeros strip to empty and are dropped, so "1.2.0" hashes like
        // "1.2".
        while (end > 0 && parts[end - 1].replaceFirst("^0+", "").isEmpty())
            end--;
        int hash = 0;
        for (int i = 0; i < end; i++)
            hash = 31 * hash + parts[i].replaceFirst("^0+", "").hashCode();
        return hash;
    }
}
