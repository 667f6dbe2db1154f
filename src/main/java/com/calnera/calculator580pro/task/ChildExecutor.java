package com.calnera.calculator580pro.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Process-wide holder of one cached thread pool. Every unfinished task's Future is kept so that
 * cancelAllTasks can interrupt them together.
 */
public class ChildExecutor {
    private static volatile ChildExecutor mInstance;

    private final ExecutorService executorService;
    private final List<Future<Void>> mRunningTaskListAll;


    private ChildExecutor ( ) {
        executorService = Executors.newCachedThreadPool ( );
        mRunningTaskListAll = new ArrayList<> ( );
    }

    public static ChildExecutor getInstance ( ) {
        if ( mInstance == null ) {
            synchronized ( ChildExecutor.class ) {
                if ( mInstance == null ) mInstance = new ChildExecutor ( );
            }
        }

        return mInstance;
    }



    /**
     * Futures that are done are dropped here; the rest wait until cancelAllTasks clears them.
     */
    public synchronized void execute (Callable<Void> task) {
        mRunningTaskListAll.removeIf (Future::isDone);
        Future<Void> future = executorService.submit ( task);
        mRunningTaskListAll.add (future);
    }

    /**
     * Interrupts each task that is not done, then empties the list, so a later call only sees
     * tasks submitted after this one. Any exception is swallowed.
     */
    public void cancelAllTasks() {
        synchronized ( this ) {
            try {
                if (mRunningTaskListAll != null ) {
                    for ( Future<Void> task : mRunningTaskListAll) {
                        if (!task.isDone ()) {
                            task.cancel (true);
                        }
                    }
                    mRunningTaskListAll.clear ();
                }
            } catch (Exception e) {
                // ignore
            }
        }



    }
}
