/*
 * One shared, mutable pair of texts: title starts null and detail starts empty.
 */
package tracking;

public final class LabelHolder {
    public static final class StringHolder {
        public static final LabelHolder INSTANCE = new LabelHolder();
    }

    public String title;
    public String detail = "";
}
