package com.tools.screenshot.advertisements;

/** The screen an ad shows on. */
public interface AdOwner {
}
