package com.bradevan.data.exceptions;

// Use this exception if a photo type is not supported.
public class UnsupportedPhotoTypeException extends Exception {
}
