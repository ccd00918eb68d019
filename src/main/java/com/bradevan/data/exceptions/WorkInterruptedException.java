package com.bradevan.data.exceptions;

// Use this exception if execution was interrupted.
public class WorkInterruptedException extends Exception {

    /**
     * Carries only a message; no cause is attached.
     */
    public WorkInterruptedException(String message) {
        super(message);
    }

}
