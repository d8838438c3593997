package j$.time;

/** Replacement for the desugared j$.time.Instant: a wrapper that hands on to java.time.Instant. */
public final class Instant {
    private final java.time.Instant instant;

    Instant(java.time.Instant instant) {
        this.instant = instant;
    }

    public static Instant ofEpochMilli(long millis) { return new Instant(java.time.Instant.ofEpochMilli(millis)); }

    public long toEpochMilli() { return instant.toEpochMilli(); }
    public ZonedDateTime atZone(ZoneOffset zone) { return new ZonedDateTime(instant.atZone(zone.offset)); }

    @Override
    public String toString() { return instant.toString(); }
}
