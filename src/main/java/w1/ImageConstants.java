/*
 * Holds the server base URL, read once from a system property with a local default.
 */
package w1;

public class ImageConstants {

    /** The API server, which also serves the images its answers name; -Dpeselo.server sets it. */
    public static String BASE_URL = System.getProperty("peselo.server", "http://localhost:8080/");
}
