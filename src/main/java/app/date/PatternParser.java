/*
 * Scans a date format pattern and records the order in which its day, month and year fields first
 * appear. Each field is recorded once. Other ASCII letters are rejected, and quoted literal text
 * is skipped.
 */
package app.date;


public class PatternParser {
    // Returns the order in which day, month and year fields appear in the pattern.
    public static char[] parsePattern(String pattern) {
        // Slots that no field fills stay at the zero char, so "MM/yyyy" gives 'M', 'y', then zero.
        char[] order = new char[3];
        boolean hasDay = false;
        boolean hasMonth = false;
        boolean hasYear = false;
        int count = 0;
        for (int index = 0; index < pattern.length(); index++) {
            char ch = pattern.charAt(index);
            // 'G' is accepted but never recorded, and both L and M count as the month, so "dd LLL
            // yyyy" yields 'd', 'M', 'y'.
            if (ch == 'd' || ch == 'L' || ch == 'M' || ch == 'y' || ch == 'G') {
                if (ch == 'd' && !hasDay) {
                    order[count] = 'd';
                    count++;
                    hasDay = true;
                } else if ((ch == 'L' || ch == 'M') && !hasMonth) {
                    order[count] = 'M';
                    count++;
                    hasMonth = true;
                } else if (ch == 'y' && !hasYear) {
                    order[count] = 'y';
                    count++;
                    hasYear = true;
                }
            } else {
                if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')) {
                    throw new IllegalArgumentException("Bad pattern character '" + ch + "' in " + pattern);
                }
                // A doubled quote is an escaped quote and only skips its partner. A lone quote
                // jumps past the literal text with indexOf, and a quote with no match makes the
                // search return -1, which throws.
                if (ch == '\'') {
                    int next = index + 1;
                    if (next >= pattern.length() || pattern.charAt(next) != '\'') {
                        index = pattern.indexOf(39, index + 1);
                        if (index == -1) {
                            throw new IllegalArgumentException("Bad quoting in " + pattern);
                        }
                    } else {
                        index = next;
                    }
                }
            }
        }
        return order;
    }
}
