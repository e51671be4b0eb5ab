/*
 * Checks that Run.run executes its action and returns null when it completes, and that when the
 * action throws, it logs the throwable with its message and returns the same object.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RunTest {

    @Test
    public void returnsNullWhenDoneAndLogsAndReturnsWhatWasThrown() {
        AtomicBoolean ran = new AtomicBoolean();
        assertNull(Run.run(() -> ran.set(true)));
        assertTrue(ran.get());

        Error error = new AssertionError("boom");
        // An Error, not an Exception, so the check covers throwables outside Exception too.
        assertSame(error, Run.run(() -> { throw error; }));
        // Takes the newest log entry, which the assertions expect to be the one written for this
        // throw.
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertSame(error, logged.throwable);
        assertEquals("boom", logged.msg);
    }
}
