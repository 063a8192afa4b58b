/*
 * Checks that an exception escaping a plain thread is written to the app's log directory. The test
 * crashes a thread, waits for it to finish, then reads the directory's single file and looks for
 * the exception line.
 */
package app.background;

import com.mitano.employee.App;
import com.mitano.employee.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashLoggerTest {

    /** An uncaught crash on any thread is written with its trace to the hour's log file. */
    @Test
    public void uncaughtCrashIsWrittenToLog() throws Exception {
        // The lambda throws out of run(), so nothing catches the exception and it goes to the
        // thread's uncaught-exception handling.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash for the log");
        });
        crashing.start();
        // join() returns only after the thread has terminated, so any handling on that thread is
        // finished before the directory is read.
        crashing.join();
        File[] logs = new File(CommonUtils.getLogDirPath(App.instance)).listFiles();
        // The test expects exactly one file, so a log left behind in the same directory would fail
        // it.
        assertEquals(1, logs.length);
        String text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("java.lang.IllegalStateException: crash for the log"));
    }
}
