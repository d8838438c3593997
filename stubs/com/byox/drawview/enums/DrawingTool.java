package com.byox.drawview.enums;

/** Stand-in for the DrawView library (not served): the shape a touch draws. */
public enum DrawingTool {
    PEN, LINE, ARROW, RECTANGLE, CIRCLE, ELLIPSE
}
