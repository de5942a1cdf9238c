/*
 * Each constant carries its lowercase analytics string in value. For example, Back sends back.
 */
package trackparams;

/** How the painting screen was left, as analytics reports it. */
public enum ExitType {
    Exit("exit"), Finish("finish"), Back("back");

    public final String value;

    ExitType(String value) {
        this.value = value;
    }
}
