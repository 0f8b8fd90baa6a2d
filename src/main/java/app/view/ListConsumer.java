package app.view;

import java.util.List;

import l9.p_2;

public final class ListConsumer extends w9.j_2 implements v9.l_2 {

    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final ListConsumer INSTANCE = new ListConsumer();

    public ListConsumer() {
        super( 1 );
    }

    @Override
    public Object invoke(Object obj) {
        // Passes the list to v7.e_2.i under the name "it", then always returns p_2.a.
        v7.e_2.i( (List) obj, "it" );
        return p_2.a;
    }
}
