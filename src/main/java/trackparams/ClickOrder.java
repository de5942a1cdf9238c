/*
 * Each constant carries the lowercase string that analytics sends, read through value.
 */
package trackparams;

/** Whether a picture was clicked for the first time, as analytics reports it. */
public enum ClickOrder {
    First("first"), Other("other");

    public final String value;

    ClickOrder(String value) {
        this.value = value;
    }
}
