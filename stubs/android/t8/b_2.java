package t8;

/**
 * Stand-in for PageTransformerHelp's banner item (not served): the image a banner page shows.
 */
public class b_2 {
    public final String url;

    public b_2(String url) {
        this.url = url;
    }
}
