/*
 * Each constant's value equals its own name, so value and name() give the same string.
 */
package app.share2;

/** What a save or share produces, as the "img_download" event's event_type reports it. */
public enum ShareType {
    ShareVideo("ShareVideo"), SharePic("SharePic"), Gallery("Gallery");

    public final String value;

    ShareType(String value) {
        this.value = value;
    }
}
