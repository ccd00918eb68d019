package com.bradevan.data.exceptions;

// Use this exception when restoring a backup created by a newer version of the app.
public class BackupFromNewerAppException extends Exception {
}
