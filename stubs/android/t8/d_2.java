package t8;

/**
 * Stand-in for PageTransformerHelp's banner click listener (not served).
 */
public interface d_2 {
    void a(int position);
}
