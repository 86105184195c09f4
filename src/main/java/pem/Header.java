/*
 * Holds one PEM header name/value pair with value equality that accepts null in either field.
 */
package pem;

public class Header {
    public String name;
    public String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }



    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Header)) {
            return false;
        }

        Header other = (Header)o;

        return other == this || (equalStrings(this.name, other.name) && equalStrings(this.value, other.value));
    }

    /**
     * Two nulls count as equal and a single null as unequal; otherwise String.equals decides.
     */
    public final boolean equalStrings(String s1, String s2) {
        if (s1 == s2) {
            return true;
        }

        if (s1 == null || s2 == null) {
            return false;
        }

        return s1.equals(s2);
    }

    @Override
    public int hashCode() {
        // hashOf maps null to 1, so equal headers hash alike; a header with both fields null
        // hashes to 1 * 31 + 1 = 32.
        return hashOf(value) * 31 + hashOf(name);
    }

    public final int hashOf(String s) {
        if (s == null) {
            return 1;
        } else {
            return s.hashCode();
        }
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
