package com.google.googlex.gcam;

// Stand-in for the native imaging library's capture metadata of a frame.
public class ExifMetadata {
}
