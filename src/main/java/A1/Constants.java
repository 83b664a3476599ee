/*
 * Shares one mutable title string between screens through a static field.
 */
package A1;

public class Constants {

    /** The web offers screen's title, set by the screen that opens it. */
    public static String webTitle = "";
}
