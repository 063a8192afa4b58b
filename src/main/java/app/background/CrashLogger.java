/*
 * Records uncaught exceptions into hourly text files under the app's log directory, then forwards
 * them. uncaughtException renders the stack trace to a string, appends a timestamped entry to the
 * current hour's file, and finally calls previousHandler if one is set. Entry timestamps come from
 * a per-thread SimpleDateFormat, because that class keeps mutable state while formatting.
 */
package app.background;

import android.text.TextUtils;

import com.mitano.employee.App;
import com.mitano.employee.utils.CommonUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Catches uncaught exceptions, writes them to a log file, and passes them to
 * the next registered handler.
 */
public class CrashLogger implements Thread.UncaughtExceptionHandler {
    public static CrashLogger INSTANCE = new CrashLogger();
    /**
     * ThreadLocal gives each thread its own formatter, and initialValue runs once per thread on
     * its first get.
     */
    public static ThreadLocal DATE_FORMAT_HOLDER = new ThreadLocal() {
        @Override
        public synchronized Object initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }
    };
    /**
     * previousHandler is only read here; while it is null, the exception stops at this handler.
     */
    public Thread.UncaughtExceptionHandler previousHandler;

    public void uncaughtException(Thread t, Throwable e) {
        // A null Throwable skips logging but still reaches previousHandler.
        if (e != null) {
            String stacksStr = null;
            PrintStream ps = null;
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                ps = new PrintStream(baos);
                e.printStackTrace();
                // The trace is printed twice, once to standard error and once into the byte
                // buffer. It is decoded with the platform default charset.
                e.printStackTrace(ps);
                byte[] bs = baos.toByteArray();
                stacksStr = new String(bs);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    if (ps != null) {
                        ps.close();
                    }
                    if (baos != null) {
                        baos.close();
                    }
                } catch (Exception ex) {
                }

            }

            // stacksStr stays null if capturing failed, and then no file is written.
            if (!TextUtils.isEmpty(stacksStr)) {
                String logPath = CommonUtils.getLogDirPath(App.instance);
                String divide = File.separator;
                long mTime = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(mTime);
                // The file name has hour precision, so every crash in the same hour appends to one
                // file. For example, crashes at 14:05 and 14:50 share a file, while one at 15:01
                // starts a new file.
                String mDate1 = new SimpleDateFormat("yyyy年MM月dd日HH时").format(calendar.getTime());
                logPath = logPath + divide + mDate1 + ".txt";
                File file = new File(logPath);
                BufferedWriter bufferedWriter = null;
                // mkdir creates only the final directory level and not any missing ancestors.
                file.getParentFile().mkdir();
                try {
                    // true opens the file in append mode, so earlier entries in the same hourly
                    // file are kept.
                    bufferedWriter = new BufferedWriter(new FileWriter(file, true));
                    //把当前的崩溃时的时间和日志内容写入到文件中
                    bufferedWriter.write(getDateFormat().format(new Date()));
                    bufferedWriter.write(":");
                    bufferedWriter.write(stacksStr);
                    // Each entry is the formatted time, a colon, the full trace, then CRLF.
                    bufferedWriter.write("\r\n");
                    bufferedWriter.flush();
                    bufferedWriter.close();
                } catch (IOException logEx) {
                } finally {
                    // Closes the writer when a write failed before the explicit close. A second
                    // close after success has no effect on a BufferedWriter.
                    if (bufferedWriter != null) {
                        try {
                            bufferedWriter.close();
                        } catch (IOException closeEx) {
                        }
                    }
                }
            }

        }
        // Forwarding runs even when logging failed or was skipped, because IOExceptions above are
        // swallowed.
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }

    public static DateFormat getDateFormat() {
        return (DateFormat) DATE_FORMAT_HOLDER.get();
    }
}
