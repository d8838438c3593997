package com.byox.drawview.enums;

/** Stand-in for the DrawView library (not served): what a touch does. */
public enum DrawingMode {
    DRAW, ERASER
}
