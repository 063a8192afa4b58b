/*
 * An abstract manager that pairs a static accessor for the WorkManagerImpl singleton with a set of
 * abstract operations. These cover enqueueing work, querying work info, running tasks and posting
 * to the main thread, plus callbacks for network requests and socket sessions. It also implements
 * the two component registration interfaces, but both registration methods do nothing here. Single
 * requests are funnelled into the list-based enqueueRequests.
 */
package app.worker;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;

import app.glide.GlideBuilder;
import app.glide.GlideOptions;
import app.net.Request;
import app.net.Response;
import app.socket.SocketSession;
import app.socket.frame.SocketFrame;
import app.worker.impl.WorkManagerImpl;
import app.worker.task.TaskExecutor;

import com.bumptech.glide.Registry;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okio.ByteString;

public abstract class BaseWorkManager implements ComponentRegistrar, RegistryComponent {
    /**
     * Returns the instance from WorkManagerImpl.getOrNull; a null there means initialization has
     * not run, and an IllegalStateException is thrown instead of returning null.
     */
    public static BaseWorkManager getInstance() {
        WorkManagerImpl workManager = WorkManagerImpl.getOrNull();
        if (workManager == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.  The most "
                    + "likely cause is that you disabled WorkManagerInitializer in your manifest "
                    + "but forgot to call WorkManager#initialize in your Application#onCreate or a "
                    + "ContentProvider.");
        } else {
            return workManager;
        }
    }

    @Override
    public void registerComponents(Context context, GlideBuilder glideBuilder, Registry registry) {

    }

    @Override
    public void registerLibraryComponents(Context context, GlideOptions glideOptions) {

    }

    public abstract BaseWorkManager enqueueUniqueWork(
            String uniqueWorkName,
            ExistingWorkPolicy existingWorkPolicy,
            List workRequests);


    /**
     * SSLPeerUnverifiedException is a checked exception, so every caller of getWorkInfos must
     * catch or declare it.
     */
    public abstract List getWorkInfos(
            List workSpecIds,
            String tag
    ) throws SSLPeerUnverifiedException;

    public abstract TaskExecutor getTaskExecutor();

    public abstract void executeTask(Runnable task);

    public abstract boolean isInitialized();

    /**
     * The request callbacks each take the Request together with a code and message, a Throwable
     * with its Response, raw bytes as an okio ByteString, or a final Response.
     */
    public abstract void onWorkStarted(Request work, int code, String message);

    public abstract void onWorkCompleted(Request work, int code, String message);

    public abstract void onWorkFailed(Request work, Throwable throwable, Response response);

    public abstract void onWorkCancelled(Request work, String message);

    public abstract void onWorkData(Request work, ByteString binary);

    public abstract void onWorkResult(Request work, Response response);

    /**
     * The session callbacks do the same for a SocketSession, covering open, close, state change,
     * error, text, ByteBuffer binary, frames and ping.
     */
    public abstract void onSessionOpened(SocketSession session, int code, String message, boolean authed);

    public abstract void onSessionClosed(SocketSession session, int code, String message);

    public abstract void onSessionStateChanged(SocketSession session, int code, String message, boolean success);

    public abstract void onSessionError(SocketSession session, Exception error);

    public abstract void onSessionMessage(SocketSession session, String message);

    public abstract void onSessionBinary(SocketSession session, ByteBuffer byteBuffer);

    public abstract void onSessionFrame(SocketSession session, SocketFrame frame);

    public abstract void onSessionPing(SocketSession session);


    public abstract void postToMainThread(Runnable runnable);

    /**
     * Equivalent to {@code enqueueRequests(Collections.singletonList(workRequest))}.
     *
     * @param workRequest The request to enqueue
     * @return The result of {@link #enqueueRequests(List)}
     */
    public BaseWorkManager enqueueRequest(
            androidx.work.b_2 workRequest) {
        // Collections.singletonList is immutable, so enqueueRequests implementations must not add
        // to or remove from the list they receive.
        return enqueueRequests(Collections.singletonList(workRequest));
    }

    public abstract BaseWorkManager enqueueRequests(
            List workRequests
    );
}
