package j$.time;

/** Replacement for the desugared j$.time.ZonedDateTime: a wrapper that hands on to java.time.ZonedDateTime. */
public final class ZonedDateTime {
    final java.time.ZonedDateTime dateTime;

    ZonedDateTime(java.time.ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public static ZonedDateTime now() { return new ZonedDateTime(java.time.ZonedDateTime.now()); }
    public static ZonedDateTime from(ZonedDateTime temporal) { return new ZonedDateTime(java.time.ZonedDateTime.from(temporal.dateTime)); }

    public ZonedDateTime plusMinutes(long minutes) { return new ZonedDateTime(dateTime.plusMinutes(minutes)); }
    public boolean isBefore(ZonedDateTime other) { return dateTime.isBefore(other.dateTime); }
    public Instant toInstant() { return new Instant(dateTime.toInstant()); }

    @Override
    public boolean equals(Object o) { return o instanceof ZonedDateTime && dateTime.equals(((ZonedDateTime) o).dateTime); }

    @Override
    public int hashCode() { return dateTime.hashCode(); }

    @Override
    public String toString() { return dateTime.toString(); }
}
