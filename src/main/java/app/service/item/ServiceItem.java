package app.service.item;

/**
 * A part of the capture service that observes its recorder (added through ItemConsumer).
 */
public interface ServiceItem {
}
