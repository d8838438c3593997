package j$.time;

/** Replacement for the desugared j$.time.Duration: a wrapper that hands on to java.time.Duration. */
public final class Duration {
    private final java.time.Duration duration;

    private Duration(java.time.Duration duration) {
        this.duration = duration;
    }

    public static Duration ofMillis(long millis) { return new Duration(java.time.Duration.ofMillis(millis)); }
    public static Duration between(ZonedDateTime start, ZonedDateTime end) { return new Duration(java.time.Duration.between(start.dateTime, end.dateTime)); }

    public long toMillis() { return duration.toMillis(); }
    public boolean isZero() { return duration.isZero(); }
    public boolean isNegative() { return duration.isNegative(); }

    @Override
    public boolean equals(Object o) { return o instanceof Duration && duration.equals(((Duration) o).duration); }

    @Override
    public int hashCode() { return duration.hashCode(); }

    @Override
    public String toString() { return duration.toString(); }
}
