/*
 * One-argument function, shared through INSTANCE, that casts its argument to InputAction, throws
 * on null and otherwise returns Unit.
 */
package app.view;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotNullConsumer extends  Lambda
 implements Function1 {

    public static final NotNullConsumer INSTANCE = new NotNullConsumer();

    public NotNullConsumer() {
        super( 1 );
    }

    @Override
    public Object invoke(Object obj) {
        Objects.requireNonNull( (InputAction) obj );
        return Unit.INSTANCE;
    }
}
