/*
 * Runs tasks on a fixed-size thread pool created by init, which must run before any scheduling.
 * Each submitted runnable is wrapped in a Task that gets a sequential id, the executor's tag and
 * its TaskListener. As a task starts and finishes, the listener adds it to or removes it from the
 * running list and adjusts activeCount, both under lock. With rejectWhenFull, scheduleTask refuses
 * work once activeCount reaches poolSize. shutdown stops the pool, interrupts tracked tasks if the
 * first wait is not enough, and clears initialized so init can be called again.
 */
package app.connection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutor implements Executor {
	public String tag;
    /**
     * Tasks currently running, guarded by lock. After shutdown it is null, which tells the
     * listener to skip bookkeeping.
     */
    public ArrayList tasks;
    public int poolSize;
    public TaskListener listener;
    public boolean rejectWhenFull;
    /**
     * Counts tasks between onTaskStarted and onTaskFinished, not those still queued.
     */
    public AtomicInteger activeCount;
    public int taskCounter;
    public final Object lock;
    public ThreadPoolExecutor executor;
    public boolean initialized;

	public TaskExecutor(final String str) {
        super();
        this.tag = "TaskExecutor.";
        this.taskCounter = 1;
        this.lock = new Object();
        this.executor = null;
        this.initialized = false;
        this.tag += str;
    }

    @Deprecated
    public final synchronized void init(final int corePoolSize, final boolean rejectWhenFull) {
        // A second call is ignored until shutdown clears the flag, so pool size and rejection mode
        // stay fixed in between.
        if (initialized) {
            WhisperLog.logFine(tag, "Task Executor already initialized. Skipping initialization", null);
            return;
        }
        // Core and maximum size are both corePoolSize on an unbounded queue, so extra tasks wait
        // rather than add threads. With core timeout allowed, idle threads all exit after 60
        // seconds. A size below 1 makes the ThreadPoolExecutor constructor throw
        // IllegalArgumentException.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadUtils.NamedThreadFactory(tag));
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;

        this.poolSize = corePoolSize;
        synchronized (lock) {
            this.tasks = new ArrayList();
            this.activeCount = new AtomicInteger(0);
        }
        this.listener = new TaskListener();
        this.initialized = true;
        this.rejectWhenFull = rejectWhenFull;
    }

    @Override
    public final synchronized void execute(final Runnable runnable) {
        final Task task = new Task();
        task.runnable = runnable;
        scheduleTask(task);
    }

    public final synchronized void executeNamed(final String s, final Runnable runnable) {
        scheduleTask(new Task(s, runnable));
    }

    public final synchronized void scheduleTask(final Task runnable) {
        if (!this.initialized) {
            throw new IllegalStateException("Task Executor not initialized");
        }
        synchronized (this.lock) {
            // Counts running tasks only, so tasks submitted before any of them starts are all
            // accepted: with poolSize 2, three back-to-back calls can all pass.
            if (this.rejectWhenFull && this.activeCount.get() >= this.poolSize) {
                throw new RejectedExecutionException("No free threads for execution. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.poolSize);
            }
        }
        // Ids start at 1 and rise by one per scheduled task; running inside a synchronized method
        // keeps them unique.
        final int taskCounter = this.taskCounter;
        this.taskCounter = taskCounter + 1;
        runnable.taskId = taskCounter;
        runnable.taskListener = listener;
        runnable.taskTag = tag;

        WhisperLog.logFine(runnable.taskTag, "Setting up task# " + runnable.taskId + " to execute. #Threads in use :" + this.activeCount.get() + ". #Total threads :" + this.poolSize, null);
        this.executor.execute(runnable);
    }

    /**
     * n is the total wait budget and millis the first share. shutdown(2000, 5000) waits up to 2 s,
     * interrupts tracked tasks, then waits up to 3 s more. A non-positive millis skips the first
     * wait.
     */
    public final synchronized void shutdown(final long millis, final long n) {
        if (this.executor == null || this.executor.isShutdown()) {
            WhisperLog.logInfo(this.tag, "Executor Service was already shutdown", null);
            return;
        }
        this.executor.shutdown();
        if (millis > 0L) {
            try {
                this.executor.awaitTermination(millis, TimeUnit.MILLISECONDS);
            }
            catch (InterruptedException ex) {
                WhisperLog.logWarning(this.tag, "Interrupted waiting for Server termination", ex);
                Thread.currentThread().interrupt();
            }
        }
        if (!this.executor.isTerminated()) {
            synchronized (this.lock) {
                // Task.interrupt is empty in Task itself, so this step affects only subclasses
                // that override it.
                if (this.tasks != null && !this.tasks.isEmpty()) {
                    final Iterator<Object> iterator = this.tasks.iterator();
                    while (iterator.hasNext()) {
                        ((Task) iterator.next()).interrupt();
                    }
                }
                // Clearing the list makes later listener calls from still-running tasks skip
                // counting.
                this.tasks = null;
            }
            final long n2 = n - millis;
            if (n2 > 0L && !Thread.currentThread().isInterrupted()) {
                try {
                    this.executor.awaitTermination(n2, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException ex2) {
                    WhisperLog.logWarning(this.tag, "Interrupted waiting for Server termination", ex2);
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reset even if threads are still running, so scheduleTask throws IllegalStateException
        // until init runs again.
        this.executor = null;
        this.initialized = false;
    }

    /**
     * Run by the pool; subclasses may override doRun and interrupt. Exceptions from the work are
     * logged and swallowed. Errors propagate after the finish callback and the thread-name restore
     * in finally.
     */
    public static class Task implements Runnable {
    	public String taskName;
		public Runnable runnable;
		public int taskId;
		public TaskListener taskListener;
		public String taskTag;
		
		public Task(final String taskName, final Runnable runnable) {
			this.runnable = runnable;
			this.taskName = taskName;
		}
		
		public Task() {
		}

		public void doRun() {
			if (this.runnable != null) {
				this.runnable.run();
			}
		}

		/**
		 * With taskName sync the suffix is "_sync", so run tags task 7 as "#7_sync"; with no name
		 * the suffix is empty.
		 */
		public final String nameSuffix() {
			String s;
			if (this.taskName == null) {
				s = "";
			} else {
				s = "_" + this.taskName;
			}
			return s;
		}

		public void interrupt() {
		}

		@Override
		public final void run() {
			final String beginTask = ThreadUtils.beginTask("#"
					+ this.taskId + this.nameSuffix());
			try {
				try {
					if (this.taskListener != null) {
						this.taskListener.onTaskStarted(this);
					}
					this.doRun();
				} catch (Exception ex) {
					WhisperLog.logSevere(taskTag, "Exception when executing task with ID :" + this.taskId, ex);
					if (this.taskListener != null) {
						WhisperLog.logSevere(this.taskListener.executorTag(),
								"Error executing task :"
								+ this.taskId + ". Error Code :0", null);
					}
				}
			} finally {
				try {
					if (this.taskListener != null) {
						this.taskListener.onTaskFinished(this);
					}
				} catch (Exception ex2) {
					WhisperLog.logSevere(taskTag, "Exception when completing task with ID :"
							+ this.taskId, ex2);
				}
				ThreadUtils.endTask(this.nameSuffix(), beginTask);
			}
		}
	}
    
    public final class TaskListener {
    	/**
    	 * Decrements and removes only while the list exists, so after shutdown a finishing task
    	 * leaves the counters untouched.
    	 */
    	public final void onTaskFinished(final Task task) {
            synchronized (TaskExecutor.this.lock) {
                if (TaskExecutor.this.tasks != null) {
                    TaskExecutor.this.activeCount.decrementAndGet();
                    TaskExecutor.this.tasks.remove(task);
                } else {
                    WhisperLog.logFine(TaskExecutor.this.tag, "Executor shutdown already. Not removing task : " + task.taskId + ". #Threads in use :" + TaskExecutor.this.activeCount + ". #Total threads :" + TaskExecutor.this.poolSize, null);
                }
            }
        }

        public final void onTaskStarted(final Task task) {
            // Runs on the worker thread as the task starts, so the count reflects tasks executing,
            // not waiting.
            synchronized (TaskExecutor.this.lock) {
                if (TaskExecutor.this.tasks != null) {
                    TaskExecutor.this.activeCount.incrementAndGet();
                    TaskExecutor.this.tasks.add(task);
                } else {
                    WhisperLog.logFine(TaskExecutor.this.tag, "Executor shutdown already. Could not execute task: " + task.taskId + ". #Threads in use :" + TaskExecutor.this.activeCount + ". #Total threads :" + TaskExecutor.this.poolSize, null);
                }
            }
        }

        // Tag of the executor that owns this listener.
        final String executorTag() {
            return TaskExecutor.this.tag;
        }
    }

}
