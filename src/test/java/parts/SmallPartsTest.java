/*
 * Tests small helpers under Robolectric, each by how it acts rather than how it is built: a map
 * keyed by object identity, iterators over a flat key-value array, consumers that return Unit, a
 * lazily built connection, a record-button basket animation and a scale listener. The animation
 * test drives time by hand through the paused main looper, so what it sees at each point depends
 * on how far the clock was moved.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.devlomi.record_view.RecordButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.collections.ColumnIterator;
import app.collections.MapBuilder;
import app.collections.MapPairIterator;
import app.collections.PairIterator;
import app.oblanex.IdentityArrayMap;
import app.scale.ScaleState;
import app.scale.ScaleUpdateListener;
import app.view.InputAction;
import app.view.ListConsumer;
import app.view.NotNullConsumer;
import app.view.ViewInputService;
import kotlin.Unit;
import recording.RecordBasketAnimator;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    /**
     * This is the application Robolectric sets up; every view in these tests is built on it.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bothMapModesKeepValuesByIdentity() {
        // Both constructors are run through the same checks: the no-argument one and the one given
        // 2.
        for (IdentityArrayMap map : new IdentityArrayMap[]{new IdentityArrayMap(), new IdentityArrayMap(2)}) {
            // new String gives two objects that are equal but not the same, so a map that compared
            // keys with equals would merge them into one entry.
            String first = new String("key");
            String second = new String("key");
            map.put(first, 1);
            map.put(second, 2);
            for (int i = 0; i < 5; i++) {
                map.put(new Object(), i);
            }
            // Putting the first key again replaces its value and adds no entry: 2 strings plus 5
            // objects make the 7 asserted below.
            map.put(first, 3);
            assertEquals(7, map.size);
            assertEquals(3, map.getValue(first));
            assertEquals(2, map.getValue(second));
            // A third equal string is still a different object, so it is not found: a negative
            // index and a null value.
            assertTrue(map.indexOfIdentity(new String("key")) < 0);
            assertNull(map.getValue(new String("key")));
        }
    }

    @Test
    public void theTrieIteratorsWalkKeysValuesAndEntries() {
        Object[] buffer = {"a", 1, "b", 2};
        List<Object> walked = new ArrayList<>();
        // The buffer holds keys and values alternately. The expected list shows that mode 0 walks
        // the keys "a", "b" and mode 1 walks the values 1, 2, over the 4 slots given to reset.
        for (int mode = 0; mode < 2; mode++) {
            ColumnIterator<Object, Object> column = new ColumnIterator<>(mode);
            column.reset(buffer, 4);
            column.forEachRemaining(walked::add);
        }
        assertEquals(List.of("a", "b", 1, 2), walked);

        PairIterator<String, Integer> pairs = new PairIterator<>();
        pairs.reset(buffer, 4);
        // The first entry is skipped, so the check is on the second pair, ("b", 2).
        pairs.next();
        assertEquals(Map.entry("b", 2), pairs.next());

        MapBuilder<String, Integer> builder = new MapBuilder<>();
        MapPairIterator<String, Integer> entries = new MapPairIterator<>(builder);
        // With 2 slots only the first pair is covered. setValue on that entry reaches the builder,
        // which then equals a map of "a" to 5, and nothing is left to iterate.
        entries.reset(buffer, 2);
        entries.next().setValue(5);
        assertEquals(Map.of("a", 5), builder);
        assertTrue(!entries.hasNext());
    }

    @Test
    public void theConsumersReturnUnitAndTheConnectionIsBuiltOnce() {
        assertSame(Unit.INSTANCE, ListConsumer.INSTANCE.invoke(new ArrayList<>()));
        assertSame(Unit.INSTANCE, NotNullConsumer.INSTANCE.invoke(new InputAction() {
        }));
        ViewInputService service = new ViewInputService(new View(context));
        // Both reads return the same object, so the value is built once and then kept.
        assertSame(service.baseInputConnection.getValue(), service.baseInputConnection.getValue());
    }

    @Test
    public void theBasketShowsAndHidesOnARecordButtonAndCallsBack() {
        RecordButton mic = new RecordButton(context);
        ImageView basket = new ImageView(context);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(mic);
        frame.addView(basket);
        List<String> heard = new ArrayList<>();
        RecordBasketAnimator animator = new RecordBasketAnimator(context, basket, mic, () -> heard.add("end"));
        animator.animateBasket(100);
        // The main looper is paused, so animations run only as the clock is moved. 400 ms in, the
        // basket is shown; 2 s later the basket and the button are hidden and the callback has run
        // exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, basket.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, basket.getVisibility());
        assertEquals(View.INVISIBLE, mic.getVisibility());
        assertEquals(List.of("end"), heard);

        animator.returnButtonToPosition(mic, frame, 30, 0);
        // idle runs only the work already due and does not move the clock, so the x of 30 must be
        // in place without any waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30f, mic.getX(), 0);
    }

    @Test
    public void theScaleListenerCubesTheScaleAndRedraws() {
        List<String> drawn = new ArrayList<>();
        ScaleState state = new ScaleState((scaleX, scaleY, pivotX, pivotY) -> drawn.add(scaleX + "," + pivotX),
                7f, () -> drawn.add("draw"));
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 2f);
        // Setting the fraction to 1 on an animator that was never started gives its end value, 2.
        animator.setCurrentFraction(1f);
        new ScaleUpdateListener(state).onAnimationUpdate(animator);
        assertTrue(state.isAnimating());
        // 2 cubed is 8. The first callback got scale 2.0 and pivot 7.0, which is the 7f passed to
        // the constructor, and it ran before the redraw.
        assertEquals(8f, state.getScaleCubed(), 0);
        assertEquals(List.of("2.0,7.0", "draw"), drawn);
    }
}
