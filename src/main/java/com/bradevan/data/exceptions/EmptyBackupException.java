package com.bradevan.data.exceptions;

// Use this exception when app tries to restore a backup, which contains no data.
public class EmptyBackupException extends Exception {
}
