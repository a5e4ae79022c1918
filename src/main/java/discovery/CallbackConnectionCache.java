package discovery;

import app.connection.ConnectionManager;
import app.connection.DeviceUtils;
import app.connection.WhisperLog;
import app.device.rpc.DeviceCallback;
import app.errors.HttpStatusException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClientFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The registered callbacks of remote listeners, keyed by their callback service id: each one keeps
 * the client factory of its callback service and its own executor, so calls to one listener run in
 * order and a slow listener holds up no other.
 */
public final class CallbackConnectionCache {
    public final Class<?>[] supportedClasses;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final HashMap<String, CallbackData> callbacks = new HashMap<String, CallbackData>();

    public CallbackConnectionCache(final Class<?>[] supportedClasses) {
        this.supportedClasses = supportedClasses;
    }

    public enum CallbackResult {
        SUCCESS, REJECTED_EXCEPTION, NO_CALLBACK_DATA
    }

    /** A call to a connected callback client, and what to do when it can't be reached. */
    public interface CallbackInvoker<N> {
        boolean invokeCallback(N client) throws TException;

        void onConnectFailed(int errorCode) throws TException;
    }

    public static final class CallbackData {
        public final DeviceCallback callback;
        public final TServiceClientFactory<?> clientFactory;
        public final Class<?> type;
        public final ExecutorService executor;

        public CallbackData(final DeviceCallback callback, final TServiceClientFactory<?> clientFactory, final Class<?> type) {
            this.callback = callback;
            this.clientFactory = clientFactory;
            this.type = type;
            this.executor = Executors.newSingleThreadExecutor();
        }
    }

    static String idOf(final DeviceCallback callback) {
        if (callback == null || callback.callbackService == null) {
            throw new IllegalArgumentException("callback or its service is null");
        }
        return callback.callbackService.sid;
    }

    /** Registers the callback for calls of the given type; a known callback is kept as it is. */
    public void register(final DeviceCallback callback, final TServiceClientFactory<?> clientFactory, final Class<?> type) {
        final String id = idOf(callback);
        boolean supported = false;
        for (Class<?> c : this.supportedClasses) {
            supported |= c == type;
        }
        if (!supported) {
            throw new IllegalArgumentException("Unsupported callback type: " + type);
        }
        this.lock.writeLock().lock();
        try {
            if (!this.callbacks.containsKey(id)) {
                WhisperLog.logFine("CallbackConnectionCache", "adding callback: " + DeviceUtils.describeCallback(callback), null);
                this.callbacks.put(id, new CallbackData(callback, clientFactory, type));
            }
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public void addListener(final DeviceCallback callback, final TServiceClientFactory<?> clientFactory, final Class<?> type) {
        register(callback, clientFactory, type);
    }

    public void unregister(final DeviceCallback callback) {
        final String id = idOf(callback);
        this.lock.writeLock().lock();
        try {
            removeCallback(id);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public void removeListener(final DeviceCallback callback) {
        unregister(callback);
    }

    /** Drops the callback and stops its executor; the caller holds the write lock. */
    public void removeCallback(final String id) {
        final CallbackData data = this.callbacks.remove(id);
        if (data != null) {
            WhisperLog.logFine("CallbackConnectionCache", "removing callback: " + id, null);
            data.executor.shutdown();
        }
    }

    public void clearAll() {
        this.lock.writeLock().lock();
        try {
            for (CallbackData data : this.callbacks.values()) {
                data.executor.shutdown();
            }
            this.callbacks.clear();
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public Set<DeviceCallback> getCallbacks() {
        this.lock.readLock().lock();
        try {
            final HashSet<DeviceCallback> set = new HashSet<DeviceCallback>();
            for (CallbackData data : this.callbacks.values()) {
                set.add(data.callback);
            }
            return set;
        } finally {
            this.lock.readLock().unlock();
        }
    }

    public CallbackData getCallbackData(final DeviceCallback callback) {
        this.lock.readLock().lock();
        try {
            return this.callbacks.get(idOf(callback));
        } finally {
            this.lock.readLock().unlock();
        }
    }

    static int errorCode(final TException e) {
        return e instanceof HttpStatusException ? ((HttpStatusException) e).code : -1;
    }

    /** Connects to the callback on its executor and hands the client to the connection callback. */
    public void notifyCallback(final DeviceCallback target, final ConnectionManager.ConnectionCallback callback) {
        final CallbackData data = getCallbackData(target);
        if (data == null) {
            WhisperLog.logInfo("CallbackConnectionCache", "No callback data found when trying to invoke callback: " + DeviceUtils.describeCallback(target), null);
            return;
        }
        data.executor.execute(new Runnable() {
            @Override
            public void run() {
                final ConnectionManager manager = new ConnectionManager(target, data.clientFactory);
                try {
                    callback.onConnected(manager.connectDefault());
                } catch (TException e) {
                    try {
                        callback.onError(errorCode(e));
                    } catch (TException e2) {
                        WhisperLog.logWarning("CallbackConnectionCache", "callback error handler failed: " + e2.getMessage(), null);
                    }
                } finally {
                    manager.close();
                }
            }
        });
    }

    /** Runs one invoker call against the callback's client on the callback's executor. */
    public final class InvokeTask implements Runnable {
        public final DeviceCallback callback;
        public final CallbackInvoker invoker;
        public final CallbackData data;

        public InvokeTask(final DeviceCallback callback, final CallbackInvoker invoker, final CallbackData data) {
            this.callback = callback;
            this.invoker = invoker;
            this.data = data;
        }

        @Override
        public void run() {
            final ConnectionManager manager = new ConnectionManager(this.callback, this.data.clientFactory);
            try {
                this.invoker.invokeCallback(manager.connectDefault());
            } catch (TException e) {
                try {
                    this.invoker.onConnectFailed(errorCode(e));
                } catch (TException e2) {
                    WhisperLog.logWarning("CallbackConnectionCache", "callback failure handler failed: " + e2.getMessage(), null);
                }
            } finally {
                manager.close();
            }
        }
    }
}
