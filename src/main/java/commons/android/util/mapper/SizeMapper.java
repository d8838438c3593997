package commons.android.util.mapper;

/**
 * Maps camera stream configurations to the sizes the recorder may use (named in the size scan's log).
 */
public final class SizeMapper {
}
