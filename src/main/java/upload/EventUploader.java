/*
 * Both stores are set once by the constructor. EventDatabase implements both interfaces, so one
 * instance can fill both fields.
 */
package upload;

import eventstore.EventRepository;
import eventstore.HealthMetricsStore;

/**
 * Sends stored events; keeps the stores it deletes from and records dropped counts in.
 */
public final class EventUploader {
    public final EventRepository eventRepository;
    public final HealthMetricsStore healthMetricsStore;

    public EventUploader(EventRepository eventRepository, HealthMetricsStore healthMetricsStore) {
        this.eventRepository = eventRepository;
        this.healthMetricsStore = healthMetricsStore;
    }
}
