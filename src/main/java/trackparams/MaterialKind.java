/*
 * Each constant's value is its own name. For example, Rp sends Rp.
 */
package trackparams;

/** The kind of picture, as analytics reports it. */
public enum MaterialKind {
    Normal("Normal"), Rp("Rp"), Daily("Daily");

    public final String value;

    MaterialKind(String value) {
        this.value = value;
    }
}
