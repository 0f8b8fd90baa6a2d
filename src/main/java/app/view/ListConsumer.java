package app.view;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListConsumer extends Lambda implements Function1 {

    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final ListConsumer INSTANCE = new ListConsumer();

    public ListConsumer() {
        super( 1 );
    }

    @Override
    public Object invoke(Object obj) {
        // Checks the list for null under the name "it", then always returns Unit.INSTANCE.
        Intrinsics.checkNotNullParameter( (List) obj, "it" );
        return Unit.INSTANCE;
    }
}
