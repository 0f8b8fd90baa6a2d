package app.view;

import java.util.Objects;

import l9.p_2;

public final class NotNullConsumer extends  w9.j_2
 implements v9.l_2 {

    public static final NotNullConsumer INSTANCE = new NotNullConsumer();

    public NotNullConsumer() {
        super( 1 );
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws NullPointerException; anything other than an InputAction throws
        // ClassCastException.
        Objects.requireNonNull( (InputAction) obj );
        return p_2.a;
    }
}
