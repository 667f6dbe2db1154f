package com.calnera.calculator580pro.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide holder of one cached thread pool. This class has no cancel method; the Futures
 * it records are dropped once they are done.
 */
public class MainExecutor {
    private static volatile MainExecutor mInstance;

    private final ExecutorService executorService;


    private final List<Future<Void>> mRunningTaskListAll;


    private static final ThreadFactory sThreadFactory = new ThreadFactory ( ) {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread (r, "DownloadExecutor #" + mCount.getAndIncrement());
        }
    };

    private MainExecutor ( ) {
        executorService = Executors.newCachedThreadPool ( );
        mRunningTaskListAll = new ArrayList<> ( );
    }

    public static MainExecutor getInstance ( ) {
        if ( mInstance == null ) {
            synchronized ( MainExecutor.class ) {
                if ( mInstance == null ) mInstance = new MainExecutor ( );
            }
        }

        return mInstance;
    }



    /**
     * Runs the task on the pool and records its Future. Futures that are done are removed first.
     */
    public synchronized void execute (Callable<Void> task) {
        mRunningTaskListAll.removeIf (Future::isDone);
        Future<Void> future = executorService.submit ( task);
        mRunningTaskListAll.add (future);
    }
}
