package com.pelnobex.android.latch.helpers;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.model.TreeNode;

import java.util.ArrayList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queue for updating operations.
 */
public class OperationQueue {
    /**
     * We are running operations now.
     */
    public static final Boolean TRUE = true;

    /**
     * We are not running operations now.
     */
    public static final Boolean FALSE = false;

    /**
     * Queue of update operations to be performed.
     */
    private Queue<QueueEntry> queue = new ConcurrentLinkedQueue<>();

    /**
     * Whether we are running.
     */
    private Boolean running = FALSE;

    /**
     * Moves to the next operation in the queue.
     */
    private synchronized void dispatchNext(){
        QueueEntry entry = queue.poll();
        LatchApiClient.updateApplications(entry.getOperations(), entry.getParameters());
    }

    /**
     * Starts processing the queue; if it is empty, marks it as not running
     * and notifies the manager.
     */
    public synchronized void processQueue(){
        if (queue.size() > 0) {
            running = TRUE;
            dispatchNext();
        } else {
            running = FALSE;
            ServiceProxy manager = LatchApplication.getInstance().getLatchManager();
            manager.notifyChanged(false);
        }
    }

    /**
     * Sets the running status for the queue.
     * @param running The new running status.
     */
    public void setRunning(Boolean running) {
        this.running = running;
    }

    /**
     * Adds an operations to the queue.
     * @param operations List of operations to update.
     * @param parameters Parameters specifying which update to do.
     */
    public synchronized void enqueue(ArrayList<TreeNode> operations, Map<String, String> parameters){
        queue.add(new QueueEntry(operations, parameters));
        if (running == FALSE) processQueue();
    }

    /**
     * List of operations to be updated with the same set of parameters.
     */
    public class QueueEntry {

        /**
         * List of operations to be updated.
         */
        private ArrayList<TreeNode> operations;

        /**
         * Parameters specifying which update to request.
         */
        private Map<String,String> parameters;

        /**
         * Constructor for this queue entry.
         * @param operations List of operations to be updated.
         * @param parameters Parameters for the update.
         */
        public QueueEntry(ArrayList<TreeNode> operations, Map<String,String> parameters){
            this.parameters = parameters;
            this.operations = operations;
        }

        /**
         * Obtains the operations to be updated.
         * @return The list of operations.
         */
        public ArrayList<TreeNode> getOperations() {
            return operations;
        }

        /**
         * Obtains the parameters for the update.
         * @return The parameters for the update.
         */
        public Map<String, String> getParameters() {
            return parameters;
        }
    }
}
