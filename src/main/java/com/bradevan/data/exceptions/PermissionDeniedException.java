package com.bradevan.data.exceptions;

// Use this exception if permission was denied by the user.
public class PermissionDeniedException extends Exception {
}
