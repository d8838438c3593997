package j$.time;

/** Replacement for the desugared j$.time.ZoneOffset: a wrapper that hands on to java.time.ZoneOffset. */
public final class ZoneOffset {
    public static final ZoneOffset UTC = new ZoneOffset(java.time.ZoneOffset.UTC);

    final java.time.ZoneOffset offset;

    private ZoneOffset(java.time.ZoneOffset offset) {
        this.offset = offset;
    }
}
