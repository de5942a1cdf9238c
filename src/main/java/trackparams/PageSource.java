/*
 * Each constant's value is the same as its name. For example, MyPainting sends MyPainting.
 */
package trackparams;

/** The page a picture was opened from, as analytics reports it. */
public enum PageSource {
    Gallery("Gallery"), MyPainting("MyPainting"), Daily("Daily");

    public final String value;

    PageSource(String value) {
        this.value = value;
    }
}
