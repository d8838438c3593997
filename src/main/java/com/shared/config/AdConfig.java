package com.shared.config;

/**
 * The settings an ad is made with (none are read yet).
 */
public class AdConfig {
}
