package app.commons.service;

/**
 * Injected into the image editor screen; the screen calls none of its members.
 */
public class FragmentService {
}
